/*
 * Resolves the views of the fragment_parental_control_change_password layout, whose root is a
 * ScrollView. It finds two TextViews, three CustomTextInputEditText fields and three
 * TextInputLayout containers and stores them once in final fields. inflate creates the tree and
 * hands its root to bind. bind looks up each id in order and either returns a new binding or
 * throws NullPointerException naming the first missing id. The class only holds view references
 * and reads no text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cylalix.stream.R;
import com.cylalix.stream.views.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ParentalControlChangePasswordBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ScrollView rootView;

  @androidx.annotation.NonNull
  public final TextView btnChangePwdCancel;

  @androidx.annotation.NonNull
  public final TextView btnChangePwdSubmit;

  @androidx.annotation.NonNull
  public final CustomTextInputEditText edtConfirmNewPwd;

  @androidx.annotation.NonNull
  public final CustomTextInputEditText edtNewPwd;

  @androidx.annotation.NonNull
  public final CustomTextInputEditText edtOldPwd;

  @androidx.annotation.NonNull
  public final TextInputLayout txtConfirmNewPwd;

  @androidx.annotation.NonNull
  public final TextInputLayout txtNewPwd;

  @androidx.annotation.NonNull
  public final TextInputLayout txtOldPwd;

  /**
   * Keeps each argument unchanged; it makes no checks, because bind does them before calling.
   */
  public ParentalControlChangePasswordBinding(@androidx.annotation.NonNull ScrollView rootView,
      @androidx.annotation.NonNull TextView btnChangePwdCancel, @androidx.annotation.NonNull TextView btnChangePwdSubmit,
      @androidx.annotation.NonNull CustomTextInputEditText edtConfirmNewPwd,
      @androidx.annotation.NonNull CustomTextInputEditText edtNewPwd,
      @androidx.annotation.NonNull CustomTextInputEditText edtOldPwd,
      @androidx.annotation.NonNull TextInputLayout txtConfirmNewPwd, @androidx.annotation.NonNull TextInputLayout txtNewPwd,
      @androidx.annotation.NonNull TextInputLayout txtOldPwd) {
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
  @androidx.annotation.NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ParentalControlChangePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ParentalControlChangePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters while the inflated
    // ScrollView is what comes back. When attachToParent is true the view is added afterward, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_parental_control_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ParentalControlChangePasswordBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if both edtNewPwd and txtOldPwd are absent, edtNewPwd is checked first and is the one named.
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
      // findChildViewById returns the view typed to the receiving variable, so a view with this id
      // but of a different class fails with ClassCastException instead of being reported as
      // missing.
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

      // The root must be a ScrollView; any other root type throws ClassCastException at this cast.
      return new ParentalControlChangePasswordBinding((ScrollView) rootView, btnChangePwdCancel,
          btnChangePwdSubmit, edtConfirmNewPwd, edtNewPwd, edtOldPwd, txtConfirmNewPwd, txtNewPwd,
          txtOldPwd);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
