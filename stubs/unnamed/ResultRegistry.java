// Stands in for androidx.activity's ActivityResultRegistry under this name: request codes by key, the keys launched, the pending results.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ResultRegistry {
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    // The registry as DispatchLambda2 registers a callback: the saved results, the callbacks and results by key.
    public final Bundle bundle = pendingResults;
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> pending = new LinkedHashMap<>();

    /** Gives key a request code if it has none. */
    public void registerKey(String key) {
        // Codes count up from 65536 here, while androidx picks unused random codes from 65536 up.
        if (!keyToRc.containsKey(key)) keyToRc.put(key, keyToRc.size() + 65536);
    }
}
