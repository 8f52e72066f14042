/*
 * Gives typed access to six views of the dialog_common layout: one ConstraintLayout, one ImageView
 * and four TextViews. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.dialog_common and casts the result. When no component is passed,
 * DataBindingUtil's default component is used. The concrete subclass sets the fields through the
 * constructor.
 */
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout dialogMainBg;

  @androidx.annotation.NonNull
  public final ImageView dialogTitleBg;

  @androidx.annotation.NonNull
  public final TextView txtDialogBtn1;

  @androidx.annotation.NonNull
  public final TextView txtDialogBtn2;

  @androidx.annotation.NonNull
  public final TextView txtDialogMsg;

  @androidx.annotation.NonNull
  public final TextView txtDialogTitle;

  /**
   * The root is not kept in this class. Only the six children are stored, each in its same-named
   * field, after ViewDataBinding takes the component, the root and the local field count.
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

  /**
   * Inflates with no parent and no attachment, by way of the overload that takes a component.
   */
  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take an explicit component end in inflateInternal with
   * R.layout.dialog_common; the cast matches this class to that layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (DialogCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DialogCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  /**
   * Binds to an existing dialog_common root using the default component.
   */
  public static DialogCommonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
