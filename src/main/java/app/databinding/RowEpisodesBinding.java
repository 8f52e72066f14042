package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;
import com.cylalix.stream.R.ViewIds;
import com.cylalix.stream.customviews.SkyRoundCornerLayout;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Binds one episode row. The root doubles as the layout field, and several fields use names that
 * differ from their view ids.
 */
public final class RowEpisodesBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ConstraintLayout layout;

    @o0_2
    public final ImageView posterImage;

    @o0_2
    public final SkyRoundCornerLayout posterImageLayout;

    @o0_2
    public final ImageView posterImageShadow;

    @o0_2
    public final TextView episodeDuration;

    @o0_2
    public final TextView episodeNo;

    @o0_2
    public final TextView episodeTitle;

    @o0_2
    public final ImageView episodeView;

    public RowEpisodesBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 ConstraintLayout layout, @o0_2 ImageView posterImage,
            @o0_2 SkyRoundCornerLayout posterImageLayout, @o0_2 ImageView posterImageShadow,
            @o0_2 TextView episodeDuration, @o0_2 TextView episodeNo,
            @o0_2 TextView episodeTitle, @o0_2 ImageView episodeView) {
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
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static RowEpisodesBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static RowEpisodesBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so the returned binding always wraps the row itself.
        View root = inflater.inflate(R.layout.row_episodes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static RowEpisodesBinding bind(@o0_2 View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // The layout field is taken from the root before any lookup, so it is never reported as
        // missing.
        missingId: {
            // The root is cast with no null check; a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = ViewIds.posterImage;
            ImageView posterImage = (ImageView) d_2.a(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = ViewIds.posterImageLayout;
            SkyRoundCornerLayout posterImageLayout = (SkyRoundCornerLayout) d_2.a(rootView, id);
            if (posterImageLayout == null) {
                break missingId;
            }

            id = ViewIds.posterImageShadow;
            ImageView posterImageShadow = (ImageView) d_2.a(rootView, id);
            if (posterImageShadow == null) {
                break missingId;
            }

            // The episode text fields map to the txtEpisode ids, and the episodeView field maps to
            // the viewEpisode id.
            id = ViewIds.txtEpisodeDuration;
            TextView episodeDuration = (TextView) d_2.a(rootView, id);
            if (episodeDuration == null) {
                break missingId;
            }

            id = ViewIds.txtEpisodeNo;
            TextView episodeNo = (TextView) d_2.a(rootView, id);
            if (episodeNo == null) {
                break missingId;
            }

            id = ViewIds.txtEpisodeTitle;
            TextView episodeTitle = (TextView) d_2.a(rootView, id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = ViewIds.viewEpisode;
            ImageView episodeView = (ImageView) d_2.a(rootView, id);
            if (episodeView == null) {
                break missingId;
            }

            return new RowEpisodesBinding((ConstraintLayout) rootView, layout, posterImage,
                    posterImageLayout, posterImageShadow, episodeDuration, episodeNo, episodeTitle,
                    episodeView);
        }
        // By this point id holds whichever lookup failed first in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
