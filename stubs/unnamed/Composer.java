// Stands in for the Compose runtime's Composer: the restart-group calls a composable makes.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** What rememberedValue gives for a slot never written. */
    public static final Object EMPTY = new Object();

    public boolean inserting;
    public final CompositionLocalMap locals = new CompositionLocalMap();
    private final ArrayDeque<Integer> keys = new ArrayDeque<>();
    private final Map<Integer, Object> values = new HashMap<>();
    private final Map<Integer, RecomposeScope> scopes = new HashMap<>();
    private final Map<Integer, Object> remembered = new HashMap<>();

    public void startRestartGroup(int key) {
        keys.push(key);
    }

    /** Ends the group and returns the scope that runs it again. */
    public RecomposeScope endRestartGroup() {
        return scopes.computeIfAbsent(keys.pop(), key -> new RecomposeScope());
    }

    /** True when value differs from the one this group saw last time. */
    public boolean changed(Object value) {
        Integer key = keys.peek();
        boolean seen = values.containsKey(key);
        Object old = values.put(key, value);
        return !seen || !Objects.equals(old, value);
    }

    /** Every body runs: a pass always starts from the root. */
    public boolean shouldExecute(int bit, boolean notSkippable) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        return remembered.getOrDefault(keys.peek(), EMPTY);
    }

    public void updateRememberedValue(Object value) {
        remembered.put(keys.peek(), value);
    }

    public Object consume(Object local) {
        return locals.get(local);
    }

    /** Calls block with the current node and value (node property setters); this stand-in has no node tree. */
    public void apply(Function2 block, Object value) {
        block.invoke(null, value);
    }
}
