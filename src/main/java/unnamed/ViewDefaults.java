/*
 * Sets DEFAULT_SIZE to 8.0F after MathUtil.checkPositive(8.0F, 2) runs at class initialization.
 */
package unnamed;

public abstract class ViewDefaults {
   public static final float DEFAULT_SIZE;

   static {
      MathUtil.checkPositive(8.0F, 2);
      DEFAULT_SIZE = 8.0F;
   }
}
