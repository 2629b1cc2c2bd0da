/*
 * Creates a SizedTypeAdapter carrying the configured size, but only for types whose raw type is
 * exactly Object; for every other type it returns null.
 */
package unnamed;

public final class SizedTypeAdapterFactory implements TypeAdapterFactory {

   public final int size;

   @Override
   public final JsonAdapter create(GsonContext gson, TypeToken type) {
      return type.rawType == Object.class ? new SizedTypeAdapter(gson, this.size) : null;
   }

   public SizedTypeAdapterFactory(int size) {
      this.size = size;
   }
}
