// Stands in for Compose UI's PointerInputEventHandler (Compose UI is not on the class path): a pointer-input block.
package androidx.compose.ui.input.pointer;

/**
 * This interface declares no method, unlike Compose UI's PointerInputEventHandler, which declares
 * a suspending invoke on PointerInputScope.
 */
public interface PointerInputEventHandler {
}
