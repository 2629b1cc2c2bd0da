/*
 * Pairs a ComponentInfo with its ComponentName in one holder whose two final fields are set once
 * in the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;

public final class ComponentEntry {
    public final ComponentInfo info;
    public final ComponentName component;

    public ComponentEntry(final ComponentInfo info, final ComponentName component) {
        this.info = info;
        this.component = component;
    }
}
