/*
 * Declares the typed handle for the login screen's layout: three public view fields fixed in the
 * constructor, plus static inflate and bind entry points that all pass the activity_login layout
 * id to the data-binding library. The overloads without a component argument fetch the library's
 * default component and forward to the deprecated overloads that take one. Every path therefore
 * ends in either inflateInternal or the base bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentLoginFrame;

  /**
   * Held as the included header's own binding rather than as a raw view, so the header's views are
   * reached through this object.
   */
  @NonNull
  public final IncludeHeaderLogoBinding includeHeaderLayout;

  @NonNull
  public final TextView txtLegalMsg;

  /**
   * Only stores the views it is handed; the concrete binding finds them and passes them up in this
   * parameter order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentLoginFrame, IncludeHeaderLogoBinding includeHeaderLayout,
      TextView txtLegalMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoginFrame = fragmentLoginFrame;
    this.includeHeaderLayout = includeHeaderLayout;
    this.txtLegalMsg = txtLegalMsg;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is returned
    // unattached for the caller to add.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout that is inflated and the binding the library builds for
    // it; attachToRoot is passed through unchanged.
    return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from the login layout, since the base
    // bind resolves the binding by that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
