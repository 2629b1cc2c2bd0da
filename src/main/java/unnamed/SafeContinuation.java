/*
 * Coroutine job that resumes its continuation at most once. An int decision field settles this,
 * and it is read and swapped through Unsafe at an offset found once in the static initializer.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import sun.misc.Unsafe;

public final class SafeContinuation extends ScopedJob {
   public static final long decisionOffset;
   private volatile int _decision$volatile;

   static {
      try {
         decisionOffset = UnsafeHolder.unsafe.objectFieldOffset(SafeContinuation.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable thrown) {
         // Reflection failures are rethrown unchanged through an unchecked generic cast, so
         // checked exceptions escape the initializer.
         throw rethrowUnchecked(thrown);
      }
   }

   public SafeContinuation(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }

   @Override
   public final void afterCompletion(Object state) {
      resumeInternal(state);
   }

   @Override
   public final void resumeInternal(Object state) {
      Unsafe unsafe;
      long offset;
      do {
         unsafe = UnsafeHolder.unsafe;
         offset = SafeContinuation.decisionOffset;
         int decision = unsafe.getIntVolatile(this, offset);
         // Decision 0 is swapped to 2 without resuming, retrying if another thread changed it
         // first. Decision 1 dispatches the resume on the intercepted continuation. Any other
         // value is only logged.
         if (decision != 0) {
            if (decision == 1) {
               CardIcons.dispatchResume(ComposeSupport.intercepted(this.continuation), ComposeLayout.wrap(state));
               return;
            }

            Logger.error("Already resumed");
            return;
         }
      } while(!unsafe.compareAndSwapInt(this, offset, 0, 2));

   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
