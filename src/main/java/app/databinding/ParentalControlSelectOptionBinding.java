package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;
import com.cylalix.stream.R.ViewIds;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Holds direct references to the views of the parental-control option layout, whose root must be a
 * ScrollView.
 */
public final class ParentalControlSelectOptionBinding implements c_2 {
    @o0_2
    public final ScrollView rootView;

    @o0_2
    public final ConstraintLayout activityMain;

    @o0_2
    public final TextView btnOptionChangePwd;

    @o0_2
    public final TextView btnOptionLoadCategory;

    @o0_2
    public final TextView btnPCPwdCancel;

    public ParentalControlSelectOptionBinding(@o0_2 ScrollView rootView,
            @o0_2 ConstraintLayout activityMain, @o0_2 TextView btnOptionChangePwd,
            @o0_2 TextView btnOptionLoadCategory, @o0_2 TextView btnPCPwdCancel) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.btnOptionChangePwd = btnOptionChangePwd;
        this.btnOptionLoadCategory = btnOptionLoadCategory;
        this.btnPCPwdCancel = btnPCPwdCancel;
    }

    @Override
    @o0_2
    public ScrollView getRoot() {
        return rootView;
    }

    @o0_2
    public static ParentalControlSelectOptionBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ParentalControlSelectOptionBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand afterwards, so the
        // returned root is always the inflated layout and never the parent.
        View root = inflater.inflate(R.layout.fragment_parental_control_select_option, parent, false);
        if (attachToParent) {
            // The parent is annotated nullable, so passing attachToParent as true with a null
            // parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ParentalControlSelectOptionBinding bind(@o0_2 View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Each lookup records its id before searching, so the exception below names the first
        // required view that is absent.
        missingId: {
            id = ViewIds.activity_main;
            ConstraintLayout activityMain = (ConstraintLayout) d_2.a(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = ViewIds.btnOptionChangePwd;
            TextView btnOptionChangePwd = (TextView) d_2.a(rootView, id);
            if (btnOptionChangePwd == null) {
                break missingId;
            }

            id = ViewIds.btnOptionLoadCategory;
            TextView btnOptionLoadCategory = (TextView) d_2.a(rootView, id);
            if (btnOptionLoadCategory == null) {
                break missingId;
            }

            id = ViewIds.btnPCPwdCancel;
            TextView btnPCPwdCancel = (TextView) d_2.a(rootView, id);
            if (btnPCPwdCancel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ScrollView.
            return new ParentalControlSelectOptionBinding((ScrollView) rootView, activityMain,
                    btnOptionChangePwd, btnOptionLoadCategory, btnPCPwdCancel);
        }
        // This is reached only through a break, and by then id holds the first view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
