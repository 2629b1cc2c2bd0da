/*
 * Immutable record of a finished continuation: its result, an optional cancel handler, an
 * onCancellation callback, an idempotent-resume token and a cancellation cause. The masked
 * constructor builds one from defaults and copy derives one from an existing record, and equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Bits in mask mark arguments that fall back to null
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, CancellationException cancelCause, int mask) {
        // Bit 2 nulls cancelHandler, bit 4 onCancellation and bit 16 cancelCause; idempotentResume
        // is always null and result is always kept, so mask 6 takes only cancelCause from the
        // arguments.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    // Bits in mask mark arguments that keep the source's value
    public static CompletedContinuation copy(CompletedContinuation source, CancelHandler cancelHandler, CancellationException cancelCause, int mask) {
        Object result = source.result;
        // Here a set bit keeps the source value, the opposite of the constructor: mask 2 keeps
        // source.cancelHandler while taking the new cause, and result, onCancellation and
        // idempotentResume always come from source.
        CancelHandler handler = (mask & 2) != 0 ? source.cancelHandler : cancelHandler;
        Function3 onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        Throwable cause = (mask & 16) != 0 ? source.cancelCause : cancelCause;
        return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    @Override
    public final int hashCode() {
        int causeHash = 0;
        Object value = this.result;
        // Each field's hash, 0 for null, is added and the running total multiplied by 31 before
        // the next one; the cause is added last without a multiply.
        int hash = (value == null ? 0 : value.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        hash = (hash + (handler == null ? 0 : handler.hashCode())) * 31;
        Function3 cancellation = this.onCancellation;
        hash = (hash + (cancellation == null ? 0 : cancellation.hashCode())) * 31;
        value = this.idempotentResume;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        if (cause != null) {
            causeHash = cause.hashCode();
        }

        return hash + causeHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompletedContinuation) {
                CompletedContinuation continuation = (CompletedContinuation)other;
                // Fields are compared with Intrinsics.areEqual, so two nulls match; the same
                // reference already returned true at the top.
                if (Intrinsics.areEqual(this.result, continuation.result) && Intrinsics.areEqual(this.cancelHandler, continuation.cancelHandler) && Intrinsics.areEqual(this.onCancellation, continuation.onCancellation) && Intrinsics.areEqual(this.idempotentResume, continuation.idempotentResume) && Intrinsics.areEqual(this.cancelCause, continuation.cancelCause)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;
}
