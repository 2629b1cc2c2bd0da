// Stands in for Compose foundation's Arrangement under its R8 name (c Top, a_2 Start), and Kotlin's index overflow throw.
package unnamed;

public final class wq {
   public static final Object c = new Object();
   public static final Object a_2 = new Object();

   public static void X() {
      kotlin.collections.CollectionsKt.throwIndexOverflow();
   }
}
