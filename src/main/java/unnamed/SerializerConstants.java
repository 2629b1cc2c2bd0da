/*
 * Holds one static ByteHolder created with byte 11 when the class loads.
 */
package unnamed;

public final class SerializerConstants {
    public static final ByteHolder defaultSerializer = new ByteHolder((byte) 11);
}
