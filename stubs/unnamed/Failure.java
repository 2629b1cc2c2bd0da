// Stands in for Kotlin's kotlin.Result.Failure: the failed outcome, holding its exception.
package unnamed;

import java.io.Serializable;

/**
 * Unlike Kotlin's Failure, there is no equals here, so two failures are equal only when they are
 * the same object.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
