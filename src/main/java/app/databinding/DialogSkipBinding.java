/*
 * Holds the views of the dialog_skip layout for data binding: the root ConstraintLayout, a plain
 * view, and four text views for a title, a message, a yes choice and a no choice. Its static
 * inflate and bind overloads all route into ViewDataBinding with the dialog_skip resource, and the
 * concrete subclass is chosen by the framework. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSkipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View skipView;

  @NonNull
  public final TextView txtSkipMsg;

  @NonNull
  public final TextView txtSkipTitle;

  @NonNull
  public final TextView txtSkipNo;

  @NonNull
  public final TextView txtSkipYes;

  /**
   * The fields are final, so each view reference is fixed once the subclass has resolved it and
   * passed it in.
   */
  public DialogSkipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View skipView, TextView txtSkipMsg, TextView txtSkipTitle,
      TextView txtSkipNo, TextView txtSkipYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.skipView = skipView;
    this.txtSkipMsg = txtSkipMsg;
    this.txtSkipTitle = txtSkipTitle;
    this.txtSkipNo = txtSkipNo;
    this.txtSkipYes = txtSkipYes;
  }

  @NonNull
  public static DialogSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated dialog to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the framework maps dialog_skip to a subclass of this type.
    return (DialogSkipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_skip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSkipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_skip, null, false, component);
  }

  public static DialogSkipBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated from dialog_skip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the framework select the binding class for this view.
    return (DialogSkipBinding) ViewDataBinding.bind(component, view, R.layout.dialog_skip);
  }
}
