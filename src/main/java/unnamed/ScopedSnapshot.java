/*
 * Read-only snapshot that carries a scope function and keeps its parent retained from construction
 * until dispose releases it.
 */
package unnamed;

public final class ScopedSnapshot extends SnapshotState {
    public final FunctionOne scope;
    public final SnapshotState parent;

    public ScopedSnapshot(long id, SnapshotIdSet snapshotIdSet, FunctionOne scope, SnapshotState snapshotState) {
        super(id, snapshotIdSet);
        this.scope = scope;
        this.parent = snapshotState;
        snapshotState.retain();
    }

    @Override
    public final void dispose() {
        // A second dispose returns early, so the parent is released only once per snapshot.
        if (this.disposed) {
            return;
        }
        // Only a snapshot whose id differs from the parent's invalidates itself.
        if (this.id != this.parent.getId()) {
            invalidate();
        }
        this.parent.release();
        this.disposed = true;
        // The disposal notice runs while holding the shared snapshot lock.
        synchronized (SnapshotLocks.LOCK) {
            notifyDisposed();
        }
    }

    @Override
    public final FunctionOne getScope() {
        return this.scope;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final SnapshotState withScope(FunctionOne observer) {
        // The copy shares this snapshot's id, invalid set and parent, and its constructor retains
        // the parent again, so each copy must be disposed on its own.
        return new ScopedSnapshot(this.id, this.invalid, SnapshotLocks.merge(observer, this.scope, true), this.parent);
    }
}
