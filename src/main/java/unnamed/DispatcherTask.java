/*
 * Wraps a Runnable as a queued task that carries a submit time and a blocking flag, and run simply
 * delegates to it. toString gives the runnable's simple class name, its hex address from
 * DebugStrings, submitTime, and "Blocking" or "Non-blocking" inside "Task[...]".
 */
package unnamed;

public final class DispatcherTask extends QueuedTask {
   public final Runnable task;

   public DispatcherTask(Runnable task, long time, boolean flag) {
      super(time, flag);
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.run();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Task[");
      Runnable task = this.task;
      StringBuilder line = builder.append(task.getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress(task)).append(", ").append(this.submitTime).append(", ");
      String mode;
      if (this.blocking) {
         mode = "Blocking";
      } else {
         mode = "Non-blocking";
      }

      line.append(mode).append(']');
      return builder.toString();
   }
}
