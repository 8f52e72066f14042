/*
 * Carries an ad error across a binder boundary as numbered fields: code, message, domain, an
 * optional nested cause and an optional response-info binder. AdErrorParcelCreator rebuilds it by
 * the same ids that writeToParcel emits, so both sides must keep the ids in step. toAdError and
 * toResponseInfo turn it into API data. Both keep the cause only one level deep.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adsapi.AdErrorData;
import adsapi.ResponseInfoData;
import adsapi.ResponseInfoFactory;
import annotation.Nullable;
import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;
import parcel.ParcelableSpec.ParcelableClass;
import parcel.ParcelableSpec.ParcelableConstructor;
import parcel.ParcelableSpec.ParcelableField;
import parcel.ParcelableSpec.ParcelableParam;

@ParcelableClass(creator = "AdErrorParcelCreator")
public final class AdErrorParcel
        extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();
    @ParcelableField(id = 1)
    public final int errorCode;
    @ParcelableField(id = 2)
    public final String message;
    @ParcelableField(id = 3)
    public final String domain;
    /**
     * Only this cause's own code, message and domain reach the converters; a cause of the cause is
     * dropped.
     */
    @Nullable
    @ParcelableField(id = 4)
    public AdErrorParcel cause;
    /**
     * Resolved into an interface only when toResponseInfo runs.
     */
    @Nullable
    @ParcelableField(id = 5, type = "android.os.IBinder")
    public IBinder responseInfoBinder;

    @ParcelableConstructor
    public AdErrorParcel(@ParcelableParam(id = 1) int errorCode, @ParcelableParam(id = 2) String message, @ParcelableParam(id = 3) String domain, @Nullable @ParcelableParam(id = 4) AdErrorParcel cause, @Nullable @ParcelableParam(id = 5) IBinder responseInfoBinder) {
        this.errorCode = errorCode;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfoBinder = responseInfoBinder;
    }

    /**
     * Builds the nested cause first so the outer AdErrorData can hold it; with no cause the inner
     * value is null.
     */
    public final AdErrorData toAdError() {
        AdErrorData adErrorData = null;
        if (this.cause != null) {
            AdErrorParcel adErrorParcel = this.cause;
            adErrorData = new AdErrorData(adErrorParcel.errorCode, adErrorParcel.message, adErrorParcel.domain);
        }
        return new AdErrorData(this.errorCode, this.message, this.domain, adErrorData);
    }

    public final ResponseInfoData toResponseInfo() {
        AdErrorData adErrorData = null;
        if (this.cause != null) {
            AdErrorParcel adErrorParcel = this.cause;
            adErrorData = new AdErrorData(adErrorParcel.errorCode, adErrorParcel.message, adErrorParcel.domain);
        }
        IResponseInfo responseInfo = null;
        IBinder binder = this.responseInfoBinder;
        if (binder != null) {
            // A binder from this process yields its local object, so calls skip marshalling;
            // otherwise a proxy forwards each call over the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfo = localInterface instanceof IResponseInfo ? (IResponseInfo) localInterface : new ResponseInfoProxy(binder);
        }
        // With no binder, ResponseInfoFactory.create receives null.
        return new ResponseInfoData(this.errorCode, this.message, this.domain, adErrorData, ResponseInfoFactory.create(responseInfo));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks the object's start so finishObjectHeader can record its
        // total length. Readers then dispatch by id, not by the order written here.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.errorCode);
        ParcelWriter.writeString(parcel, 2, this.message, false);
        ParcelWriter.writeString(parcel, 3, this.domain, false);
        // The cause is written as a nested parcelable, so its own fields, cause included, follow
        // inside.
        ParcelWriter.writeParcelable(parcel, 4, this.cause, flags, false);
        ParcelWriter.writeBinder(parcel, 5, this.responseInfoBinder, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
