/*
 * Builds an asynchronous Handler for a given Looper by calling Handler.createAsync through
 * reflection, and tries this once for the main looper when the class loads. The static initializer
 * turns any failure into a kotlin Result.Failure and then into null, so a missing or failing
 * method does not stop class loading.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.Result.Failure;

public abstract class AsyncHandlerFactory {
    public static final int DEFAULT_VALUE;
    private static volatile Choreographer choreographer;

    static {
        DEFAULT_VALUE = 0;
        Object result;
        try {
            result = new AsyncHandlerHolder(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        AsyncHandlerHolder holder = (AsyncHandlerHolder) (result instanceof Failure ? null : result);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            // Any reflection failure, or an exception thrown inside createAsync, is rethrown
            // unchanged and unchecked through sneakyThrow, without being wrapped.
            Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            return (Handler) handler;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
