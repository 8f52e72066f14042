/*
 * Holds the views of the activity_movie_series_category layout for data binding: the backdrop
 * image, the search controls, a progress bar, an empty-data message, a divider, two vertical
 * grids, and a nested binding for the included header. The class is abstract; its static factories
 * either inflate the layout or wrap an existing view. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout resource, so the
 * data-binding framework picks the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.cylalix.stream.R;

public abstract class ActivityMovieSeriesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView closeSearchButton;

  @NonNull
  public final ImageView executeSearchButton;

  /**
   * This is a binding object, not a view: the subclass builds it from the view that the include
   * tag produced, and passes null when that view is absent.
   */
  @NonNull
  public final IncludeHeaderLogoBinding headerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final EditText searchInputText;

  @NonNull
  public final RelativeLayout searchOpenView;

  @NonNull
  public final TextView txtNoDataforChannelVgv;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final VerticalGridView vgvChannelCategory;

  @NonNull
  public final VerticalGridView vgvChannelList;

  /**
   * The views arrive already resolved by the subclass. The superclass receives the component, the
   * root and the number of observed local fields, which the shown subclass gives as 0.
   */
  public ActivityMovieSeriesCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backdropImage, ImageView btnSearch, ImageView closeSearchButton,
      ImageView executeSearchButton, IncludeHeaderLogoBinding headerLayout, ConstraintLayout rootLayout,
      ProgressBar progressLoad, EditText searchInputText, RelativeLayout searchOpenView,
      TextView txtNoDataforChannelVgv, View verticalLine1, VerticalGridView vgvChannelCategory,
      VerticalGridView vgvChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdropImage = backdropImage;
    this.btnSearch = btnSearch;
    this.closeSearchButton = closeSearchButton;
    this.executeSearchButton = executeSearchButton;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.progressLoad = progressLoad;
    this.searchInputText = searchInputText;
    this.searchOpenView = searchOpenView;
    this.txtNoDataforChannelVgv = txtNoDataforChannelVgv;
    this.verticalLine1 = verticalLine1;
    this.vgvChannelCategory = vgvChannelCategory;
    this.vgvChannelList = vgvChannelList;
  }

  @NonNull
  public static ActivityMovieSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and attachToRoot false,
    // so the returned tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMovieSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with a non-null root and attachToRoot true, the inflated
    // layout is added to root; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the framework returning the binding class mapped to this layout ID; any
    // other mapping would surface here as a ClassCastException.
    return (ActivityMovieSeriesCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_series_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMovieSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMovieSeriesCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_series_category, null, false, component);
  }

  public static ActivityMovieSeriesCategoryBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from activity_movie_series_category instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieSeriesCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first in ViewDataBinding.bind, and the layout ID lets the framework
    // choose which binding class to create for the view.
    return (ActivityMovieSeriesCategoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_movie_series_category);
  }
}
