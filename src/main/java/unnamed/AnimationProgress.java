/*
 * Holds the public, mutable state of one running animation: elapsed progress in nanoseconds, the
 * current value, a start value, an initial velocity, a completion flag and two durations. toString
 * prints all of them on one line.
 */
package unnamed;

public final class AnimationProgress {

  public VectorAnimSpec animationSpec;
  public long animationSpecDuration;
  public WrapperValue initialVelocity;
  public boolean isComplete;
  public long durationNanos;
  public float value;
  
  /**
   * Final and created wrapping 0f, so the reference itself never changes after construction.
   */
  public final WrapperValue start = new WrapperValue(0f);

  public long progressNanos;


	
  @Override
  public final String toString() {
      long l = this.progressNanos;
      VectorAnimSpec animationSpec = this.animationSpec;
      boolean isComplete = this.isComplete;
      float f = this.value;
      WrapperValue initialVelocity = this.initialVelocity;
      long j = this.durationNanos;
      long j2 = this.animationSpecDuration;
      // Appends the fields in a fixed order, progress first and animationSpecDuration last; start
      // is read straight from its field instead of a local.
      StringBuilder sb = new StringBuilder("progress nanos: ");
      sb.append(l);
      sb.append(", animationSpec: ");
      sb.append(animationSpec);
      sb.append(", isComplete: ");
      sb.append(isComplete);
      sb.append(", value: ");
      sb.append(f);
      sb.append(", start: ");
      sb.append(this.start);
      sb.append(", initialVelocity: ");
      sb.append(initialVelocity);
      sb.append(", durationNanos: ");
      sb.append(j);
      sb.append(", animationSpecDuration: ");
      sb.append(j2);
      return sb.toString();
  }
}
