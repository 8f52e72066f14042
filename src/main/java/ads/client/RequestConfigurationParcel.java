/*
 * Carries two ints, versionMajor and versionMinor, across binder as id-tagged fields 1 and 2. It
 * can be built from both values directly or from a RequestConfigurationSource.
 * RequestConfigurationParcelCreator must read the same ids that writeToParcel writes.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import adsapi.RequestConfigurationSource;
import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;
import parcel.ParcelableSpec.ParcelableClass;
import parcel.ParcelableSpec.ParcelableConstructor;
import parcel.ParcelableSpec.ParcelableField;
import parcel.ParcelableSpec.ParcelableParam;

@ParcelableClass(creator = "RequestConfigurationParcelCreator")
public final class RequestConfigurationParcel
        extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestConfigurationParcel> CREATOR = new RequestConfigurationParcelCreator();
    @ParcelableField(id = 1)
    public final int versionMajor;
    @ParcelableField(id = 2)
    public final int versionMinor;

    @ParcelableConstructor
    public RequestConfigurationParcel(@ParcelableParam(id = 1) int versionMajor, @ParcelableParam(id = 2) int versionMinor) {
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header brackets both fields so a reader can find the object's end and skip ids it
        // does not know.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionMajor);
        ParcelWriter.writeInt(parcel, 2, this.versionMinor);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Copies both ints from the source once, so later changes to the source do not reach this
     * parcel.
     */
    public RequestConfigurationParcel(RequestConfigurationSource requestConfigurationSource) {
        this.versionMajor = requestConfigurationSource.getMajorVersion();
        this.versionMinor = requestConfigurationSource.getMinorVersion();
    }
}
