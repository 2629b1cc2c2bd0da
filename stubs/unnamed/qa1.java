// Stands in for the Compose runtime's MutableState under its R8 name (the stand-in MutableState is one).
package unnamed;

public interface qa1 extends de2 {
   void setValue(Object value);
}
