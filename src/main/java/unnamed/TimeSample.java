package unnamed;

/**
 * A SampleBase carrying one timestamp, a long that is set at construction and can be changed
 * afterwards.
 */
public final class TimeSample extends SampleBase {

    public long timestamp;

    public TimeSample(long timestamp) {
        this.timestamp = timestamp;
    }
}
