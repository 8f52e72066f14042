/*
 * Gives typed access to the parental control set-password form: a ScrollView root holding a
 * ConstraintLayout, two TextView buttons, two custom input fields and the two TextInputLayouts
 * that wrap them. inflate always ends in bind. bind checks seven ids in a fixed order and either
 * builds the binding or throws, naming the first id that is missing. getRoot returns the
 * ScrollView the binding was built on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;
import com.cylalix.stream.views.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FragmentParentalControlSetPasswordBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final TextView btnPCSetPwdCancel;

    @NonNull
    public final TextView btnPCSetPwdSubmit;

    @NonNull
    public final CustomTextInputEditText edtPCSetConfirmPwd;

    @NonNull
    public final CustomTextInputEditText edtPCSetPwd;

    /**
     * Filled from the id txtPCSetConfirmPwd, not from an id matching this field's name.
     */
    @NonNull
    public final TextInputLayout confirmPwdLayout;

    /**
     * Filled from the id txtPCSetPwd.
     */
    @NonNull
    public final TextInputLayout pwdLayout;

    /**
     * The two input fields and the two layouts sit next to each other with the same types, so
     * swapping the confirm and primary arguments still compiles. bind passes the confirm field
     * before the primary one, and the confirm layout before the primary layout.
     */
    public FragmentParentalControlSetPasswordBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout activityMain, @NonNull TextView btnPCSetPwdCancel,
            @NonNull TextView btnPCSetPwdSubmit, @NonNull CustomTextInputEditText edtPCSetConfirmPwd,
            @NonNull CustomTextInputEditText edtPCSetPwd,
            @NonNull TextInputLayout confirmPwdLayout, @NonNull TextInputLayout pwdLayout) {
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
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentalControlSetPasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentalControlSetPasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the parent only supplies layout params; attaching is done
        // explicitly below, and the new root, not the parent, is returned. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_parental_control_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParentalControlSetPasswordBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Checks run in this order: activity_main, the cancel and submit buttons, the confirm and
        // primary input fields, then their two layouts. id ends up naming the first failure. For
        // example, if only the two layouts are absent, txtPCSetConfirmPwd is reported.
        missingId: {
            id = R.id.activity_main;
            ConstraintLayout activityMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = R.id.btnPCSetPwdCancel;
            TextView btnPCSetPwdCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPCSetPwdCancel == null) {
                break missingId;
            }

            id = R.id.btnPCSetPwdSubmit;
            TextView btnPCSetPwdSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPCSetPwdSubmit == null) {
                break missingId;
            }

            id = R.id.edtPCSetConfirmPwd;
            CustomTextInputEditText edtPCSetConfirmPwd = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtPCSetConfirmPwd == null) {
                break missingId;
            }

            id = R.id.edtPCSetPwd;
            CustomTextInputEditText edtPCSetPwd = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtPCSetPwd == null) {
                break missingId;
            }

            id = R.id.txtPCSetConfirmPwd;
            TextInputLayout confirmPwdLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (confirmPwdLayout == null) {
                break missingId;
            }

            id = R.id.txtPCSetPwd;
            TextInputLayout pwdLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (pwdLayout == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root itself must be a ScrollView,
            // or the cast throws ClassCastException.
            return new FragmentParentalControlSetPasswordBinding((ScrollView) rootView, activityMain,
                    btnPCSetPwdCancel, btnPCSetPwdSubmit, edtPCSetConfirmPwd, edtPCSetPwd,
                    confirmPwdLayout, pwdLayout);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
