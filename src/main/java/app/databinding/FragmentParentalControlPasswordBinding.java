/*
 * Holds the views of the parental-control password fragment, found once by bind and kept in final
 * fields. inflate creates the tree from R.layout.fragment_parental_control_password and hands its
 * root to bind. bind looks up each of five required children by id and builds the binding only if
 * all are present. Otherwise it throws a NullPointerException naming the first id not found. The
 * root itself is not looked up; it is cast to ScrollView, so the layout's root must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalix.stream.R;
import com.cylalix.stream.views.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentParentalControlPasswordBinding implements ViewBinding {
  /**
   * This is the object getRoot returns; the other fields are views found beneath it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final TextView btnPCPwdCancel;

  @NonNull
  public final TextView btnPCPwdSubmit;

  @NonNull
  public final CustomTextInputEditText edtPCPwd;

  @NonNull
  public final TextInputLayout txtPCPwd;

  public FragmentParentalControlPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout activityMain, @NonNull TextView btnPCPwdCancel,
      @NonNull TextView btnPCPwdSubmit, @NonNull CustomTextInputEditText edtPCPwd,
      @NonNull TextInputLayout txtPCPwd) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnPCPwdCancel = btnPCPwdCancel;
    this.btnPCPwdSubmit = btnPCPwdSubmit;
    this.edtPCPwd = edtPCPwd;
    this.txtPCPwd = txtPCPwd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and is attached by hand next. When attachToParent is
    // true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_parental_control_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlPasswordBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error can name the missing one
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, if both edtPCPwd and txtPCPwd are absent, the
      // error names edtPCPwd because the block exits at the first miss.
      id = R.id.activity_main;
      ConstraintLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.btnPCPwdCancel;
      TextView btnPCPwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPCPwdCancel == null) {
        break missingId;
      }

      id = R.id.btnPCPwdSubmit;
      TextView btnPCPwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPCPwdSubmit == null) {
        break missingId;
      }

      id = R.id.edtPCPwd;
      CustomTextInputEditText edtPCPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPCPwd == null) {
        break missingId;
      }

      id = R.id.txtPCPwd;
      TextInputLayout txtPCPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPCPwd == null) {
        break missingId;
      }

      // The ScrollView cast comes only after every lookup succeeds. A root of another ViewGroup
      // type therefore fails with ClassCastException, not with the missing-view error.
      return new FragmentParentalControlPasswordBinding((ScrollView) rootView, activityMain,
          btnPCPwdCancel, btnPCPwdSubmit, edtPCPwd, txtPCPwd);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
