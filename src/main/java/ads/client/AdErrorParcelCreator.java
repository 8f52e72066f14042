/*
 * Rebuilds an AdErrorParcel from the id-tagged fields that its writeToParcel wrote. Fields are
 * read by id until the object's recorded end, in any order. Any field that never appears keeps its
 * default.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdErrorParcelCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder responseInfoBinder = null;
        // end bounds the loop so reading stops at this object's last byte and not in whatever
        // follows it.
        int end = ParcelReader.beginObjectHeader(parcel);
        AdErrorParcel cause = null;
        String message = null;
        String domain = null;
        // Defaults for absent fields: code 0, and null for every reference.
        int errorCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    // Unknown ids are skipped by their recorded length, so a writer with extra
                    // fields can still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 5: {
                    responseInfoBinder = ParcelReader.readBinder(parcel, header);
                    break;
                }
                case 4: {
                    // The cause is decoded with this same creator, so nested causes recurse.
                    cause = ParcelReader.readParcelable(parcel, header, AdErrorParcel.CREATOR);
                    break;
                }
                case 3: {
                    domain = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    message = ParcelReader.readString(parcel, header);
                    break;
                }
                case 1: {
                    // Last case, so leaving the switch needs no break.
                    errorCode = ParcelReader.readInt(parcel, header);
                }
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new AdErrorParcel(errorCode, message, domain, cause, responseInfoBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdErrorParcel[size];
    }
}
