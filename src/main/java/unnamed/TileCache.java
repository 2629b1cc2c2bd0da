/*
 * Builds two lookup tables of Rect arrays from a TileSource at construction and leaves binding and
 * layout access to subclasses. populate asks layout.a for rects and alternate rects for each
 * single-bit shape and stores them at the slot that TextEditing.indexFor returns. reset does
 * nothing.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class TileCache {
    /**
     * Holds ten slots, one for each shape 1, 2, 4 up to 512, so TextEditing.indexFor must map each
     * shape into 0 to 9.
     */
    public final Rect[][] rects = new Rect[10][];

    public final Rect[][] altRects = new Rect[10][];

    public final void reset() {
    }

    public abstract TileSource getLayout();

    public abstract void bindTo(TileTarget cache);

    public abstract void unbindFrom(TileTarget cache);

    public TileCache() {
        this(new TileSource((TileSource) null));
    }

    public TileCache(TileSource layout) {
        // populate is overridable and runs inside this constructor, so a subclass override runs
        // before the subclass's own fields are set.
        this.populate(layout);
    }

    // Fills both tables for every single-bit shape from 1 to 512; shape 8 has no alternate rects.
    public void populate(TileSource layout) {
        int bit = 1;
        int last = 512;

        if (bit <= last) {
            while (true) {
                int shape = bit;
                List rects = layout.a.rectsFor(shape);
                int index = TextEditing.indexFor(shape);
                Rect[] array = new Rect[rects.size()];
                this.rects[index] = (Rect[]) rects.toArray(array);
                // The altRects slot for shape 8 stays null, so readers of altRects must handle
                // that.
                if (shape != 8) {
                    rects = layout.a.altRectsFor(shape);
                    array = new Rect[rects.size()];
                    this.altRects[index] = (Rect[]) rects.toArray(array);
                }

                if (bit == last) {
                    break;
                }

                bit <<= 1;
            }
        }

    }
}
