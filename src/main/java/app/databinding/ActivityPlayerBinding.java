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
 * Abstract holder for the views of activity_player. A concrete subclass fills each field once in
 * its constructor, so the fields here are fixed for the life of the binding.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @annotation.NonNull
  public final ImageView adjustIcon;

  @annotation.NonNull
  public final ProgressBar adjustProgressBar;

  @annotation.NonNull
  public final StyledPlayerView adsPlayerView;

  @annotation.NonNull
  public final BluePlayerView bluePlayerView;

  @annotation.NonNull
  public final ImageView btnFastForward;

  @annotation.NonNull
  public final ImageView btnPlayPause;

  @annotation.NonNull
  public final ImageView btnRewind;

  @annotation.NonNull
  public final ConstraintLayout clEpisode;

  @annotation.NonNull
  public final ConstraintLayout clNavigationControlExo;

  @annotation.NonNull
  public final ConstraintLayout clPlayButtons;

  @annotation.NonNull
  public final View dummyPlayerView;

  @annotation.NonNull
  public final View dummyViewVast;

  @annotation.NonNull
  public final View exoplayerBg;

  @annotation.NonNull
  public final FrameLayout flAdsRoot;

  @annotation.NonNull
  public final FrameLayout flPlayerView;

  @annotation.NonNull
  public final ImageView imgBackController;

  @annotation.NonNull
  public final ImageView imgNextEpisode;

  /**
   * This included layout is exposed as its own binding object, not as a View. Its child views are
   * reached through that binding.
   */
  @annotation.NonNull
  public final AdsLoadingLayoutBinding includeAdsLayout;

  /**
   * This included layout is also a binding object. The subclass registers it as a contained
   * binding so that rebinds and the lifecycle owner reach it too.
   */
  @annotation.NonNull
  public final ExoControllerButtonBinding includeControllerButtons;

  @annotation.NonNull
  public final LinearLayout llControls;

  @annotation.NonNull
  public final LinearLayout layoutMediaInfoExo;

  @annotation.NonNull
  public final ConstraintLayout clPlayerRoot;

  @annotation.NonNull
  public final LinearLayout llAdjustIndicatorWrapper;

  @annotation.NonNull
  public final LinearLayout llNextEpisode;

  @annotation.NonNull
  public final ProgressBar progressBarPlayer;

  @annotation.NonNull
  public final TextView seekDuration;

  @annotation.NonNull
  public final TextView seekPosition;

  @annotation.NonNull
  public final AppCompatSeekBar seekerExo;

  @annotation.NonNull
  public final TextView textError;

  @annotation.NonNull
  public final TextView txtAspectRatioExo;

  @annotation.NonNull
  public final TextView txtCurrentPlayer;

  @annotation.NonNull
  public final TextView txtDivider;

  @annotation.NonNull
  public final TextView txtEpisodeTitle;

  @annotation.NonNull
  public final TextView txtEpisodeTitle1;

  @annotation.NonNull
  public final TextView txtMediaDesc;

  @annotation.NonNull
  public final TextView txtMediaSeasonEpisodeTitle;

  @annotation.NonNull
  public final TextView txtMediaTitle;

  @annotation.NonNull
  public final TextView txtMediaType;

  @annotation.NonNull
  public final TextView txtNextEpisode;

  @annotation.NonNull
  public final TextView txtNowPlaying;

  @annotation.NonNull
  public final TextView txtSeriesTitle;

  @annotation.NonNull
  public final VerticalGridView vgvEpisodes;

  @annotation.NonNull
  public final VerticalGridView vgvSeasons;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 1, for the included controller binding. Parameters map one-to-one onto fields, so adding a
   * view means changing this signature, the assignments below and the subclass call together.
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
    // The base class has to be initialised first, so that the root and component are set before
    // any field is read.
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

  /**
   * This uses the default binding component. It gives the same result as the deprecated overload
   * called with that component.
   */
  @annotation.NonNull
  public static ActivityPlayerBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. If root is null, the inflated
   * root gets no layout params from a parent.
   */
  @annotation.NonNull
  public static ActivityPlayerBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static ActivityPlayerBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    // Every inflate path ends here, always with R.layout.activity_player.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @Deprecated
  @annotation.NonNull
  public static ActivityPlayerBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    // There is no parent here, so the root view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  /**
   * This binds to a view tree that was already inflated. Nothing is inflated again.
   */
  public static ActivityPlayerBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.activity_player.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
