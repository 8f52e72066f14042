/*
 * Parcelable request for a list of ib.e_2 features, plus an urgency flag and an optional session
 * id and calling package. createFromFeatures gathers the features of each kb.m_2 into a TreeSet
 * ordered by FEATURE_COMPARATOR, giving a fixed order and dropping entries the comparator treats
 * as equal, then copies them into a list. writeToParcel writes the four fields under ids 1 to 4,
 * which ApiFeatureRequestCreator reads back by the same ids, so the two must change together.
 * equals and hashCode both cover all four fields.
 */
package module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import n.o0_2;
import n.q0_2;

@jb.a_2
@qb.d_2.a_2(
        creator = "ApiFeatureRequestCreator"
)
public class ApiFeatureRequest extends qb.a_2 {
    @o0_2
    public static final Parcelable.Creator<ApiFeatureRequest> CREATOR = new ApiFeatureRequestCreator();
    public static final Comparator FEATURE_COMPARATOR;

    static {
        FEATURE_COMPARATOR = e_2.a;
    }

    @qb.d_2.c_2(
            id = 1,
            getter = "getApiFeatures"
    )
    public final List apiFeatures;
    @qb.d_2.c_2(
            id = 2,
            getter = "getIsUrgent"
    )
    public final boolean isUrgent;
    @qb.d_2.c_2(
            id = 3,
            getter = "getFeatureRequestSessionId"
    )
    @q0_2
    public final String sessionId;
    @qb.d_2.c_2(
            id = 4,
            getter = "getCallingPackage"
    )
    @q0_2
    public final String callingPackage;

    @qb.d_2.b_2
    public ApiFeatureRequest(@o0_2 @qb.d_2.e_2(id = 1) List apiFeatures, @qb.d_2.e_2(id = 2) boolean isUrgent, @q0_2 @qb.d_2.e_2(id = 3) String sessionId, @q0_2 @qb.d_2.e_2(id = 4) String callingPackage) {
        ob.y_2.l(apiFeatures);
        this.apiFeatures = apiFeatures;
        this.isUrgent = isUrgent;
        this.sessionId = sessionId;
        this.callingPackage = callingPackage;
    }

    @jb.a_2
    @o0_2
    public static ApiFeatureRequest fromRequest(@o0_2 tb.f_2 request) {
        // Requests built from a tb.f_2 are always marked urgent here, whatever urgency the
        // caller's request carries.
        return createFromFeatures(request.a(), true);
    }

    public static ApiFeatureRequest createFromFeatures(List features, boolean isUrgent) {
        TreeSet set = new TreeSet(FEATURE_COMPARATOR);

        // Collects the features of every module API into one sorted set
        kb.m_2 optionalModuleApi;
        ib.e_2[] installApis;
        // The third for-clause runs after each body, so the current module's features are added
        // before the next module is read; modules offering {A,B} and {B,C} yield A, B, C once each
        // if the comparator treats the two B's as equal.
        for (Iterator iterator = features.iterator(); iterator.hasNext(); Collections.addAll(set, installApis)) {
            optionalModuleApi = (kb.m_2) iterator.next();
            installApis = optionalModuleApi.a();
        }

        // Requests built here always leave session id and calling package null.
        return new ApiFeatureRequest(new ArrayList(set), isUrgent, (String) null, (String) null);
    }

    @jb.a_2
    @o0_2
    public List<ib.e_2> getApiFeatures() {
        return apiFeatures;
    }

    @Override
    public final boolean equals(@q0_2 Object object) {
        if (object == null) {
            return false;
        } else if (!(object instanceof ApiFeatureRequest)) {
            return false;
        } else {
            ApiFeatureRequest that = (ApiFeatureRequest) object;
            return isUrgent == that.isUrgent && ob.w_2.b(apiFeatures, that.apiFeatures) && ob.w_2.b(sessionId, that.sessionId) && ob.w_2.b(callingPackage, that.callingPackage);
        }
    }

    @Override
    public final int hashCode() {
        return ob.w_2.c(isUrgent, apiFeatures, sessionId, callingPackage);
    }

    @Override
    public final void writeToParcel(@o0_2 Parcel dest, int flags) {
        // The value from qb.c_2.a is handed back to qb.c_2.b after the last field, so every field
        // write must stay between these two calls.
        int code = qb.c_2.a(dest);
        qb.c_2.d0(dest, 1, this.getApiFeatures(), false);
        qb.c_2.g(dest, 2, isUrgent);
        qb.c_2.Y(dest, 3, sessionId, false);
        qb.c_2.Y(dest, 4, callingPackage, false);
        qb.c_2.b(dest, code);
    }
}
