package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cylalix.stream.R;
import com.cylalix.stream.views.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binding for fragment_parental_control_change_password; its root is a ScrollView, and the three
 * text fields each come with their own TextInputLayout.
 */
public final class ParentalControlChangePasswordBinding implements ViewBinding {
  @annotation.NonNull
  public final ScrollView rootView;

  @annotation.NonNull
  public final TextView btnChangePwdCancel;

  @annotation.NonNull
  public final TextView btnChangePwdSubmit;

  @annotation.NonNull
  public final CustomTextInputEditText edtConfirmNewPwd;

  @annotation.NonNull
  public final CustomTextInputEditText edtNewPwd;

  @annotation.NonNull
  public final CustomTextInputEditText edtOldPwd;

  @annotation.NonNull
  public final TextInputLayout txtConfirmNewPwd;

  @annotation.NonNull
  public final TextInputLayout txtNewPwd;

  @annotation.NonNull
  public final TextInputLayout txtOldPwd;

  /**
   * Stores the given views only; each edit field and its TextInputLayout are separate fields with
   * separate ids.
   */
  public ParentalControlChangePasswordBinding(@annotation.NonNull ScrollView rootView,
      @annotation.NonNull TextView btnChangePwdCancel, @annotation.NonNull TextView btnChangePwdSubmit,
      @annotation.NonNull CustomTextInputEditText edtConfirmNewPwd,
      @annotation.NonNull CustomTextInputEditText edtNewPwd,
      @annotation.NonNull CustomTextInputEditText edtOldPwd,
      @annotation.NonNull TextInputLayout txtConfirmNewPwd, @annotation.NonNull TextInputLayout txtNewPwd,
      @annotation.NonNull TextInputLayout txtOldPwd) {
    this.rootView = rootView;
    this.btnChangePwdCancel = btnChangePwdCancel;
    this.btnChangePwdSubmit = btnChangePwdSubmit;
    this.edtConfirmNewPwd = edtConfirmNewPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtOldPwd = edtOldPwd;
    this.txtConfirmNewPwd = txtConfirmNewPwd;
    this.txtNewPwd = txtNewPwd;
    this.txtOldPwd = txtOldPwd;
  }

  @Override
  @annotation.NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static ParentalControlChangePasswordBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, and the view is added to it only when attachToParent
   * is true, which also requires a non-null parent.
   */
  @annotation.NonNull
  public static ParentalControlChangePasswordBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parental_control_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, because the cast at the end runs only after all lookups
   * succeed.
   */
  @annotation.NonNull
  public static ParentalControlChangePasswordBinding bind(@annotation.NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The lookup order sets which missing view is reported when several are absent.
    missingId: {
      id = R.id.btnChangePwdCancel;
      TextView btnChangePwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdCancel == null) {
        break missingId;
      }

      id = R.id.btnChangePwdSubmit;
      TextView btnChangePwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdSubmit == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPwd;
      CustomTextInputEditText edtConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      CustomTextInputEditText edtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edtOldPwd;
      CustomTextInputEditText edtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPwd == null) {
        break missingId;
      }

      id = R.id.txtConfirmNewPwd;
      TextInputLayout txtConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.txtNewPwd;
      TextInputLayout txtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPwd == null) {
        break missingId;
      }

      id = R.id.txtOldPwd;
      TextInputLayout txtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPwd == null) {
        break missingId;
      }

      // Reached only when all eight children were found.
      return new ParentalControlChangePasswordBinding((ScrollView) rootView, btnChangePwdCancel,
          btnChangePwdSubmit, edtConfirmNewPwd, edtNewPwd, edtOldPwd, txtConfirmNewPwd, txtNewPwd,
          txtOldPwd);
    }
    // The resource name of the failing id goes into the message, and the exception is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
