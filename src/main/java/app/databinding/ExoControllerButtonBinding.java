/*
 * Declares the twelve views of the include_controller_player_button_exo layout as final fields of
 * an abstract data binding. There are four buttons (aspect ratio, AVC, episode, switch player),
 * each a FrameLayout with an ImageView icon and a TextView label. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those hand the layout to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Concrete subclasses such as PlayerControlsBinding locate the views and
 * pass them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class ExoControllerButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAspectRatio;

  @NonNull
  public final ImageView btnAspectRatioIcon;

  @NonNull
  public final FrameLayout btnAvc;

  @NonNull
  public final ImageView btnAvcIcon;

  @NonNull
  public final FrameLayout btnEpisode;

  @NonNull
  public final ImageView btnEpisodeIcon;

  @NonNull
  public final FrameLayout btnSwitchPlayer;

  @NonNull
  public final ImageView btnSwitchPlayerIcon;

  @NonNull
  public final TextView txtAspectRatio;

  @NonNull
  public final TextView txtAvc;

  @NonNull
  public final TextView txtEpisode;

  @NonNull
  public final TextView txtSwitchPlayer;

  /**
   * Parameter order differs from field declaration order, so a subclass must pass each view in the
   * position named here; swapping two views of the same type compiles and runs unnoticed.
   */
  public ExoControllerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnAspectRatio, ImageView btnAspectRatioIcon, FrameLayout btnAvc,
      ImageView btnAvcIcon, FrameLayout btnEpisode, ImageView btnEpisodeIcon,
      FrameLayout btnSwitchPlayer, ImageView btnSwitchPlayerIcon, TextView txtAspectRatio,
      TextView txtAvc, TextView txtEpisode, TextView txtSwitchPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAspectRatio = btnAspectRatio;
    this.btnAspectRatioIcon = btnAspectRatioIcon;
    this.btnAvc = btnAvc;
    this.btnAvcIcon = btnAvcIcon;
    this.btnEpisode = btnEpisode;
    this.btnEpisodeIcon = btnEpisodeIcon;
    this.btnSwitchPlayer = btnSwitchPlayer;
    this.btnSwitchPlayerIcon = btnSwitchPlayerIcon;
    this.txtAspectRatio = txtAspectRatio;
    this.txtAvc = txtAvc;
    this.txtEpisode = txtEpisode;
    this.txtSwitchPlayer = txtSwitchPlayer;
  }

  @NonNull
  public static ExoControllerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExoControllerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExoControllerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // This overload and the one below name the same layout separately, so a layout change must be
    // made in both.
    return ViewDataBinding.<ExoControllerButtonBinding>inflateInternal(inflater, R.layout.include_controller_player_button_exo, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ExoControllerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<ExoControllerButtonBinding>inflateInternal(inflater, R.layout.include_controller_player_button_exo, null, false, _bindingComponent);
  }

  public static ExoControllerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoControllerButtonBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Finds the binding through ViewDataBinding's static bind by layout id and casts the returned
    // ViewDataBinding to this type.
    return (ExoControllerButtonBinding)bind(_bindingComponent, view, R.layout.include_controller_player_button_exo);
  }
}
