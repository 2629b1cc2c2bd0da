// Stands in for kotlinx.coroutines' scoped coroutine (kotlinx.coroutines.internal.ScopeCoroutine), which it extends.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class ScopedJob extends ScopeCoroutine {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ScopedJob(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    protected void afterResume(Object state) {
        resumeInternal(state);
    }

    /** Resumes the waiting caller with the coroutine's final state. */
    public void resumeInternal(Object state) {
        super.afterResume(state);
    }

    public String nameString() {
        return DebugStringsKt.getClassSimpleName(this);
    }

    public boolean cancelWith(Throwable cause) {
        return cancelCoroutine(cause);
    }
}
