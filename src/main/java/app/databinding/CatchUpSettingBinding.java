package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Holds the catch-up setting views; both options have a matching layout, radio image and label,
 * all required.
 */
public final class CatchUpSettingBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final LinearLayout catchUpStreamcreedLayout;

    @o0_2
    public final LinearLayout catchUpXtreamLayout;

    @o0_2
    public final ImageView radioCatchUpStreamcreed;

    @o0_2
    public final ImageView radioCatchUpXtream;

    @o0_2
    public final TextView txtCatchUpStreamcreed;

    @o0_2
    public final TextView txtCatchUpXtream;

    public CatchUpSettingBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 LinearLayout catchUpStreamcreedLayout,
            @o0_2 LinearLayout catchUpXtreamLayout, @o0_2 ImageView radioCatchUpStreamcreed,
            @o0_2 ImageView radioCatchUpXtream, @o0_2 TextView txtCatchUpStreamcreed,
            @o0_2 TextView txtCatchUpXtream) {
        this.rootView = rootView;
        this.catchUpStreamcreedLayout = catchUpStreamcreedLayout;
        this.catchUpXtreamLayout = catchUpXtreamLayout;
        this.radioCatchUpStreamcreed = radioCatchUpStreamcreed;
        this.radioCatchUpXtream = radioCatchUpXtream;
        this.txtCatchUpStreamcreed = txtCatchUpStreamcreed;
        this.txtCatchUpXtream = txtCatchUpXtream;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static CatchUpSettingBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static CatchUpSettingBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_general_setting_catchup_setting, so this binding's name differs from
        // its layout resource.
        View root = inflater.inflate(R.layout.fragment_general_setting_catchup_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static CatchUpSettingBinding bind(@o0_2 View rootView) {
        // Each child lookup that fails jumps out to the missing-view exception below.
        int id;
        // Any missing child breaks out with id still set to that child's ID, which is reported in
        // the exception.
        missingId: {
            id = R.ViewIds.layoutCatchUpStreamcreed;
            LinearLayout catchUpStreamcreedLayout = (LinearLayout) d_2.a(rootView, id);
            if (catchUpStreamcreedLayout == null) {
                break missingId;
            }

            id = R.ViewIds.layoutCatchUpXtream;
            LinearLayout catchUpXtreamLayout = (LinearLayout) d_2.a(rootView, id);
            if (catchUpXtreamLayout == null) {
                break missingId;
            }

            id = R.ViewIds.radioCatchUpStreamcreed;
            ImageView radioCatchUpStreamcreed = (ImageView) d_2.a(rootView, id);
            if (radioCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.ViewIds.radioCatchUpXtream;
            ImageView radioCatchUpXtream = (ImageView) d_2.a(rootView, id);
            if (radioCatchUpXtream == null) {
                break missingId;
            }

            id = R.ViewIds.txtCatchUpStreamcreed;
            TextView txtCatchUpStreamcreed = (TextView) d_2.a(rootView, id);
            if (txtCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.ViewIds.txtCatchUpXtream;
            TextView txtCatchUpXtream = (TextView) d_2.a(rootView, id);
            if (txtCatchUpXtream == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast after all
            // lookups succeed.
            return new CatchUpSettingBinding((ConstraintLayout) rootView, catchUpStreamcreedLayout,
                    catchUpXtreamLayout, radioCatchUpStreamcreed, radioCatchUpXtream,
                    txtCatchUpStreamcreed, txtCatchUpXtream);
        }
        // Converts the failing ID to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
