/*
 * Declares typed handles for the parental-control password dialog, plus static entry points that
 * inflate R.layout.dialog_parental_control_password or bind a tree of it that already exists. Both
 * routes go through ViewDataBinding, which builds the concrete binding for that layout id and
 * passes it the views it found. The constructor only stores them in final fields, so each handle
 * is set once for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogParentalControlPasswordBinding extends ViewDataBinding {
  /**
   * Holds the layout's top ConstraintLayout. The concrete binding fills it from slot 0, which is
   * the same view as the binding root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnPCPwdCancel;

  @NonNull
  public final TextView btnPCPwdSubmit;

  @NonNull
  public final View dialogMainBg;

  @NonNull
  public final TextInputEditText edtPCPwd;

  @NonNull
  public final TextView txtChangePwdTitle;

  @NonNull
  public final TextInputLayout txtPCPwd;

  public DialogParentalControlPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, TextView btnPCPwdCancel, TextView btnPCPwdSubmit,
      View dialogMainBg, TextInputEditText edtPCPwd, TextView txtChangePwdTitle,
      TextInputLayout txtPCPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.btnPCPwdCancel = btnPCPwdCancel;
    this.btnPCPwdSubmit = btnPCPwdSubmit;
    this.dialogMainBg = dialogMainBg;
    this.edtPCPwd = edtPCPwd;
    this.txtChangePwdTitle = txtChangePwdTitle;
    this.txtPCPwd = txtPCPwd;
  }

  @NonNull
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is also added to root. With false, root only lends layout
   * params.
   */
  @NonNull
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload. inflateInternal inflates the dialog
    // layout and returns the binding made for that layout id, typed as this class.
    return ViewDataBinding.<DialogParentalControlPasswordBinding>inflateInternal(inflater, R.layout.dialog_parental_control_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogParentalControlPasswordBinding>inflateInternal(inflater, R.layout.dialog_parental_control_password, null, false, component);
  }

  /**
   * For a tree that is already inflated; the view must be the root of an
   * R.layout.dialog_parental_control_password tree.
   */
  public static DialogParentalControlPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParentalControlPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subclass of this type.
    return (DialogParentalControlPasswordBinding)bind(component, view, R.layout.dialog_parental_control_password);
  }
}
