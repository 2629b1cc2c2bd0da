// Stands in for Kotlin's Intrinsics under its R8 name; hands on to it.
package unnamed;

public final class is0 {

   public static boolean g(Object a, Object b) {
      return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
   }
}
