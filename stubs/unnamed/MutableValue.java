// Stands in for the Compose runtime's MutableState under a local name (the stand-in MutableState is one).
package unnamed;

public interface MutableValue extends MutableState2<Object> {
}
