/*
 * Abstract data binding for the activity_series_details layout, exposing nine views as final
 * fields. They are a poster image, an overlay, a details container, two HorizontalGridViews for
 * seasons and episodes, favorite and share icons, and title and description texts. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads that accept one. Those inflate or bind through ViewDataBinding with this layout.
 * Subclasses supply the resolved views through the constructor.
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
import androidx.leanback.widget.HorizontalGridView;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class SeriesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final HorizontalGridView episodesGrid;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final HorizontalGridView seasonsGrid;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order (poster, overlay, details, seasons, episodes, favorite, share, title,
   * description) differs from field declaration order. The two HorizontalGridView parameters, and
   * likewise the two TextView ones, can be swapped without a compile error.
   */
  public SeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, View overlayView, ConstraintLayout detailsLayout,
      HorizontalGridView seasonsGrid, HorizontalGridView episodesGrid, ImageView favoriteIcon,
      ImageView shareIcon, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.overlayView = overlayView;
    this.detailsLayout = detailsLayout;
    this.seasonsGrid = seasonsGrid;
    this.episodesGrid = episodesGrid;
    this.favoriteIcon = favoriteIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static SeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<SeriesDetailsBinding>inflateInternal(inflater, R.layout.activity_series_details, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with no parent and attachToParent false, using the same layout as the
    // overload above.
    return ViewDataBinding.<SeriesDetailsBinding>inflateInternal(inflater, R.layout.activity_series_details, null, false, _bindingComponent);
  }

  public static SeriesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Casts the binding returned by ViewDataBinding's lookup by layout id to this abstract type;
    // the layout id must stay in step with the inflate overloads.
    return (SeriesDetailsBinding)bind(_bindingComponent, view, R.layout.activity_series_details);
  }
}
