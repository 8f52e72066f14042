/*
 * Holds typed references to the views of the activity_dashboard layout, so callers can reach them
 * without their own lookups. Every inflate and bind overload ends in ViewDataBinding, either in
 * inflateInternal or in bind, with the layout id R.layout.activity_dashboard, and casts what comes
 * back to this type. A concrete subclass fills the fields through the constructor. Overloads that
 * take no component use DataBindingUtil's default component, and the overloads that take one are
 * marked deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.cylalix.stream.customviews.SkyRoundCornerLayout;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Abstract and holding only final view references: each field is set once by a subclass
 * constructor, and the class declares no binding variables of its own.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BluePlayerView bluePlayerView;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final StyledPlayerView exoPlayerDashboard;

  @androidx.annotation.NonNull
  public final ImageView imgLiveTv;

  @androidx.annotation.NonNull
  public final ImageView imgMovie;

  @androidx.annotation.NonNull
  public final ImageView imgSeries;

  /**
   * A nested binding of type IncludeHeaderBinding rather than a plain View, so the children of
   * that included layout are reached through this object.
   */
  @androidx.annotation.NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutLiveTv;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutMovie;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutSeries;

  @androidx.annotation.NonNull
  public final SkyRoundCornerLayout skyLiveTv;

  @androidx.annotation.NonNull
  public final SkyRoundCornerLayout skyMovie;

  @androidx.annotation.NonNull
  public final SkyRoundCornerLayout skySeries;

  @androidx.annotation.NonNull
  public final TextView txtLiveTv;

  @androidx.annotation.NonNull
  public final TextView txtLiveTvCount;

  @androidx.annotation.NonNull
  public final TextView txtLiveTvUpdate;

  @androidx.annotation.NonNull
  public final TextView txtMovie;

  @androidx.annotation.NonNull
  public final TextView txtMovieCount;

  @androidx.annotation.NonNull
  public final TextView txtMovieUpdate;

  @androidx.annotation.NonNull
  public final TextView txtSeries;

  @androidx.annotation.NonNull
  public final TextView txtSeriesCount;

  @androidx.annotation.NonNull
  public final TextView txtSeriesUpdate;

  @androidx.annotation.NonNull
  public final ImageView viewFocusLiveTv;

  @androidx.annotation.NonNull
  public final ImageView viewFocusMovie;

  @androidx.annotation.NonNull
  public final ImageView viewFocusSeries;

  @androidx.annotation.NonNull
  public final ImageView viewLiveTvBackdrop;

  @androidx.annotation.NonNull
  public final ImageView viewLiveTvBorder;

  @androidx.annotation.NonNull
  public final ImageView viewLiveTvShadow;

  @androidx.annotation.NonNull
  public final ImageView viewMovieBackdrop;

  @androidx.annotation.NonNull
  public final ImageView viewMovieBorder;

  @androidx.annotation.NonNull
  public final ImageView viewMovieShadow;

  @androidx.annotation.NonNull
  public final ImageView viewSeriesBackdrop;

  @androidx.annotation.NonNull
  public final ImageView viewSeriesBorder;

  @androidx.annotation.NonNull
  public final ImageView viewSeriesShadow;

  @androidx.annotation.NonNull
  public final View viewShadowBottom;

  /**
   * Java requires the super call first, so ViewDataBinding gets the component, root and
   * _localFieldCount before any field is set; each view argument is then stored unchanged in the
   * field of the same name.
   */
  public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BluePlayerView bluePlayerView, ConstraintLayout rootLayout, StyledPlayerView exoPlayerDashboard,
      ImageView imgLiveTv, ImageView imgMovie, ImageView imgSeries,
      IncludeHeaderBinding includeHeaderLayout, ConstraintLayout layoutLiveTv,
      ConstraintLayout layoutMovie, ConstraintLayout layoutSeries, SkyRoundCornerLayout skyLiveTv,
      SkyRoundCornerLayout skyMovie, SkyRoundCornerLayout skySeries, TextView txtLiveTv,
      TextView txtLiveTvCount, TextView txtLiveTvUpdate, TextView txtMovie, TextView txtMovieCount,
      TextView txtMovieUpdate, TextView txtSeries, TextView txtSeriesCount, TextView txtSeriesUpdate,
      ImageView viewFocusLiveTv, ImageView viewFocusMovie, ImageView viewFocusSeries,
      ImageView viewLiveTvBackdrop, ImageView viewLiveTvBorder, ImageView viewLiveTvShadow,
      ImageView viewMovieBackdrop, ImageView viewMovieBorder, ImageView viewMovieShadow,
      ImageView viewSeriesBackdrop, ImageView viewSeriesBorder, ImageView viewSeriesShadow,
      View viewShadowBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluePlayerView = bluePlayerView;
    this.rootLayout = rootLayout;
    this.exoPlayerDashboard = exoPlayerDashboard;
    this.imgLiveTv = imgLiveTv;
    this.imgMovie = imgMovie;
    this.imgSeries = imgSeries;
    this.includeHeaderLayout = includeHeaderLayout;
    this.layoutLiveTv = layoutLiveTv;
    this.layoutMovie = layoutMovie;
    this.layoutSeries = layoutSeries;
    this.skyLiveTv = skyLiveTv;
    this.skyMovie = skyMovie;
    this.skySeries = skySeries;
    this.txtLiveTv = txtLiveTv;
    this.txtLiveTvCount = txtLiveTvCount;
    this.txtLiveTvUpdate = txtLiveTvUpdate;
    this.txtMovie = txtMovie;
    this.txtMovieCount = txtMovieCount;
    this.txtMovieUpdate = txtMovieUpdate;
    this.txtSeries = txtSeries;
    this.txtSeriesCount = txtSeriesCount;
    this.txtSeriesUpdate = txtSeriesUpdate;
    this.viewFocusLiveTv = viewFocusLiveTv;
    this.viewFocusMovie = viewFocusMovie;
    this.viewFocusSeries = viewFocusSeries;
    this.viewLiveTvBackdrop = viewLiveTvBackdrop;
    this.viewLiveTvBorder = viewLiveTvBorder;
    this.viewLiveTvShadow = viewLiveTvShadow;
    this.viewMovieBackdrop = viewMovieBackdrop;
    this.viewMovieBorder = viewMovieBorder;
    this.viewMovieShadow = viewMovieShadow;
    this.viewSeriesBackdrop = viewSeriesBackdrop;
    this.viewSeriesBorder = viewSeriesBorder;
    this.viewSeriesShadow = viewSeriesShadow;
    this.viewShadowBottom = viewShadowBottom;
  }

  /**
   * Inflates with no parent and no attachment, by way of the two-argument overload with the
   * default component, so the returned root has no parent until the caller adds it.
   */
  @androidx.annotation.NonNull
  public static ActivityDashboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged, adding DataBindingUtil's default component, to the
   * deprecated four-argument form.
   */
  @androidx.annotation.NonNull
  public static ActivityDashboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below; both hand R.layout.activity_dashboard
   * to ViewDataBinding.inflateInternal and cast the binding it returns.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityDashboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * Unlike the four-argument form, this one always passes a null parent and false, so the result
   * is never attached to anything.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityDashboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that was inflated elsewhere, using the default component.
   */
  public static ActivityDashboardBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component, the view and this layout's id to ViewDataBinding.bind and casts the
   * result; the view should be the root of an activity_dashboard hierarchy.
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
