/*
 * A one-argument function whose behaviour is fixed by the constructor used. The WaitState form
 * takes a TrackInfo and returns Boolean true while the shared wait state has not completed. It
 * latches completion once the status is "waiting" and the threshold fits the orientation. The
 * Tracker form takes a frame time as a Long. It records the first frame as the start, turns
 * elapsed time into play time scaled by the threshold, and pushes that to the tracker, returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalMapper implements FunctionOne {

    public final byte type;
    public final float threshold;
    public final Object state;

    public ConditionalMapper(float threshold, WaitState state) {
        this.type = 0;
        this.threshold = threshold;
        this.state = state;
    }

    public ConditionalMapper(Tracker tracker, float threshold) {
        this.type = 1;
        this.state = tracker;
        this.threshold = threshold;
    }

    @Override
    public Object invoke(Object p1) {
        float edge;
        return switch (type) {
            case 0 -> {
                var state = (WaitState)this.state;
                var trackInfo = (TrackInfo)p1;
                boolean isWaiting = Intrinsics.areEqual(trackInfo.getStatusText(), "waiting");
                Orientation orientation = trackInfo.getMode();
                edge = threshold;
                // Horizontal accepts thresholds of 30 or less, any other orientation accepts (30,
                // 90], and a null orientation never matches; for example, 45 passes only when not
                // horizontal.
                boolean isInRange = orientation != null ? (orientation == Orientation.Horizontal ? edge <= 30.0f : (edge > 30.0f && edge <= 90.0f)) : false;
                boolean hasCompleted = state.completed || (isWaiting && isInRange);
                // Completion latches in the shared WaitState, so once true every later call
                // returns false whatever the input.
                state.completed = hasCompleted;
                yield !hasCompleted;
            }
            default -> {
                var tracker = (Tracker)state;
                long frameTime = ((Long)p1).longValue();
                boolean seeking = tracker.isSeeking();
                MutableLongValue startTime = tracker.startTime;
                // While the tracker is seeking, the frame is ignored and neither the start time
                // nor the play time changes.
                if (!seeking) {
                    // Long.MIN_VALUE marks an unset start; the first frame becomes the start and
                    // also flips the running state to TRUE.
                    if (startTime.getLong() == Long.MIN_VALUE) {
                        startTime.setLong(frameTime);
                        ((MutableValueState)tracker.transitionState.runningState).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.getLong();
                    // a positive threshold scales the elapsed time
                    if (!(threshold <= 0.0f) && !Float.isNaN(threshold)) {
                        // For example, an elapsed 1000 with threshold 2 gives 500; a zero,
                        // negative or NaN threshold leaves the elapsed time unchanged.
                        playTime = MathUtil.roundToLong((double) playTime / threshold);
                    }
                    tracker.setPlayTime(playTime);
                    // The flag passed is true exactly when no scaling was applied.
                    tracker.advanceFrame(playTime, !(!(threshold <= 0.0f) && !Float.isNaN(threshold)));
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
