/*
 * Renders one item of a grouped list when called with a composer and change flags. group.find
 * locates the entry covering the global index, and the item is drawn at its offset within that
 * group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupRenderer implements Function2<Object, Object, Object> {

    public final GroupOwner owner;
    public final int index;

    public GroupRenderer(GroupOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        // Content renders only when composer.S accepts the flag bits. Otherwise composer.V()
        // is called.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            GroupOwner owner = this.owner;
            Group group = owner.b.a;
            int index = this.index;
            GroupInfo info = group.find(index);
            // Converts the global index to a position inside the group; for example, index 7 with
            // info.a of 5 gives position 2.
            int position = index - info.a;
            ((Renderable) info.c.d).render(owner.c, position, composer, 0);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
