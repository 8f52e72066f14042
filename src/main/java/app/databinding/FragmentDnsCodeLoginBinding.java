/*
 * Declares the data-binding class for the fragment_dns_code_login layout, holding three text
 * inputs with their wrapping layouts, plus title, subtitle, description, error and submit text
 * views. Instances come only from the static inflate and bind methods, which give the layout id to
 * the ViewDataBinding library. The overloads without a component supply DataBindingUtil's default
 * one and delegate.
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

public abstract class FragmentDnsCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes the title texts first, then the three inputs, the error text and the
   * three layouts, and submitText last; this differs from the field order, so callers must follow
   * the signature.
   */
  public FragmentDnsCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView descriptionText,
      TextInputEditText codeInput, TextInputEditText emailInput, TextInputEditText passwordInput,
      TextView errorText, TextInputLayout codeLayout, TextInputLayout emailLayout,
      TextInputLayout passwordLayout, TextView submitText) {
    // The superclass must get the component, root and local field count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.submitText = submitText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentDnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) turns into inflate(inflater, defaultComponent), which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dns_code_login into root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDnsCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_dns_code_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDnsCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_dns_code_login, null, false, component);
  }

  public static FragmentDnsCodeLoginBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component through the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDnsCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call is tied to R.layout.fragment_dns_code_login, and its result is cast to
    // this type.
    return (FragmentDnsCodeLoginBinding)bind(component, view, R.layout.fragment_dns_code_login);
  }
}
