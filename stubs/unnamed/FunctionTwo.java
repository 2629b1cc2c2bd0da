// Stands in for Kotlin's Function2 under the name the screens use for composable bodies (composer, flags).
package unnamed;

public interface FunctionTwo extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
