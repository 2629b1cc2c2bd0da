/*
 * Job contract used as a coroutine context element: starting, cancelling with a cause, checking
 * activity, linking children, registering completion handlers and suspending in join until
 * completion.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface CoroutineJob extends CoroutineContext.Element {
    boolean start();

    void cancel(CancellationException cause);

    boolean isActive();

    CancellationException getCancellationException();

    ChildLink attachChild(ChildNode child);

    CompletionHandle invokeOnCompletion(FunctionOne handler);

    CompletionHandle invokeOnCompletionOptions(boolean onCancelling, boolean invokeImmediately, CompletionNode handler);

    Object join(Continuation continuation);
}
