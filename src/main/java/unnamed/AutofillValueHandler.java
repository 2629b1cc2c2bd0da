/*
 * Applies an incoming value to the shared hk2 state when enabled, and switchId picks how. Case 0
 * takes the text out of an autofill value, case 1 passes an sc to state.t.g, and every other id
 * hands it to uq2.h. The result is Boolean.TRUE when enabled and Boolean.FALSE otherwise, and when
 * disabled the state is left untouched.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHandler implements gg0 {
    /**
     * Set once in the constructor; any id other than 0 or 1 falls to the uq2.h branch.
     */
    public final byte switchId;
    public final boolean enabled;
    public final hk2 state;

    public AutofillValueHandler(boolean enabled, hk2 state, byte switchId) {
        this.switchId = switchId;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object h(Object input) {
        CharSequence textValue = null;
        hk2 node = this.state;
        boolean isEnabled = this.enabled;
        switch (this.switchId) {
            case 0:
                a7 autofill = (a7) input;
                if (isEnabled) {
                    AutofillValue autofillValue = autofill.a;
                    if (autofillValue.isText()) {
                        textValue = autofillValue.getTextValue();
                    }
                    if (textValue != null) {
                        node.t.g(textValue);
                    }
                    // Runs even when the autofill value held no text, so N becomes true and the
                    // dk2 task is launched whether or not the text was updated.
                    node.N.setValue(Boolean.TRUE);
                    qh1.y(node.T0(), null, new dk2(node, null, (byte) 3), 3);
                    return Boolean.TRUE;
                }
                break;
            case 1:
                sc inserted = (sc) input;
                if (isEnabled) {
                    node.t.g(inserted);
                    return Boolean.TRUE;
                }
                break;
            default:
                sc replacement = (sc) input;
                if (isEnabled) {
                    uq2.h(node.t, replacement, false, false, 28);
                    return Boolean.TRUE;
                }
                break;
        }
        return Boolean.FALSE;
    }
}
