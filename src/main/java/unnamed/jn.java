package unnamed;

/** The icon of each kind of place, and the library's PaddingValues modifier kept here by R8. */
public final class jn {

   public static Integer placeKindIcon(PlaceKind kind) {
      switch (kind) {
         case HOME:
            return 2131165228;
         case OFFICE:
            return 2131165207;
         case STORE:
            return 2131165232;
         default:
            return 2131165243;
      }
   }

   /** Modifier.padding(PaddingValues). */
   public static w71 U(w71 modifier, o12 padding) {
      return ((Modifier) modifier).padding(padding.start, padding.top, padding.end, padding.bottom);
   }
}
