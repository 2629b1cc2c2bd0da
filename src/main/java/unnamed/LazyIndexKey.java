/*
 * Parcelable key around a single int index: equality, hash and string form all depend on the index
 * alone, and writeToParcel writes only that int, so the creator has exactly one int to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyIndexKey implements Parcelable {
    public static final Parcelable.Creator<LazyIndexKey> CREATOR = new ParcelCreator((byte) 5);
    public final int index;

    public LazyIndexKey(int i) {
        this.index = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyIndexKey)) {
            return false;
        }
        return this.index == ((LazyIndexKey) obj).index;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the index itself, so two keys with index 3 both hash to 3, as
        // equals requires.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Strings.concat(this.index, "DefaultLazyKey(index=", ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }
}
