/*
 * Rebuilds an IntParcel from an id-tagged parcel, keeping only field 2 and skipping every other id
 * by its length. The value stays 0 when field 2 is absent. If field 2 repeats, the last one read
 * wins.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class IntParcelCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldId(header) != 2) {
                ParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            value = ParcelReader.readInt(parcel, header);
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new IntParcel(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntParcel[size];
    }
}
