/*
 * Callback combining a long value and operand with a point and direction.
 */
package unnamed;

public interface LongOperation {
    long apply(long value, long operand, IntPoint scope, LayoutDirection direction);
}
