/*
 * Reports focus moves between layout nodes to the platform autofill manager on behalf of a single
 * Android view. The constructor marks that view important for autofill and fails if the view has
 * no AutofillId. onFocusChanged reports the node that lost focus as exited and the node that
 * gained focus as entered. Both use the node id as the virtual id, and an entered node also passes
 * its bounds from the layout tree's packed long cache. Nodes whose owner fails
 * ComposeSpacing.isAutofillTarget are never reported.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillViewNode extends BaseNode implements FocusListener {

    public final PlatformHost dispatcher;
    public final ComposeView composeView;
    public final AndroidView androidView;
    public final LayoutTree layoutTree;
    public final String virtualId;
    public final Rect boundsRect = new Rect();

    public boolean isFocused;

    public final AutofillId autofillId;
    public final BoundsCache pendingBounds;

    public AutofillViewNode(PlatformHost dispatcher, ComposeView composeView,
            AndroidView androidView, LayoutTree layoutTree,
            String virtualId) {
        this.dispatcher = dispatcher;
        this.composeView = composeView;
        this.androidView = androidView;
        this.layoutTree = layoutTree;
        this.virtualId = virtualId;
        androidView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        AutofillId id = androidView.getAutofillId();
        // A missing id aborts construction with the exception built by Strings.f, so a constructed
        // node always has a usable autofillId.
        if (id == null) {
            throw Strings.f("Required value was null.");
        }
        this.autofillId = id;
        this.pendingBounds = new BoundsCache();
    }

    @Override
    public void onFocusChanged(FocusState oldState, FocusState newState) {
        View view = androidView;
        // The old state is handled before the new one, so a focus move between two nodes sends
        // exited and then entered, in that order.
        if (oldState != null) {
            LayoutNodeInfo from = RuntimeHelpers.layoutNodeOf(oldState);
            if (from != null) {
                NodeOwner owner = from.getOwner();
                if (owner != null && ComposeSpacing.isAutofillTarget(owner)) {
                    int key = from.nodeId;
                    dispatcher.getAutofillManager().notifyViewExited(view, key);
                }
            }
        }
        if (newState != null) {
            LayoutNodeInfo to = RuntimeHelpers.layoutNodeOf(newState);
            if (to != null) {
                NodeOwner owner = to.getOwner();
                if (owner != null && ComposeSpacing.isAutofillTarget(owner)) {
                    int key = to.nodeId;
                    LayoutTree tree = layoutTree;
                    // The entered node is looked up again by id; an id absent from the tree ends
                    // the call without any entered notification.
                    LayoutNodeInfo info = (LayoutNodeInfo) tree.nodes.get(key);
                    if (info == null) {
                        return;
                    }
                    // A slot value of -4 is treated like a missing node and nothing is reported.
                    if (info.layoutSlot == -4) {
                        return;
                    }
                    LongCache cache = tree.cache;
                    int indexOf = tree.indexOf(info);
                    // bounds are stored as two packed longs: left/top, then right/bottom
                    long[] values = (long[]) cache.data;
                    long packed = values[indexOf];
                    long packed2 = values[indexOf + 1];
                    // Each coordinate comes from one 32-bit half, taken by a shift or by
                    // truncation to int; for example, packed = (10L << 32) | 20 gives left 10 and
                    // top 20.
                    Rect rect = new Rect((int) (packed >> 32), (int) (packed & 0xFFFFFFFF), (int) (packed2 >> 32), (int) (packed2 & 0xFFFFFFFF));
                    dispatcher.getAutofillManager().notifyViewEntered(view, key, rect);
                }
            }
        }
    }
}
