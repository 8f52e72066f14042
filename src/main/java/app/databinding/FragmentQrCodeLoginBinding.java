/*
 * Holds the views of the fragment_qr_code_login layout for data binding. These are two action text
 * views (skip and retry), the QR image and its frame, several text views for instructions and
 * legal text, a divider, and a nested binding for the included header. The class is abstract; its
 * static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with fragment_qr_code_login, so the framework supplies the concrete
 * implementation. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public abstract class FragmentQrCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginSkip;

  @NonNull
  public final TextView btnQrCodeRetry;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgQrCodeFrame;

  /**
   * This is a nested binding, not a view; the subclass creates it with
   * IncludeHeaderLogoBinding.bind on the included view, or passes null when that view is absent.
   */
  @NonNull
  public final IncludeHeaderLogoBinding headerLayout;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtQRCode;

  @NonNull
  public final TextView txtScanQr;

  @NonNull
  public final TextView txtScanQrMsg;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass passes the already-resolved views in this parameter order, together with the
   * count of observed local fields (0 in the shown implementation).
   */
  public FragmentQrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginSkip, TextView btnQrCodeRetry, ImageView imgQrCode, ImageView imgQrCodeFrame,
      IncludeHeaderLogoBinding headerLayout, TextView txtLegalMsg, TextView txtQRCode, TextView txtScanQr,
      TextView txtScanQrMsg, TextView txtSteps, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginSkip = btnLoginSkip;
    this.btnQrCodeRetry = btnQrCodeRetry;
    this.imgQrCode = imgQrCode;
    this.imgQrCodeFrame = imgQrCodeFrame;
    this.headerLayout = headerLayout;
    this.txtLegalMsg = txtLegalMsg;
    this.txtQRCode = txtQRCode;
    this.txtScanQr = txtScanQr;
    this.txtScanQrMsg = txtScanQrMsg;
    this.txtSteps = txtSteps;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and attachToRoot false,
    // leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: with a non-null root and attachToRoot true, the fragment view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the framework mapping fragment_qr_code_login to a subclass of this type.
    return (FragmentQrCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_code_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the inflated root.
    return (FragmentQrCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_code_login, null, false, component);
  }

  public static FragmentQrCodeLoginBinding bind(@NonNull View view) {
    // Wraps an existing view already inflated from fragment_qr_code_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the framework which binding class to create for the view.
    return (FragmentQrCodeLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_qr_code_login);
  }
}
