// Stands in for Kotlin's collection helpers under their R8 name; hands on to Kotlin's.
package unnamed;

import java.util.List;

public final class vq {
   /** list plus element */
   public static List y0(List list, Object element) {
      return kotlin.collections.CollectionsKt.plus((java.util.Collection) list, element);
   }
}
