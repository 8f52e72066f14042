package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;
import com.cylalix.stream.R.ViewIds;
import com.cylalix.stream.views.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Binds the set-password form. The layout fields are found by the txtPCSetPwd and
 * txtPCSetConfirmPwd ids, not by ids that match the field names.
 */
public final class FragmentParentalControlSetPasswordBinding implements c_2 {
    @o0_2
    public final ScrollView rootView;

    @o0_2
    public final ConstraintLayout activityMain;

    @o0_2
    public final TextView btnPCSetPwdCancel;

    @o0_2
    public final TextView btnPCSetPwdSubmit;

    @o0_2
    public final CustomTextInputEditText edtPCSetConfirmPwd;

    @o0_2
    public final CustomTextInputEditText edtPCSetPwd;

    @o0_2
    public final TextInputLayout confirmPwdLayout;

    @o0_2
    public final TextInputLayout pwdLayout;

    public FragmentParentalControlSetPasswordBinding(@o0_2 ScrollView rootView,
            @o0_2 ConstraintLayout activityMain, @o0_2 TextView btnPCSetPwdCancel,
            @o0_2 TextView btnPCSetPwdSubmit, @o0_2 CustomTextInputEditText edtPCSetConfirmPwd,
            @o0_2 CustomTextInputEditText edtPCSetPwd,
            @o0_2 TextInputLayout confirmPwdLayout, @o0_2 TextInputLayout pwdLayout) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.btnPCSetPwdCancel = btnPCSetPwdCancel;
        this.btnPCSetPwdSubmit = btnPCSetPwdSubmit;
        this.edtPCSetConfirmPwd = edtPCSetConfirmPwd;
        this.edtPCSetPwd = edtPCSetPwd;
        this.confirmPwdLayout = confirmPwdLayout;
        this.pwdLayout = pwdLayout;
    }

    @Override
    @o0_2
    public ScrollView getRoot() {
        return rootView;
    }

    @o0_2
    public static FragmentParentalControlSetPasswordBinding inflate(
            @o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static FragmentParentalControlSetPasswordBinding inflate(
            @o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the binding's root is always the ScrollView.
        View root = inflater.inflate(R.layout.fragment_parental_control_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static FragmentParentalControlSetPasswordBinding bind(@o0_2 View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Seven lookups run in order; the first one that returns null sets the id reported in the
        // exception.
        missingId: {
            id = ViewIds.activity_main;
            ConstraintLayout activityMain = (ConstraintLayout) d_2.a(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = ViewIds.btnPCSetPwdCancel;
            TextView btnPCSetPwdCancel = (TextView) d_2.a(rootView, id);
            if (btnPCSetPwdCancel == null) {
                break missingId;
            }

            id = ViewIds.btnPCSetPwdSubmit;
            TextView btnPCSetPwdSubmit = (TextView) d_2.a(rootView, id);
            if (btnPCSetPwdSubmit == null) {
                break missingId;
            }

            id = ViewIds.edtPCSetConfirmPwd;
            CustomTextInputEditText edtPCSetConfirmPwd = (CustomTextInputEditText) d_2.a(rootView, id);
            if (edtPCSetConfirmPwd == null) {
                break missingId;
            }

            id = ViewIds.edtPCSetPwd;
            CustomTextInputEditText edtPCSetPwd = (CustomTextInputEditText) d_2.a(rootView, id);
            if (edtPCSetPwd == null) {
                break missingId;
            }

            // The confirmPwdLayout field is found under a different id from its field name, so a
            // renamed id must be updated here.
            id = ViewIds.txtPCSetConfirmPwd;
            TextInputLayout confirmPwdLayout = (TextInputLayout) d_2.a(rootView, id);
            if (confirmPwdLayout == null) {
                break missingId;
            }

            // The same holds for pwdLayout, which is found by the txtPCSetPwd id.
            id = ViewIds.txtPCSetPwd;
            TextInputLayout pwdLayout = (TextInputLayout) d_2.a(rootView, id);
            if (pwdLayout == null) {
                break missingId;
            }

            // The root must be a ScrollView or this cast throws.
            return new FragmentParentalControlSetPasswordBinding((ScrollView) rootView, activityMain,
                    btnPCSetPwdCancel, btnPCSetPwdSubmit, edtPCSetConfirmPwd, edtPCSetPwd,
                    confirmPwdLayout, pwdLayout);
        }
        // The name lookup runs only on failure, so a successful bind does no extra resource work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
