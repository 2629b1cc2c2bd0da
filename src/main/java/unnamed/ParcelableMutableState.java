/*
 * Snapshot-aware mutable value that can be written to a Parcel. Its values live in a chain of
 * ValueRecords starting at firstRecord. Reads and writes go through SnapshotRegistry, which picks
 * the record that belongs to the current snapshot. A write is skipped when the policy finds the
 * new value equivalent to the current one. Parceling writes the value followed by a number that
 * identifies the mutation policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, SnapshotMutableState {
    public final MutationPolicy policy;
    /**
     * Head of the record chain; the snapshot system replaces it through setFirstRecord.
     */
    public ValueRecord firstRecord;
    /**
     * Creator that Android's Parcelable mechanism uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateCreator((byte) 0);

    public ParcelableMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        SnapshotState snapshot = SnapshotRegistry.currentSnapshot();
        ValueRecord record = new ValueRecord(snapshot.id(), value);

        // Inside any snapshot other than the global one, the chain starts with two records holding
        // the same value: one tagged with the current snapshot's id and one tagged 1.
        if (!(snapshot instanceof GlobalSnapshotState)) { // Not the global snapshot
            StateRecordBase nextChain = new ValueRecord(1L, value);
            ValueRecord initialRecord = (ValueRecord) nextChain;
            record.next = initialRecord;
        }

        this.firstRecord = record;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final StateRecordBase getFirstRecord() {
        return this.firstRecord;
    }

    @Override
    public final void setFirstRecord(StateRecordBase head) {
        this.firstRecord = (ValueRecord) head;
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        ValueRecord previousRec = (ValueRecord) previous;
        ValueRecord currentRec = (ValueRecord) current;
        ValueRecord appliedRec = (ValueRecord) applied;

        // When two records conflict, the current record is kept only if the policy finds its value
        // equivalent to the applied one; otherwise null is returned.
        if (!this.policy.equivalent(currentRec.value, appliedRec.value)) {
            return null;
        }
        return currentRec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getValue() {
        return ((ValueRecord) SnapshotRegistry.readable(this.firstRecord, this)).value;
    }

    @Override
    public void setValue(Object newValue) {
        ValueRecord firstRec = (ValueRecord) SnapshotRegistry.current(this.firstRecord, this);

        // A value the policy finds equivalent causes neither a write nor a change notification.
        if (!this.policy.equivalent(firstRec.value, newValue)) {
            ValueRecord rootRec = this.firstRecord;
            SnapshotState snapshot;

            // The writable record is taken and updated under the registry lock; the write
            // notification is sent after the lock is released.
            synchronized (SnapshotRegistry.lock) {
                snapshot = SnapshotRegistry.currentSnapshot();
                ValueRecord writable = (ValueRecord) SnapshotRegistry.overwritable(rootRec, this, snapshot, firstRec);
                writable.value = newValue;
            }
            SnapshotRegistry.notifyWrite(snapshot, this);
        }
    }

    @Override
    public String toString() {
        ValueRecord first = (ValueRecord) SnapshotRegistry.current(this.firstRecord, this);
        Object value = first.value;
        String className = "MutableState";
        String valueStr = "value=" + value;

        int hashCode = this.hashCode();
        // Produces text such as "MutableState(value=3)@12345", where the number is the hash code.
        return className + "(" + valueStr + ")@" + hashCode;
    }

    @Override
    public void writeToParcel(Parcel p, int idx) {
        p.writeValue(this.getValue());

        BeaconScanner defaultPolicy = BeaconScanner.DEFAULT_POLICY;

        int policyNumber;
        // The number identifies the policy: 0 for the default, 1 for identity, 2 for never-equal.
        // For any other policy, no number is written after the value.
        if (Intrinsics.areEqual(this.policy, defaultPolicy)) {
            policyNumber = 0;
        } else if (Intrinsics.areEqual(this.policy, CommuteController.IDENTITY_POLICY)) {
            policyNumber = 1;
        } else if (Intrinsics.areEqual(this.policy, BeaconScanner.NEVER_EQUAL_POLICY)) {
            policyNumber = 2;
        } else {
            Logger.illegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        p.writeInt(policyNumber);
    }
}
