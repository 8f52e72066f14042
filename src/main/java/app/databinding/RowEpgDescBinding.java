package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;
import com.cylalix.stream.R.ViewIds;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Holds the views of one programme-guide row; the root itself serves as the layout field.
 */
public final class RowEpgDescBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ImageView imgLiveIndicator;

    @o0_2
    public final ConstraintLayout layout;

    @o0_2
    public final TextView txtDescriptionEpg;

    @o0_2
    public final TextView txtEpgTime;

    @o0_2
    public final TextView txtTitleEpg;

    @o0_2
    public final View viewDivider;

    public RowEpgDescBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 ImageView imgLiveIndicator, @o0_2 ConstraintLayout layout,
            @o0_2 TextView txtDescriptionEpg, @o0_2 TextView txtEpgTime,
            @o0_2 TextView txtTitleEpg, @o0_2 View viewDivider) {
        this.rootView = rootView;
        this.imgLiveIndicator = imgLiveIndicator;
        this.layout = layout;
        this.txtDescriptionEpg = txtDescriptionEpg;
        this.txtEpgTime = txtEpgTime;
        this.txtTitleEpg = txtTitleEpg;
        this.viewDivider = viewDivider;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static RowEpgDescBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static RowEpgDescBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added explicitly, so the binding always wraps
        // the row itself rather than the parent.
        View root = inflater.inflate(R.layout.row_epg_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static RowEpgDescBinding bind(@o0_2 View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // The lookups run in a fixed order, and the first null result stops binding and leaves its
        // id for the error message.
        missingId: {
            id = ViewIds.imgLiveIndicator;
            ImageView imgLiveIndicator = (ImageView) d_2.a(rootView, id);
            if (imgLiveIndicator == null) {
                break missingId;
            }

            // The root is reused as the layout field with no lookup, so it can never be the cause
            // of a missing-view error.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = ViewIds.txtDescriptionEpg;
            TextView txtDescriptionEpg = (TextView) d_2.a(rootView, id);
            if (txtDescriptionEpg == null) {
                break missingId;
            }

            id = ViewIds.txtEpgTime;
            TextView txtEpgTime = (TextView) d_2.a(rootView, id);
            if (txtEpgTime == null) {
                break missingId;
            }

            id = ViewIds.txtTitleEpg;
            TextView txtTitleEpg = (TextView) d_2.a(rootView, id);
            if (txtTitleEpg == null) {
                break missingId;
            }

            id = ViewIds.viewDivider;
            View viewDivider = d_2.a(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root is cast again here, so both rootView and layout refer to the same
            // ConstraintLayout.
            return new RowEpgDescBinding((ConstraintLayout) rootView, imgLiveIndicator, layout,
                    txtDescriptionEpg, txtEpgTime, txtTitleEpg, viewDivider);
        }
        // The resource name turns the numeric id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
