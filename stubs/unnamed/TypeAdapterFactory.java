// Stands in for Gson's TypeAdapterFactory: an adapter for the type, or null when the factory does not handle it.
package unnamed;

public interface TypeAdapterFactory {
    JsonAdapter create(GsonContext gson, TypeToken type);
}
