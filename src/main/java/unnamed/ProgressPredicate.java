package unnamed;

/**
 * Mode 1 maps a TimeValue through source.advance. Any other mode reports whether the velocity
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
                TimeValue unwrapped = (TimeValue)arg;
                long m = source.origin;
                BoundsArray bounds = source.bounds;
                long bvalue = unwrapped.packed;
                long max = source.advance(m, bvalue, bounds);
                return new TimeValue(max);
            }
            default -> {
                ScrollHandler handler = source;
                Velocity wrapped = (Velocity)arg;
                float velocityProgress = handler.velocityOf(Unwrapper.unwrap(wrapped.packed));

                boolean atBoundary = false;
                // Negative velocity checks the start and positive checks the end. Zero velocity
                // never reports a boundary.
                if (velocityProgress < 0f) {
                    atBoundary = handler.stateReader.atStart();
                } else if (velocityProgress > 0f) {
                    atBoundary = handler.stateReader.atEnd();
                }

                return atBoundary;
            }
        }
    }
}
