/*
 * Keeps a shared stack of frames, each holding a method name and a target, for nested bundle
 * operations. The constructor pushes a frame only when the target is non-null. When verbose
 * logging is on for the "CarApp.Bun" tag, it also logs the target's class name and method,
 * indented by the stack depth. close pops the newest frame only if this scope pushed one, so
 * scopes must be closed in reverse order of creation. describeStack renders up to eight frames,
 * oldest first.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Pushes a frame when created with an object and pops the newest frame on close, so it is meant
 * for try-with-resources around a bundle operation.
 */
public final class BundleLogScope implements AutoCloseable {
    /**
     * Owned by the caller and shared by every scope created with it; a frame added here stays
     * until the matching close.
     */
    public final ArrayDeque<BundleFrame> stack;
    public String[] indentCache;
    private final boolean pushed;

    public BundleLogScope(Object target, String methodName, ArrayDeque<BundleFrame> stack) {
        this.stack = stack;
        // Remembered so that close on a scope built with a null target does not pop a frame that
        // belongs to an outer scope.
        this.pushed = target != null;

        if (target != null) {
            BundleFrame entry = new BundleFrame(methodName, target);
            stack.addFirst(entry);

            if (Log.isLoggable("CarApp.Bun", Log.VERBOSE)) {
                // Depth is capped at 11, which matches the 12-slot cache. For example, 14 frames
                // give 11 spaces followed by "...", and 3 frames give 3 spaces.
                int depth = Math.min(stack.size(), 11);

                if (indentCache == null) {
                    indentCache = new String[12];
                }

                String indent = indentCache[depth];
                if (indent == null) {
                    char[] spaces = new char[depth];
                    Arrays.fill(spaces, ' ');
                    indent = new String(spaces);
                    if (depth == 11) {
                        indent += "...";
                    }
                    indentCache[depth] = indent;
                }

                String targetName = ClassNames.nameOf(target.getClass());
                StringBuilder sb = new StringBuilder(targetName);
                sb.append(" ");
                sb.append(methodName);
                Log.v("CarApp.Bun", indent + sb.toString());
            }
        }
    }

    public final String describeStack() {
        StringBuilder sb = new StringBuilder();
        int limit = Math.min(stack.size(), 8);

        // Frames are added with addFirst, so the descending iterator starts at the oldest frame.
        Iterator<BundleFrame> iterator = stack.descendingIterator();
        while (limit-- > 0 && iterator.hasNext()) {
            sb.append(iterator.next().describe());
        }
        // Any frame left after the eight-frame limit adds a single "[...]" marker instead of being
        // described.
        if (iterator.hasNext()) {
            sb.append("[...]");
        }

        return sb.toString();
    }

    @Override
    public final void close() {
        if (pushed) {
            // removeFirst drops the newest frame, which is the one this scope pushed, as long as
            // inner scopes were already closed.
            stack.removeFirst();
        }
    }
}
