/*
 * Maps each PlaceKind to its drawable resource, and adds a padding helper that takes its four
 * sides from a padding-values object.
 */
package unnamed;

/** The icon of each kind of place, and the library's PaddingValues modifier kept here by R8. */
public final class jn {

   public static Integer placeKindIcon(PlaceKind kind) {
      switch (kind) {
         case HOME:
            return R.drawable.ic_home;
         case OFFICE:
            return R.drawable.ic_office;
         case STORE:
            return R.drawable.ic_store;
         // Any kind other than HOME, OFFICE or STORE gets the geofence icon.
         default:
            return R.drawable.ic_geofence;
      }
   }

   /** Modifier.padding(PaddingValues). */
   public static w71 U(w71 modifier, o12 padding) {
      // Reads the sides from padding's start, top, end and bottom fields, in that order.
      return ((Modifier) modifier).padding(padding.start, padding.top, padding.end, padding.bottom);
   }
}
