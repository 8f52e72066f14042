/*
 * Holds typed references to the thirteen views of the movie and series details layout, plus static
 * entry points that inflate or bind that layout through the data binding library. The constructor
 * receives every view already cast, so callers reach views through these final fields instead of
 * looking them up. The inflate and bind overloads without a component parameter fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads do
 * the actual work in ViewDataBinding, keyed by the activity_movie_series_info layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.cylalix.stream.R;

public abstract class ActivityMovieSeriesInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backdropImage;

    @NonNull
    public final View backdropShadow;

    @NonNull
    public final ImageView favoriteButton;

    @NonNull
    public final HorizontalGridView castGrid;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ImageView titleLogo;

    @NonNull
    public final TextView watchTrailerButton;

    @NonNull
    public final TextView castTitle;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in a different order from the field declarations, and callers pass views by
     * position. Reordering them here therefore needs the same change in every subclass call.
     * _localFieldCount is the number of observed fields handed to ViewDataBinding.
     */
    public ActivityMovieSeriesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backdropImage, View backdropShadow, ImageView favoriteButton, ImageView playButton
            , TextView watchTrailerButton, ConstraintLayout titleLayout, HorizontalGridView castGrid
            , ImageView backButton, ImageView titleLogo, TextView castTitle, TextView descriptionText
            , TextView infoText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backdropImage = backdropImage;
        this.backdropShadow = backdropShadow;
        this.favoriteButton = favoriteButton;
        this.playButton = playButton;
        this.watchTrailerButton=watchTrailerButton;
        this.titleLayout = titleLayout;
        this.castGrid = castGrid;
        this.backButton = backButton;
        this.titleLogo = titleLogo;
        this.castTitle = castTitle;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityMovieSeriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMovieSeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The returned root is detached and gets
        // no layout parameters from a container, so the caller must add it, for example with
        // setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_series_info, null, false, component);
    }

    @NonNull
    public static ActivityMovieSeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMovieSeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the layout takes root's layout parameters; attachToRoot decides
        // whether it is also added to root during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_series_info, root, attachToRoot, component);
    }

    public static ActivityMovieSeriesInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMovieSeriesInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout, by its layout resource
        // ID, and casts it to this type.
        return (ActivityMovieSeriesInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_movie_series_info);
    }
}
