/*
 * Job variant whose onChildFailed answers false for every child error.
 */
package unnamed;

public final class NeverRetryPolicy extends JobBase {
   public NeverRetryPolicy(CoroutineJob job) {
      super(job);
   }

   @Override
   public final boolean onChildFailed(Throwable error) {
      return false;
   }
}
