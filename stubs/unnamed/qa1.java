// Stands in for the Compose runtime's MutableState under its R8 name; the composer stand-in's states are one.
package unnamed;

public interface qa1 extends de2, MutableState2<Object> {
}
