/*
 * An Iterable over a TextSequence; each iterator() call returns a fresh TextCursor on the same
 * source.
 */
package unnamed;

import java.util.Iterator;

public final class TextIterable implements Iterable, Indexable {

    public final TextSequence source;

    public TextIterable(TextSequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new TextCursor(source);
    }
}
