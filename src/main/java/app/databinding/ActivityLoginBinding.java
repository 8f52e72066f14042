package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cylalix.stream.R;

import n.o0_2;
import n.q0_2;

/**
 * This is the data-binding base for the login layout; the generated implementation supplies the
 * constructor arguments from the mapped views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @o0_2
  public final FragmentContainerView fragmentLoginFrame;

  @o0_2
  public final HeaderLayoutBinding includeHeaderLayout;

  @o0_2
  public final TextView txtLegalMsg;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentLoginFrame, HeaderLayoutBinding includeHeaderLayout,
      TextView txtLegalMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoginFrame = fragmentLoginFrame;
    this.includeHeaderLayout = includeHeaderLayout;
    this.txtLegalMsg = txtLegalMsg;
  }

  @o0_2
  public static ActivityLoginBinding inflate(@o0_2 LayoutInflater inflater) {
    // The single-argument form uses the default binding component and inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  public static ActivityLoginBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static ActivityLoginBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // inflateInternal inflates the layout and returns the binding that is registered for that
    // layout resource.
    return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static ActivityLoginBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@o0_2 View view, @q0_2 Object component) {
    // The cast relies on the layout resource being registered to an ActivityLoginBinding
    // implementation.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
