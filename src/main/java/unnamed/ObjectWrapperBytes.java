/*
 * Binder stub with the IObjectWrapper descriptor that carries a byte array; an argument that is
 * not byte[] makes the constructor throw ClassCastException.
 */
package unnamed;

public final class ObjectWrapperBytes extends BinderStub {
    public final byte[] bytes;

    public ObjectWrapperBytes(Object obj) {
        super("com.google.android.gms.dynamic.IObjectWrapper", (byte) 1);
        this.bytes = (byte[]) obj;
    }
}
