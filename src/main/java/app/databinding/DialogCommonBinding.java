package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

/**
 * Binding for the dialog_common layout, holding its title, message and two button views.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
  @annotation.NonNull
  public final ConstraintLayout dialogMainBg;

  @annotation.NonNull
  public final ImageView dialogTitleBg;

  @annotation.NonNull
  public final TextView txtDialogBtn1;

  @annotation.NonNull
  public final TextView txtDialogBtn2;

  @annotation.NonNull
  public final TextView txtDialogMsg;

  @annotation.NonNull
  public final TextView txtDialogTitle;

  /**
   * Fields are assigned in parameter order; the two button TextViews share a type, so swapping
   * them still compiles.
   */
  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogMainBg, ImageView dialogTitleBg, TextView txtDialogBtn1,
      TextView txtDialogBtn2, TextView txtDialogMsg, TextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainBg = dialogMainBg;
    this.dialogTitleBg = dialogTitleBg;
    this.txtDialogBtn1 = txtDialogBtn1;
    this.txtDialogBtn2 = txtDialogBtn2;
    this.txtDialogMsg = txtDialogMsg;
    this.txtDialogTitle = txtDialogTitle;
  }

  @annotation.NonNull
  public static DialogCommonBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be non-null to receive the inflated view.
   */
  @annotation.NonNull
  public static DialogCommonBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static DialogCommonBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    // The cast assumes dialog_common inflates to this binding class.
    return (DialogCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @Deprecated
  @annotation.NonNull
  public static DialogCommonBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    return (DialogCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  /**
   * The view must be the root of dialog_common, not one of its children.
   */
  public static DialogCommonBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
