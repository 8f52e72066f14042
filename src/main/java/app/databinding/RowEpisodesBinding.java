/*
 * Gives typed access to one episode row under a ConstraintLayout root: a poster image inside a
 * rounded-corner container, a poster shadow, three text views and a view image. The root is
 * exposed twice, as rootView and as layout. inflate passes the new tree to bind, which first casts
 * the root and then checks seven ids in order. It either builds the binding or throws, naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;
import com.cylalix.stream.customviews.SkyRoundCornerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class RowEpisodesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView posterImage;

    /**
     * The view under posterImageLayout must really be a SkyRoundCornerLayout, or the cast in bind
     * throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final SkyRoundCornerLayout posterImageLayout;

    @NonNull
    public final ImageView posterImageShadow;

    /**
     * Filled from the id txtEpisodeDuration.
     */
    @NonNull
    public final TextView episodeDuration;

    /**
     * Filled from the id txtEpisodeNo.
     */
    @NonNull
    public final TextView episodeNo;

    /**
     * Filled from the id txtEpisodeTitle.
     */
    @NonNull
    public final TextView episodeTitle;

    /**
     * Filled from the id viewEpisode, and typed as an ImageView.
     */
    @NonNull
    public final ImageView episodeView;

    public RowEpisodesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView posterImage,
            @NonNull SkyRoundCornerLayout posterImageLayout, @NonNull ImageView posterImageShadow,
            @NonNull TextView episodeDuration, @NonNull TextView episodeNo,
            @NonNull TextView episodeTitle, @NonNull ImageView episodeView) {
        this.rootView = rootView;
        this.layout = layout;
        this.posterImage = posterImage;
        this.posterImageLayout = posterImageLayout;
        this.posterImageShadow = posterImageShadow;
        this.episodeDuration = episodeDuration;
        this.episodeNo = episodeNo;
        this.episodeTitle = episodeTitle;
        this.episodeView = episodeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the row is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEpisodesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done explicitly below, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_episodes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEpisodesBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing view can be reported. This differs from the
            // EPG row, which checks its first view before casting.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // From here each step sets id before searching, so a break leaves id naming the
            // missing view. For example, if the poster shadow and title are both absent,
            // posterImageShadow is reported.
            id = R.id.posterImage;
            ImageView posterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.posterImageLayout;
            SkyRoundCornerLayout posterImageLayout = (SkyRoundCornerLayout) ViewBindings.findChildViewById(rootView, id);
            if (posterImageLayout == null) {
                break missingId;
            }

            id = R.id.posterImageShadow;
            ImageView posterImageShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImageShadow == null) {
                break missingId;
            }

            // Field names drop the txt prefix of their ids, so searching the layout for a field's
            // name will not find its view.
            id = R.id.txtEpisodeDuration;
            TextView episodeDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeDuration == null) {
                break missingId;
            }

            id = R.id.txtEpisodeNo;
            TextView episodeNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeNo == null) {
                break missingId;
            }

            id = R.id.txtEpisodeTitle;
            TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = R.id.viewEpisode;
            ImageView episodeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (episodeView == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; layout and rootView both receive the
            // same root object.
            return new RowEpisodesBinding((ConstraintLayout) rootView, layout, posterImage,
                    posterImageLayout, posterImageShadow, episodeDuration, episodeNo, episodeTitle,
                    episodeView);
        }
        // Converts the failing id into its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
