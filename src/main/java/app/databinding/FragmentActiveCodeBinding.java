/*
 * Binds the views of R.layout.fragment_active_code to typed, final fields: a code input with its
 * text-input layout, two button-like TextViews, a legal-message text and a nested header-logo
 * binding. The constructor only stores references, and FragmentActiveCodeBindingImpl supplies them
 * from the mapped view tree. The static inflate and bind methods resolve this layout id through
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentActiveCodeBinding extends ViewDataBinding {
  /**
   * This field is filled from the view with id btnCodeAddPlaylist. btnSubmitCode comes from
   * btnCodeSubmit.
   */
  @androidx.annotation.NonNull
  public final TextView btnAddPlaylist;

  @androidx.annotation.NonNull
  public final TextView btnSubmitCode;

  @androidx.annotation.NonNull
  public final TextInputEditText edtActiveCode;

  /**
   * This is a nested binding. The Impl builds it with IncludeHeaderLogoBinding.bind on the view
   * with id includeHeaderLayout.
   */
  @androidx.annotation.NonNull
  public final IncludeHeaderLogoBinding includeHeaderLayout;

  /**
   * This field is filled from the view with id txtActiveCode, so search by that id when changing
   * the layout.
   */
  @androidx.annotation.NonNull
  public final TextInputLayout tilActiveCode;

  @androidx.annotation.NonNull
  public final TextView txtLegalMsg;

  @androidx.annotation.NonNull
  public final TextView txtTitleM3u;

  /**
   * The argument order is fixed by the Impl's super call. Changing the order here without changing
   * that call would put views in the wrong fields.
   */
  public FragmentActiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddPlaylist, TextView btnSubmitCode, TextInputEditText edtActiveCode,
      IncludeHeaderLogoBinding includeHeaderLayout, TextInputLayout tilActiveCode, TextView txtLegalMsg,
      TextView txtTitleM3u) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPlaylist = btnAddPlaylist;
    this.btnSubmitCode = btnSubmitCode;
    this.edtActiveCode = edtActiveCode;
    this.includeHeaderLayout = includeHeaderLayout;
    this.tilActiveCode = tilActiveCode;
    this.txtLegalMsg = txtLegalMsg;
    this.txtTitleM3u = txtTitleM3u;
  }

  @androidx.annotation.NonNull
  public static FragmentActiveCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This uses the default DataBindingComponent with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentActiveCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate, and passing a fragment container
    // with false is the usual case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentActiveCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentActiveCodeBinding>inflateInternal(inflater, R.layout.fragment_active_code, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentActiveCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and false, the root's layout params from a parent are not applied.
    return ViewDataBinding.<FragmentActiveCodeBinding>inflateInternal(inflater, R.layout.fragment_active_code, null, false, component);
  }

  public static FragmentActiveCodeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveCodeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Valid only for a view inflated from fragment_active_code, since the cast depends on the
    // layout id resolving to this binding.
    return (FragmentActiveCodeBinding)bind(component, view, R.layout.fragment_active_code);
  }
}
