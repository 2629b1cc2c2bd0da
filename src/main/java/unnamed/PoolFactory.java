/*
 * Object pool whose states are PoolItems created with no slot. Recycling detaches an item from any
 * current slot through clearSlot before nulling the field, so a reused item starts unattached.
 */
package unnamed;

final class PoolFactory extends ObjectPool {
    @Override
    public final BaseFragment createState() {
        PoolItem poolItem = new PoolItem();
        poolItem.slot = null;
        return poolItem;
    }

    @Override
    public final void recycle(BaseFragment baseFragment) {
        PoolItem poolItem = (PoolItem) baseFragment;
        PoolSlot pastSlot = poolItem.slot;
        if (pastSlot != null) {
            poolItem.clearSlot(pastSlot);
        }
        poolItem.slot = null;
        poolItem.slot = null;
    }

    @Override
    public final boolean equals(Object obj) {
        // All PoolFactory instances compare equal and share hash 0, so they behave as a single
        // key.
        return this == obj || obj instanceof PoolFactory;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public PoolFactory() {}
}
