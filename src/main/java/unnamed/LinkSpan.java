/*
 * ClickableSpan holding a LinkAction. On click it reads the listener and calls getClass on it,
 * which throws NullPointerException when the listener is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkAction listener;

    public LinkSpan(LinkAction listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View widget) {
        LinkAction listener = this.listener;
        listener.getClass();
    }
}
