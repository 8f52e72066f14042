package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;
import com.cylalix.stream.R.ViewIds;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Binds the parental-control settings layout, which holds one required title view under a
 * ConstraintLayout root.
 */
public final class FragmentParentalControlSettingBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final TextView changePwdTitle;

    public FragmentParentalControlSettingBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 TextView changePwdTitle) {
        this.rootView = rootView;
        this.changePwdTitle = changePwdTitle;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static FragmentParentalControlSettingBinding inflate(
            @o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static FragmentParentalControlSettingBinding inflate(
            @o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the binding's root is always
        // this layout.
        View root = inflater.inflate(R.layout.fragment_parental_control_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static FragmentParentalControlSettingBinding bind(@o0_2 View rootView) {
        // Breaks out with id set to the required view that is missing.
        int id;
        // With only one lookup, the only view this block can report as missing is
        // txtChangePwdTitle.
        missingId: {
            id = ViewIds.txtChangePwdTitle;
            TextView changePwdTitle = (TextView) d_2.a(rootView, id);
            if (changePwdTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new FragmentParentalControlSettingBinding((ConstraintLayout) rootView, changePwdTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
