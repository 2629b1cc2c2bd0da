/*
 * Holds one static ByteHolder created with byte 14 when the class loads.
 */
package unnamed;

public final class SerializerConstantsAlt {
    public static final ByteHolder defaultSerializer = new ByteHolder((byte) 14);
}
