/*
 * Rebuilds an ApiFeatureRequest from a parcel, reading field after field until the position from
 * qb.b_2.i0 is reached and dispatching on the id taken from each field header.
 */
package module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = qb.b_2.i0(parcel);
        ArrayList apiFeatures = null;
        String sessionId = null;
        String callingPackage = null;
        boolean isUrgent = false;

        while (parcel.dataPosition() < size) {
            int outerType = qb.b_2.X(parcel);
            switch (qb.b_2.O(outerType)) {
                case 1:
                    apiFeatures = qb.b_2.L(parcel, outerType, ib.e_2.CREATOR);
                    break;
                case 2:
                    isUrgent = qb.b_2.P(parcel, outerType);
                    break;
                case 3:
                    sessionId = qb.b_2.G(parcel, outerType);
                    break;
                case 4:
                    callingPackage = qb.b_2.G(parcel, outerType);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still reads; fields absent from the parcel keep their defaults of null or false.
                default:
                    qb.b_2.h0(parcel, outerType);
            }
        }

        qb.b_2.N(parcel, size);
        return new ApiFeatureRequest(apiFeatures, isUrgent, sessionId, callingPackage);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator.
        return new ApiFeatureRequest[size];
    }
}
