/*
 * Declares the view fields and factory methods of the binding for the catch-up show details
 * layout, while a concrete subclass supplies the views. Every inflate overload ends in
 * inflateInternal with activity_showdetails_catchup, and each bind ends in ViewDataBinding.bind
 * with the same layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.cylalix.stream.R;

public abstract class ShowDetailsCatchupBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final EditText searchInput;

    /**
     * The header include is exposed as its own binding rather than as a view, so its child views
     * are reached through it.
     */
    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final View footerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final VerticalGridView episodeGrid;

    @NonNull
    public final VerticalGridView seasonGrid;

    @NonNull
    public final VerticalGridView castGrid;

    /**
     * Only stores the views handed in by the subclass; _localFieldCount goes to ViewDataBinding,
     * which sizes its tracking of observable fields from it.
     */
    public ShowDetailsCatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View headerView,
            ImageView backImage,
            ImageView searchImage,
            ImageView clearImage,
            LottieAnimationView loadingAnimation,
            EditText searchInput,
            IncludeHeaderBinding includeHeader,
            View footerView,
            LinearLayout contentLayout,
            ConstraintLayout mainLayout,
            View overlayView,
            ProgressBar progressBar,
            TextView titleText,
            TextView subtitleText,
            TextView descriptionText,
            VerticalGridView episodeGrid,
            VerticalGridView seasonGrid,
            VerticalGridView castGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.backImage = backImage;
        this.searchImage = searchImage;
        this.clearImage = clearImage;
        this.loadingAnimation = loadingAnimation;
        this.searchInput = searchInput;
        this.includeHeader = includeHeader;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.episodeGrid = episodeGrid;
        this.seasonGrid = seasonGrid;
        this.castGrid = castGrid;
    }

    @NonNull
    @Deprecated
    public static ShowDetailsCatchupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates through the data binding library, which returns the concrete binding for
        // activity_showdetails_catchup; root, when given, supplies layout params and, with
        // attachToRoot, becomes the parent.
        return ViewDataBinding.<ShowDetailsCatchupBinding>inflateInternal(inflater, R.layout.activity_showdetails_catchup, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShowDetailsCatchupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with no parent, so the result is detached and has no parent-derived layout
        // params.
        return ViewDataBinding.<ShowDetailsCatchupBinding>inflateInternal(inflater, R.layout.activity_showdetails_catchup, null, false, component);
    }

    @NonNull
    public static ShowDetailsCatchupBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload with the app-wide default component, which stays
        // null unless one was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowDetailsCatchupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the same default component and passes it to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShowDetailsCatchupBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowDetailsCatchupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from activity_showdetails_catchup; the layout id
        // lets the library pick the matching concrete binding.
        return (ShowDetailsCatchupBinding) ViewDataBinding.bind(component, view, R.layout.activity_showdetails_catchup);
    }
}
