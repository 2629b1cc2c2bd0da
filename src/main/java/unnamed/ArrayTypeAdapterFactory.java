/*
 * Builds an adapter for array types only: a GenericArrayType yields its generic component type, an
 * array Class yields its component class, and any other type gets null. The component's adapter
 * comes from the same registry and is wrapped, with the component's raw class, in an
 * ArrayValueAdapter.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final JsonAdapter create(GsonContext adapterRegistry, TypeToken typeRef) {
        Type componentType;
        Type type = typeRef.type;
        if (type instanceof GenericArrayType) {
            componentType = ((GenericArrayType) type).getGenericComponentType();
        } else {
            if (!(type instanceof Class)) {
                return null;
            }
            Class<?> cls = (Class) type;
            if (!cls.isArray()) {
                return null;
            }
            componentType = cls.getComponentType();
        }
        JsonAdapter componentAdapter = adapterRegistry.getAdapter(new TypeToken<>(componentType));
        return new ArrayValueAdapter(adapterRegistry, componentAdapter, Objects2.getRawType(componentType));
    }
}
