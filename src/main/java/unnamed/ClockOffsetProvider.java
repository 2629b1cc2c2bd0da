/*
 * Builds a packed offset on each call by reading the clock and summing three parts: the caller's
 * offset, the converted time, and the delegate's offset for the given size. When the clock reports
 * the unspecified value, the previous reading is used instead. lastTime is carried between calls,
 * so results depend on call order.
 */
package unnamed;

public final class ClockOffsetProvider implements LongOperation {
    public final OffsetDelegate delegate;
    public final PositionSource clock;
    public long lastTime;

    public ClockOffsetProvider(OffsetDelegate delegate, PositionSource clock) {
        this.delegate = delegate;
        this.clock = clock;
        lastTime = 0L;
    }

    @Override
    public final long apply(long originPacked, long sizePacked, IntPoint offset, LayoutDirection layoutDirection) {
        long currentTime = this.clock.now();

        // an unspecified packed value falls back to the last known one
        if ((0x7fffffff7fffffffL & currentTime) == 9205357640488583168L) {
            currentTime = this.lastTime;
        }

        // Storing the fallback as well keeps lastTime at the last real reading for later calls.
        this.lastTime = currentTime;

        long baseOffset = this.delegate.apply(sizePacked, 0L, layoutDirection);

        // x goes to the high 32 bits and y, masked against sign extension, to the low 32 bits; for
        // example (1, -1) packs as 0x00000001FFFFFFFF.
        long r3 = ((long) offset.x) << 32;
        long r1 = offset.y & 0xFFFFFFFFL;
        long combined = r3 | r1;

        long timeComposed = PackedConversions.toPacked(currentTime);

        long result = PackedMath.add(combined, timeComposed);
        result = PackedMath.add(result, baseOffset);

        return result;
    }
}
