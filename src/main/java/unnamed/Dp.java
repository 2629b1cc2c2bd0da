/*
 * Wraps a float as a dp length with value equality, ordering and a text form, where NaN marks an
 * unspecified value.
 */
package unnamed;

public final class Dp implements Comparable {
   public final float value;

   public Dp(float value) {
      this.value = value;
   }

   /**
    * If either side is NaN this returns 0, so compareTo ranks a NaN Dp equal to every other Dp.
    */
   public static int compareFloats(float first, float second) {
      if (!Float.isNaN(first) && !Float.isNaN(second)) {
         return Float.compare(first, second);
      }

      return 0;
   }

   public static final boolean equalsFloat(float first, float second) {
      return Float.compare(first, second) == 0;
   }

   public static String toDpString(float value) {
      String result;
      // NaN prints as "Dp.Unspecified", and 4.0 prints as "4.0.dp".
      if (Float.isNaN(value)) {
         result = "Dp.Unspecified";
      } else {
         result = value + ".dp";
      }

      return result;
   }

   @Override
   public final int compareTo(Object other) {
      float otherValue = ((Dp)other).value;
      return compareFloats(this.value, otherValue);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
      // Float.hashCode below.
      if (other instanceof Dp && Float.compare(this.value, ((Dp)other).value) == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return toDpString(this.value);
   }
}
