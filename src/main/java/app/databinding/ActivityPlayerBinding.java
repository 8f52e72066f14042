/*
 * Binds the views of R.layout.activity_player to typed, final fields so activity code can reach
 * the player surfaces, the seek bar, the transport buttons, the episode lists and the ad
 * containers without calling findViewById. The class is abstract. ActivityPlayerBindingImpl walks
 * the inflated view tree, casts each mapped view and passes it up through the constructor below.
 * It also tracks pending rebinds. The static inflate and bind methods are the entry points. Each
 * one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_player
 * layout id, and the no-component overloads fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.cylalix.stream.R;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * This class holds only view references and factories. Dirty-flag tracking, included-binding
 * forwarding and executeBindings are all in ActivityPlayerBindingImpl, so behaviour changes belong
 * there rather than here.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  /**
   * This field is filled from the view with id adjustIcon_exo, not adjustIcon. adjustProgressBar
   * (adjustProgressBar_exo), llAdjustIndicatorWrapper (llAdjustIndicatorWrapper_exo),
   * txtAspectRatioExo (txt_aspect_ratio_exo) and seekerExo (seeker_exo) also differ from their
   * ids, so search the layout by those ids.
   */
  @androidx.annotation.NonNull
  public final ImageView adjustIcon;

  @androidx.annotation.NonNull
  public final ProgressBar adjustProgressBar;

  @androidx.annotation.NonNull
  public final StyledPlayerView adsPlayerView;

  @androidx.annotation.NonNull
  public final BluePlayerView bluePlayerView;

  @androidx.annotation.NonNull
  public final ImageView btnFastForward;

  @androidx.annotation.NonNull
  public final ImageView btnPlayPause;

  @androidx.annotation.NonNull
  public final ImageView btnRewind;

  @androidx.annotation.NonNull
  public final ConstraintLayout clEpisode;

  @androidx.annotation.NonNull
  public final ConstraintLayout clNavigationControlExo;

  @androidx.annotation.NonNull
  public final ConstraintLayout clPlayButtons;

  @androidx.annotation.NonNull
  public final View dummyPlayerView;

  @androidx.annotation.NonNull
  public final View dummyViewVast;

  @androidx.annotation.NonNull
  public final View exoplayerBg;

  @androidx.annotation.NonNull
  public final FrameLayout flAdsRoot;

  @androidx.annotation.NonNull
  public final FrameLayout flPlayerView;

  @androidx.annotation.NonNull
  public final ImageView imgBackController;

  @androidx.annotation.NonNull
  public final ImageView imgNextEpisode;

  /**
   * This is a nested binding rather than a view. The Impl builds it with
   * AdsLoadingLayoutBinding.bind on the view found by id includeAdsLayout, so the ad-loading views
   * are reached through this object.
   */
  @androidx.annotation.NonNull
  public final AdsLoadingLayoutBinding includeAdsLayout;

  /**
   * This is the binding of include_controller_player_button_exo, which is included inside
   * llControls. It is the one local field this binding observes (local field id 0), so a full
   * change in it marks this binding dirty.
   */
  @androidx.annotation.NonNull
  public final ExoControllerButtonBinding includeControllerButtons;

  @androidx.annotation.NonNull
  public final LinearLayout llControls;

  @androidx.annotation.NonNull
  public final LinearLayout layoutMediaInfoExo;

  /**
   * This is the root of the layout, taken from slot 0 of the mapped view array.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clPlayerRoot;

  @androidx.annotation.NonNull
  public final LinearLayout llAdjustIndicatorWrapper;

  @androidx.annotation.NonNull
  public final LinearLayout llNextEpisode;

  @androidx.annotation.NonNull
  public final ProgressBar progressBarPlayer;

  @androidx.annotation.NonNull
  public final TextView seekDuration;

  @androidx.annotation.NonNull
  public final TextView seekPosition;

  @androidx.annotation.NonNull
  public final AppCompatSeekBar seekerExo;

  @androidx.annotation.NonNull
  public final TextView textError;

  @androidx.annotation.NonNull
  public final TextView txtAspectRatioExo;

  @androidx.annotation.NonNull
  public final TextView txtCurrentPlayer;

  @androidx.annotation.NonNull
  public final TextView txtDivider;

  @androidx.annotation.NonNull
  public final TextView txtEpisodeTitle;

  @androidx.annotation.NonNull
  public final TextView txtEpisodeTitle1;

  @androidx.annotation.NonNull
  public final TextView txtMediaDesc;

  @androidx.annotation.NonNull
  public final TextView txtMediaSeasonEpisodeTitle;

  @androidx.annotation.NonNull
  public final TextView txtMediaTitle;

  @androidx.annotation.NonNull
  public final TextView txtMediaType;

  @androidx.annotation.NonNull
  public final TextView txtNextEpisode;

  @androidx.annotation.NonNull
  public final TextView txtNowPlaying;

  @androidx.annotation.NonNull
  public final TextView txtSeriesTitle;

  @androidx.annotation.NonNull
  public final VerticalGridView vgvEpisodes;

  @androidx.annotation.NonNull
  public final VerticalGridView vgvSeasons;

  /**
   * Parameter order is fixed by the Impl's super call, which passes the views by position.
   * Reordering or inserting a parameter here without changing that call would assign views to the
   * wrong fields or fail a cast. _localFieldCount is the number of observed local fields, and the
   * Impl passes 1.
   */
  public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adjustIcon, ProgressBar adjustProgressBar, StyledPlayerView adsPlayerView,
      BluePlayerView bluePlayerView, ImageView btnFastForward, ImageView btnPlayPause,
      ImageView btnRewind, ConstraintLayout clEpisode, ConstraintLayout clNavigationControlExo,
      ConstraintLayout clPlayButtons, View dummyPlayerView, View dummyViewVast, View exoplayerBg,
      FrameLayout flAdsRoot, FrameLayout flPlayerView, ImageView imgBackController,
      ImageView imgNextEpisode, AdsLoadingLayoutBinding includeAdsLayout,
      ExoControllerButtonBinding includeControllerButtons, LinearLayout llControls,
      LinearLayout layoutMediaInfoExo, ConstraintLayout clPlayerRoot,
      LinearLayout llAdjustIndicatorWrapper, LinearLayout llNextEpisode, ProgressBar progressBarPlayer,
      TextView seekDuration, TextView seekPosition, AppCompatSeekBar seekerExo, TextView textError,
      TextView txtAspectRatioExo, TextView txtCurrentPlayer, TextView txtDivider,
      TextView txtEpisodeTitle, TextView txtEpisodeTitle1, TextView txtMediaDesc,
      TextView txtMediaSeasonEpisodeTitle, TextView txtMediaTitle, TextView txtMediaType,
      TextView txtNextEpisode, TextView txtNowPlaying, TextView txtSeriesTitle,
      VerticalGridView vgvEpisodes, VerticalGridView vgvSeasons) {
    // The base constructor must run first. It records the component, the root and the local-field
    // count used by onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustIcon = adjustIcon;
    this.adjustProgressBar = adjustProgressBar;
    this.adsPlayerView = adsPlayerView;
    this.bluePlayerView = bluePlayerView;
    this.btnFastForward = btnFastForward;
    this.btnPlayPause = btnPlayPause;
    this.btnRewind = btnRewind;
    this.clEpisode = clEpisode;
    this.clNavigationControlExo = clNavigationControlExo;
    this.clPlayButtons = clPlayButtons;
    this.dummyPlayerView = dummyPlayerView;
    this.dummyViewVast = dummyViewVast;
    this.exoplayerBg = exoplayerBg;
    this.flAdsRoot = flAdsRoot;
    this.flPlayerView = flPlayerView;
    this.imgBackController = imgBackController;
    this.imgNextEpisode = imgNextEpisode;
    this.includeAdsLayout = includeAdsLayout;
    this.includeControllerButtons = includeControllerButtons;
    this.llControls = llControls;
    this.layoutMediaInfoExo = layoutMediaInfoExo;
    this.clPlayerRoot = clPlayerRoot;
    this.llAdjustIndicatorWrapper = llAdjustIndicatorWrapper;
    this.llNextEpisode = llNextEpisode;
    this.progressBarPlayer = progressBarPlayer;
    this.seekDuration = seekDuration;
    this.seekPosition = seekPosition;
    this.seekerExo = seekerExo;
    this.textError = textError;
    this.txtAspectRatioExo = txtAspectRatioExo;
    this.txtCurrentPlayer = txtCurrentPlayer;
    this.txtDivider = txtDivider;
    this.txtEpisodeTitle = txtEpisodeTitle;
    this.txtEpisodeTitle1 = txtEpisodeTitle1;
    this.txtMediaDesc = txtMediaDesc;
    this.txtMediaSeasonEpisodeTitle = txtMediaSeasonEpisodeTitle;
    this.txtMediaTitle = txtMediaTitle;
    this.txtMediaType = txtMediaType;
    this.txtNextEpisode = txtNextEpisode;
    this.txtNowPlaying = txtNowPlaying;
    this.txtSeriesTitle = txtSeriesTitle;
    this.vgvEpisodes = vgvEpisodes;
    this.vgvSeasons = vgvSeasons;
  }

  @androidx.annotation.NonNull
  public static ActivityPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This uses the process-wide default DataBindingComponent, which is null unless the app has
    // set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules. With a root and false, only its layout
   * params are applied, and with true the inflated view is also added to root.
   */
  @androidx.annotation.NonNull
  public static ActivityPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates activity_player and returns the binding that the data-binding
    // library creates for it, cast to this type.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so root layout params from a container are not applied. This suits
    // setContentView in an activity.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  /**
   * For a view already inflated from activity_player. Binding a view from any other layout does
   * not yield this type.
   */
  public static ActivityPlayerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding.bind resolving the activity_player layout id to this
    // binding class.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
