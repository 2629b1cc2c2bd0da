// Stands in for the Kotlin compiler's continuation base (kotlin.coroutines.jvm.internal.ContinuationImpl), which it extends.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase2 extends ContinuationImpl {
    public ContinuationBase2(Continuation completion) {
        super(completion);
    }
}
