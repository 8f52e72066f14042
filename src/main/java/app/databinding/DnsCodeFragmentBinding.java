/*
 * Gives typed references to the views of the fragment_dns_code layout: the login code edit text
 * and its TextInputLayout, a title, a legal message, a submit TextView and the included header,
 * which is itself a binding. Every inflate overload ends in the four-argument form, which hands
 * the layout id, parent and attach flag to ViewDataBinding.inflateInternal. Every bind overload
 * ends in the two-argument form, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). All fields are final and set once, by a constructor that
 * a concrete subclass calls after locating the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DnsCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginWithCodeSubmit;

  @NonNull
  public final TextInputEditText edtLoginCode;

  /**
   * The header's views are reached through this nested binding, not as fields of this class.
   */
  @NonNull
  public final IncludeHeaderLogoBinding includeHeader;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextInputLayout txtLoginCodeLayout;

  @NonNull
  public final TextView txtTitleLoginWithCode;

  public DnsCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginWithCodeSubmit, TextInputEditText edtLoginCode,
      IncludeHeaderLogoBinding includeHeader, TextView txtLegalMsg,
      TextInputLayout txtLoginCodeLayout, TextView txtTitleLoginWithCode) {
    // The third argument counts observed local fields; DnsCodeFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginWithCodeSubmit = btnLoginWithCodeSubmit;
    this.edtLoginCode = edtLoginCode;
    this.includeHeader = includeHeader;
    this.txtLegalMsg = txtLegalMsg;
    this.txtLoginCodeLayout = txtLoginCodeLayout;
    this.txtTitleLoginWithCode = txtTitleLoginWithCode;
  }

  @NonNull
  public static DnsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DnsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not resolved and nothing is attached,
    // so the caller adds the view itself.
    return ViewDataBinding.<DnsCodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_dns_code, null, false, component);
  }

  @NonNull
  public static DnsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DnsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DnsCodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_dns_code, root, attachToRoot, component);
  }

  public static DnsCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DnsCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so the view should have been
    // inflated from fragment_dns_code.
    return (DnsCodeFragmentBinding)bind(component, view, R.layout.fragment_dns_code);
  }
}
