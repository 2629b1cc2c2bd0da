/*
 * Mutable box holding a single short value that callers can update.
 */
package unnamed;

public final class ShortValueHolder {
   public short value;
}
