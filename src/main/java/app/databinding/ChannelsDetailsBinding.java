/*
 * Holds typed references to the views of the activity_channels_details layout, so callers use
 * fields instead of looking views up by id. Instances come from the static inflate and bind
 * methods, which pass the layout resource id to the data binding library; the views it finds are
 * handed to the constructor and kept in final fields. The overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Every
 * path therefore ends in inflateInternal or ViewDataBinding.bind. Three of the fields are
 * themselves bindings for layouts included inside this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Abstract, so it cannot be built with new; code gets an instance from inflate or bind and then
 * only reads the public fields, which are fixed once construction ends.
 */
public abstract class ChannelsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final StyledPlayerView secondaryPlayerView;

  @NonNull
  public final BluePlayerView bluePlayerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ConstraintLayout constraintContainer2;

  @NonNull
  public final ConstraintLayout constraintContainer3;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameFour;

  /**
   * A ConstraintLayout Group passes visibility and elevation changes on to every view it
   * references, so changing groupOne or groupTwo affects all of their member views together.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  /**
   * includeHeader, includeFooter and includeToolbar are bindings of included layouts; the views
   * inside those layouts are reached through these objects' own fields, not through fields of this
   * class.
   */
  @NonNull
  public final AdsLoadingLayoutBinding includeHeader;

  @NonNull
  public final IncludeControllerButtonLiveTvBinding includeFooter;

  @NonNull
  public final IncludeHeaderLogoBinding includeToolbar;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintRight;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final AppCompatSeekBar seekBarVolume;

  @NonNull
  public final AppCompatSeekBar seekBarBrightness;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleSecondary;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final VerticalGridView leftGrid;

  @NonNull
  public final VerticalGridView centerGrid;

  @NonNull
  public final VerticalGridView rightGrid;

  @NonNull
  public final VerticalGridView bottomGrid;

  /**
   * Takes the binding component, the inflated root and the number of observable local fields, then
   * one view per field in declaration order. Order matters because neighbouring parameters share
   * types, such as the four FrameLayouts or the run of TextViews, and a swapped pair would still
   * compile while binding the wrong view.
   */
  public ChannelsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView playerView, StyledPlayerView secondaryPlayerView,
      BluePlayerView bluePlayerView, ImageView imageView, LinearLayout linearContainer,
      TextView titleText, ConstraintLayout constraintContainer,
      ConstraintLayout constraintContainer2, ConstraintLayout constraintContainer3,
      ImageView imageIcon, View viewTop, View viewMiddle, View viewBottom, ImageView imageBadge,
      View viewDivider, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree,
      FrameLayout frameFour, Group groupOne, Group groupTwo, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ImageView imageFive, AdsLoadingLayoutBinding includeHeader,
      IncludeControllerButtonLiveTvBinding includeFooter, IncludeHeaderLogoBinding includeToolbar, ConstraintLayout constraintLeft,
      ConstraintLayout constraintRight, ImageView imageLogo, ConstraintLayout constraintBottom,
      ProgressBar progressBar, EditText searchField, RelativeLayout relativeContainer,
      AppCompatSeekBar seekBarVolume, AppCompatSeekBar seekBarBrightness, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, TextView textTwelve, TextView textThirteen, TextView subtitle,
      TextView titleSecondary, TextView summaryText, View dividerView, View dividerLine,
      VerticalGridView leftGrid, VerticalGridView centerGrid, VerticalGridView rightGrid,
      VerticalGridView bottomGrid) {
    // Must be the first statement; ViewDataBinding keeps the root view, the binding component and
    // the count of observable local fields it tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each must be assigned exactly once here; the views arrive already
    // found, and this constructor does no lookup of its own.
    this.playerView = playerView;
    this.secondaryPlayerView = secondaryPlayerView;
    this.bluePlayerView = bluePlayerView;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.titleText = titleText;
    this.constraintContainer = constraintContainer;
    this.constraintContainer2 = constraintContainer2;
    this.constraintContainer3 = constraintContainer3;
    this.imageIcon = imageIcon;
    this.viewTop = viewTop;
    this.viewMiddle = viewMiddle;
    this.viewBottom = viewBottom;
    this.imageBadge = imageBadge;
    this.viewDivider = viewDivider;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.includeToolbar = includeToolbar;
    this.constraintLeft = constraintLeft;
    this.constraintRight = constraintRight;
    this.imageLogo = imageLogo;
    this.constraintBottom = constraintBottom;
    this.progressBar = progressBar;
    this.searchField = searchField;
    this.relativeContainer = relativeContainer;
    this.seekBarVolume = seekBarVolume;
    this.seekBarBrightness = seekBarBrightness;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.subtitle = subtitle;
    this.titleSecondary = titleSecondary;
    this.summaryText = summaryText;
    this.dividerView = dividerView;
    this.dividerLine = dividerLine;
    this.leftGrid = leftGrid;
    this.centerGrid = centerGrid;
    this.rightGrid = rightGrid;
    this.bottomGrid = bottomGrid;
  }

  @NonNull
  public static ChannelsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent;
    // the caller must add the returned getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null;
    // with false, root only supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is passed explicitly; the non-deprecated overloads pass
   * DataBindingUtil's default component instead, which is null when none has been set.
   */
  @Deprecated
  @NonNull
  public static ChannelsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through the data binding library and returns
    // the resulting binding typed as this class.
    return ViewDataBinding.<ChannelsDetailsBinding>inflateInternal(inflater, com.cylalix.stream.R.layout.activity_channels_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the single-argument inflate: the result is detached
    // and has no parent layout params.
    return ViewDataBinding.<ChannelsDetailsBinding>inflateInternal(inflater, com.cylalix.stream.R.layout.activity_channels_details, null, false, component);
  }

  public static ChannelsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to produce for the view; the cast
    // relies on that binding being a ChannelsDetailsBinding, so the view must come from this same
    // layout.
    return (ChannelsDetailsBinding)bind(component, view, com.cylalix.stream.R.layout.activity_channels_details);
  }
}
