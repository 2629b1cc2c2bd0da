/*
 * Builds a Bundle snapshot of some owner's state, with the branch chosen by kind. Kind 0 saves an
 * activity result registry's request codes, keys, launched keys and pending results. Kind 1 wraps
 * the map returned by a saveable-state owner's performSave as a parcelable under one fixed key.
 * Any other kind first writes the builder's stateFlows and providers into it through set, then
 * turns its values map into a Bundle. The payload must be the type its kind expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class BundleSaver implements BundleProvider {

    /**
     * Read as ActivityHost for kind 0, SaveableStateOwner for kind 1 and BundleBuilder for any
     * other kind.
     */
    public final Object payload;
    public final byte kind;

    public BundleSaver(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Bundle saveState() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ActivityHost host = (ActivityHost) payload;
                Bundle bundle = new Bundle();
                ResultRegistry activityResultRegistry = host.activityResultRegistry;
                activityResultRegistry.getClass();
                LinkedHashMap<String, Integer> map = activityResultRegistry.keyToRc;
                // The request codes and the keys both come from the same LinkedHashMap in its
                // iteration order, so index i in one list belongs to index i in the other. Reading
                // them back pairs them by position.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                        new ArrayList<>(map.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                        new ArrayList<>(map.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
                        new ArrayList<>(activityResultRegistry.launchedKeys));
                // A new Bundle is built from pendingResults, so the pending results are stored
                // under their own nested key.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT",
                        new Bundle(activityResultRegistry.pendingResults));
                return bundle;
            case 1:
                Map mapB = ((SaveableStateOwner) payload).performSave();
                Pair[] noEntries = new Pair[0];
                // Passing zero pairs gives an empty Bundle, which then holds only the one
                // parcelable entry.
                Bundle bundle2 = BundleFactory.bundleOf(Arrays.copyOf(noEntries, 0));
                bundle2.putParcelable("androidx.compose.ui.platform.DisposableSaveableStateRegistry", new ParcelableMap(mapB));
                return bundle2;
            default:
                BundleBuilder builder = (BundleBuilder) payload;
                LinkedHashMap stateMap = (LinkedHashMap) builder.stateFlows;
                // Each state flow's current value is stored under its key with set before the
                // providers run.
                Iterator iterator = Checks.toMap(stateMap).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry element = (Map.Entry) iterator.next();
                    builder.set((String) element.getKey(), ((ge2) element.getValue()).getValue());
                }
                stateMap = (LinkedHashMap) builder.providers;
                iterator = Checks.toMap(stateMap).entrySet().iterator();
                // The provider loop runs after the flow loop. When both maps hold the same key,
                // the provider's saved Bundle is the value set last.
                while (iterator.hasNext()) {
                    Map.Entry element = (Map.Entry) iterator.next();
                    builder.set((String) element.getKey(), ((BundleProvider) element.getValue()).saveState());
                }
                LinkedHashMap entryMap = (LinkedHashMap) builder.values;
                Pair[] entriesArray;
                // An empty values map gives an empty Bundle.
                if (entryMap.isEmpty()) {
                    entriesArray = new Pair[0];
                } else {
                    ArrayList result = new ArrayList(entryMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) entryMap.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        result.add(new Pair(key, value));
                    }
                    entriesArray = (Pair[]) result.toArray(new Pair[0]);
                }
                return BundleFactory.bundleOf(Arrays.copyOf(entriesArray, entriesArray.length));
        }
    }
}
