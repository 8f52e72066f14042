/*
 * Gives typed access to one EPG description row under a ConstraintLayout root: a live indicator
 * image, three text views and a divider. The root is exposed twice, as rootView and as layout.
 * inflate passes the new tree to bind, which checks five ids in order and either builds the
 * binding or throws, naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class RowEpgDescBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLiveIndicator;

    /**
     * Refers to the same object as rootView; bind takes it from the root instead of looking it up,
     * so it can never be reported as missing.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView txtDescriptionEpg;

    @NonNull
    public final TextView txtEpgTime;

    @NonNull
    public final TextView txtTitleEpg;

    /**
     * Typed as a plain View, so bind stores the lookup result without a cast.
     */
    @NonNull
    public final View viewDivider;

    public RowEpgDescBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgLiveIndicator, @NonNull ConstraintLayout layout,
            @NonNull TextView txtDescriptionEpg, @NonNull TextView txtEpgTime,
            @NonNull TextView txtTitleEpg, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imgLiveIndicator = imgLiveIndicator;
        this.layout = layout;
        this.txtDescriptionEpg = txtDescriptionEpg;
        this.txtEpgTime = txtEpgTime;
        this.txtTitleEpg = txtTitleEpg;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowEpgDescBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the row is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEpgDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, which list parents need for correct row sizing;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_epg_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEpgDescBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // imgLiveIndicator is checked first, so if it is missing it is reported before the
            // root's type is ever cast.
            id = R.id.imgLiveIndicator;
            ImageView imgLiveIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLiveIndicator == null) {
                break missingId;
            }

            // No lookup and no null check happen here. A root that is not a ConstraintLayout fails
            // with ClassCastException at this point rather than with the missing-view message.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.txtDescriptionEpg;
            TextView txtDescriptionEpg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDescriptionEpg == null) {
                break missingId;
            }

            id = R.id.txtEpgTime;
            TextView txtEpgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpgTime == null) {
                break missingId;
            }

            id = R.id.txtTitleEpg;
            TextView txtTitleEpg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitleEpg == null) {
                break missingId;
            }

            // Last check; if both the title and the divider are absent, txtTitleEpg is reported
            // instead.
            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new RowEpgDescBinding((ConstraintLayout) rootView, imgLiveIndicator, layout,
                    txtDescriptionEpg, txtEpgTime, txtTitleEpg, viewDivider);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
