/*
 * Gives typed access to the parental control option menu: a ScrollView root holding a
 * ConstraintLayout and three TextView buttons. The class inflates the
 * fragment_parental_control_select_option layout. inflate always hands the new tree to bind, which
 * checks four ids in a fixed order and either builds the binding or throws, naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ParentalControlSelectOptionBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final TextView btnOptionChangePwd;

    @NonNull
    public final TextView btnOptionLoadCategory;

    @NonNull
    public final TextView btnPCPwdCancel;

    public ParentalControlSelectOptionBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout activityMain, @NonNull TextView btnOptionChangePwd,
            @NonNull TextView btnOptionLoadCategory, @NonNull TextView btnPCPwdCancel) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.btnOptionChangePwd = btnOptionChangePwd;
        this.btnOptionLoadCategory = btnOptionLoadCategory;
        this.btnPCPwdCancel = btnPCPwdCancel;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentalControlSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned unattached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentalControlSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; the explicit addView below
        // keeps the return value the new root. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_parental_control_select_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentalControlSelectOptionBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Order is activity_main, then the change-password, load-category and cancel buttons. If
        // the last two buttons are both absent, btnOptionLoadCategory is reported because it is
        // checked first.
        missingId: {
            id = R.id.activity_main;
            ConstraintLayout activityMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = R.id.btnOptionChangePwd;
            TextView btnOptionChangePwd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOptionChangePwd == null) {
                break missingId;
            }

            id = R.id.btnOptionLoadCategory;
            TextView btnOptionLoadCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOptionLoadCategory == null) {
                break missingId;
            }

            id = R.id.btnPCPwdCancel;
            TextView btnPCPwdCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPCPwdCancel == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root must be a ScrollView, or the
            // cast throws ClassCastException.
            return new ParentalControlSelectOptionBinding((ScrollView) rootView, activityMain,
                    btnOptionChangePwd, btnOptionLoadCategory, btnPCPwdCancel);
        }
        // Converts the missing id into its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
