/*
 * Runs one of four actions, chosen by kind, on a single argument, and returns Unit in every case.
 * Kind 0 walks a hash table's control words and drops entries whose stored value differs from
 * slot, unlinking each one from a node's sets. Kind 1 places a placeable at a scroll offset
 * clamped to [0, slot]. Kind 2 adds one block and then one block per group entry to a scope. Any
 * other kind, including the 3 set by the second constructor, places text scrolled to follow the
 * cursor.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedActionLambda implements FunctionOne {
    public final byte kind;
    public final Object target;
    public final Object context;
    public final int slot;

    public ScopedActionLambda(byte kind, int slot, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.slot = slot;
        this.context = context;
    }

    public ScopedActionLambda(TextScrollLayout layout, Placeable placeable, int slot) {
        this.kind = (byte) 3;
        this.target = layout;
        this.context = placeable;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit kotlinUnit = Unit.INSTANCE;
        int slot = this.slot;
        Object target = this.target;
        Object context = this.context;
        switch (kind) {
            case 0: {
                HolderKey holderKey = (HolderKey) target;
                Table table = (Table) context;
                Object node = arg;
                // Nothing is pruned unless the key's token equals slot and the table equals the
                // key's instances table.
                if (holderKey.token != slot || !Intrinsics.areEqual(table, holderKey.instances)) {
                    return kotlinUnit;
                }
                if (node instanceof ChildNode) {
                    long[] metadata = table.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skip groups whose eight slots are all empty or deleted.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int groupSize = 8;
                                // Every group before lastGroup scans 8 slots and the last group
                                // scans 7. With group == lastGroup, ~0 is -1 and -1 >>> 31 is 1,
                                // so the count is 8 - 1. An earlier group gives a negative
                                // difference, its complement is non-negative, and the shift yields
                                // 0.
                                int count = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int offset = 0; offset < count; offset++) {
                                    // The low byte of word is the current slot's control byte. A
                                    // value below 128 has its high bit clear and marks an occupied
                                    // slot.
                                    if ((255 & word) < 128) {
                                        // The slot index is group * 8 + offset, so group 2, offset
                                        // 3 gives 19; keys and values are indexed in parallel.
                                        int index = (group << 3) + offset;
                                        Object key = table.keys[index];
                                        boolean stale = table.values[index] != slot;
                                        if (stale) {
                                            ChildNode childNode = (ChildNode) node;
                                            Set set = childNode.observed;
                                            // The key leaves the observed set first, so the
                                            // contains test below sees the set without it. An Item
                                            // is removed from derived only when the set no longer
                                            // holds it.
                                            GeocodeCall.removeEntry(set, key, holderKey);
                                            if (key instanceof Item) {
                                                Item item = (Item) key;
                                                if (!set.contains(item)) {
                                                    GeocodeCall.removeItem(childNode.derived, item);
                                                }
                                                Set dependencies = holderKey.dependencies;
                                                if (dependencies != null) {
                                                    dependencies.remove(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Removing the entry does not disturb the rest of this
                                            // group's scan, because word holds the control bytes
                                            // as they were read before the removal.
                                            table.removeAt(index);
                                        }
                                    }
                                    // Shifts the next slot's control byte into the low 8 bits.
                                    word >>= groupSize;
                                }
                                // A count of 7 means the last group was just scanned, so the walk
                                // stops.
                                if (count != groupSize) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return kotlinUnit;
            }
            case 1: {
                Scroller scroller = (Scroller) target;
                Placeable placeable = (Placeable) context;
                PlacementContext placementScope = (PlacementContext) arg;
                int scroll = scroller.state.value.getInt();
                // Clamps the scroll value to [0, slot]: 250 with slot 200 becomes 200, and -40
                // becomes 0. The placeable then moves by the negated value, on y when vertical and
                // on x otherwise.
                if (scroll < 0) {
                    scroll = 0;
                }
                if (scroll > slot) {
                    scroll = slot;
                }
                int yOffset = -scroll;
                boolean vertical = scroller.vertical;
                int xOffset = vertical ? 0 : yOffset;
                if (!vertical) {
                    yOffset = 0;
                }
                // motionFrame is true only around this one placement call.
                placementScope.motionFrame = true;
                PlacementContext.placeWithLayer(placementScope, placeable, xOffset, yOffset, null, 12);
                placementScope.motionFrame = false;
                return kotlinUnit;
            }
            case 2: {
                EntryGroup group = (EntryGroup) target;
                FunctionOne action = (FunctionOne) context;
                Scope scope = (Scope) arg;
                // The first block wraps slot and the group. Each later block pairs one entry with
                // the shared action, in the order of group.entries.
                Wrapper wrapper = new Wrapper(slot, group);
                Scope.addItem(scope, null, new ComposableBlock(1677657567, true, wrapper), 3);
                for (Entry entry : (List<Entry>) group.entries) {
                    Mapper mapper = new Mapper(entry, action, (byte) 0);
                    Scope.addItem(scope, null, new ComposableBlock(1717688806, true, mapper), 3);
                }
                return kotlinUnit;
            }
            default: {
                TextScrollLayout layout = (TextScrollLayout) target;
                Placeable placeable = (Placeable) context;
                PlacementContext placementScope = (PlacementContext) arg;
                int cursor = layout.cursor;
                ScrollPosition position = layout.position;
                VisualText text = layout.text;
                LayoutSnapshot snapshot = (LayoutSnapshot) layout.layoutResult.get();
                PairValue cursorRect = Weights.cursorRect(placementScope, cursor, text, snapshot != null ? snapshot.result : null, false, placeable.width);
                position.update(Orientation.Vertical, cursorRect, slot, placeable.height);
                // The float offset is negated before rounding: an offset of 12.6 places the text
                // at y = -13, with x fixed at 0.
                PlacementContext.place(placementScope, placeable, 0, Math.round(-position.offset.getFloat()));
                return kotlinUnit;
            }
        }
    }
}
