/*
 * Rebuilds an AdConfig from a Parcel holding a length-bounded object of id-tagged fields. The
 * method reads the object header to learn where it ends, then reads headers one by one and routes
 * each value by its field id into a local, so fields may arrive in any order. Ids 8 recurse
 * through AdConfig.CREATOR to read nested configs, and ids outside 2 to 16, id 1 included, are
 * stepped over.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data stops, which bounds the loop and
        // the final check.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Defaults stand for fields absent from the parcel: null, zero or false reach the
        // constructor unchanged.
        String text = null;
        int firstNumber = 0;
        int secondNumber = 0;
        boolean firstFlag = false;
        int thirdNumber = 0;
        int fourthNumber = 0;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        AdConfig[] nestedConfigs = null;
        boolean fifthFlag = false;
        boolean sixthFlag = false;
        boolean seventhFlag = false;
        boolean eighthFlag = false;
        boolean ninthFlag = false;
        // A field id seen twice is read twice, and the later value overwrites the earlier.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    text = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstNumber = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondNumber = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    thirdNumber = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    fourthNumber = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    // Each element is read with AdConfig.CREATOR, so a config may contain configs
                    // nested to any depth the parcel carries.
                    nestedConfigs = ParcelReader.createTypedArray(parcel, header, AdConfig.CREATOR);
                    break;
                case 9:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    fourthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    fifthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    sixthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 14:
                    seventhFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    eighthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 16:
                    ninthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Uses the header's length to jump past the value, keeping the reader aligned
                    // for the next field.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the reads stopped exactly at end rather than past it.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, 2 through 16.
        return new AdConfig(text, firstNumber, secondNumber, firstFlag, thirdNumber, fourthNumber, nestedConfigs, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives typed array creation a correctly typed AdConfig array of size i.
        return new AdConfig[i];
    }
}
