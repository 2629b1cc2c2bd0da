/*
 * Parcelable creator that rebuilds a ParcelableList from a count followed by that many values.
 * Both createFromParcel overloads call readFromParcel, which falls back to this class's own loader
 * when none is given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListParcelCreator implements Parcelable.ClassLoaderCreator {

    public static ParcelableList readFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = ListParcelCreator.class.getClassLoader();
        }
        int count = parcel.readInt();
        // A zero count returns an empty list without using the builder; a negative count skips the
        // loop and still builds an empty result through it.
        if (count == 0) {
            return new ParcelableList();
        }
        ListBuilder builder = Lists.BUILDER.builder();
        for (int i = 0; i < count; i++) {
            // Elements are added in the order they were read.
            builder.add(parcel.readValue(classLoader));
        }
        return new ParcelableList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableList[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readFromParcel(parcel, classLoader);
    }
}
