/*
 * Wraps a ScrollHandler as a one-argument function. The single-argument constructor fixes mode 1.
 * The three-argument constructor takes its mode from the caller and does not keep the Unwrapper.
 */
package unnamed;

/**
 * Mode 1 maps a Offset through source.advance. Any other mode reports whether the velocity
 * pushes against a scroll bound.
 */
public final class ProgressPredicate implements FunctionOne {

    public final byte mode;
    public final ScrollHandler source;

    public ProgressPredicate(ScrollHandler source) {
        this.mode = 1;
        this.source = source;
    }

    public ProgressPredicate(ScrollHandler source, Unwrapper unwrapper, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object invoke(Object arg) {
        switch (mode) {
            case 1 -> {
                Offset step = (Offset)arg;
                long origin = source.origin;
                BoundsArray bounds = source.bounds;
                long delta = step.packed;
                // The handler's own origin and bounds go in with the step's packed delta, and the
                // packed result is wrapped in a new Offset.
                long advanced = source.advance(origin, delta, bounds);
                return new Offset(advanced);
            }
            default -> {
                ScrollHandler handler = source;
                Velocity wrapped = (Velocity)arg;
                // The packed velocity is unwrapped statically and then reduced to one signed value
                // by velocityOf.
                float velocity = handler.velocityOf(Unwrapper.unwrap(wrapped.packed));

                boolean atBoundary = false;
                // A negative velocity checks the start bound and a positive one checks the end
                // bound; exactly zero always yields false.
                if (velocity < 0f) {
                    atBoundary = handler.stateReader.atStart();
                } else if (velocity > 0f) {
                    atBoundary = handler.stateReader.atEnd();
                }

                return atBoundary;
            }
        }
    }
}
