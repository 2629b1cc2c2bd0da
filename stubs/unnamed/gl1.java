// Stands in for the Compose runtime's MutableFloatState under its R8 name (g reads the value).
package unnamed;

public class gl1 extends MutableState {
   public gl1(float value) {
      super(value);
   }

   public float g() {
      return (Float) getValue();
   }
}
