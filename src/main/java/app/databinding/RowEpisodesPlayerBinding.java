/*
 * View binding for the row_episodes_player layout. bind looks up each required child by ID and
 * either builds an immutable holder of all of them, or fails fast with a NullPointerException that
 * names the first ID it could not find. inflate always inflates detached, adds the root to the
 * parent only when asked, and then delegates to bind. rootView and rootContainer refer to the same
 * ConstraintLayout, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalix.stream.R;
import com.cylalix.stream.customviews.SkyRoundCornerLayout;

public final class RowEpisodesPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root once and passes it twice.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final SkyRoundCornerLayout posterImageLayout;

  @NonNull
  public final ImageView posterImageShadow;

  @NonNull
  public final TextView txtEpisodeDesc;

  @NonNull
  public final TextView txtEpisodeDuration;

  @NonNull
  public final TextView txtEpisodeNo;

  @NonNull
  public final TextView txtEpisodeTitle;

  @NonNull
  public final TextView txtNowPlaying;

  @NonNull
  public final ImageView viewEpisode;

  @NonNull
  public final View viewTopMargin;

  /**
   * Every argument is expected to be non-null; bind only calls this after all lookups succeed.
   */
  public RowEpisodesPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView posterImage,
      @NonNull SkyRoundCornerLayout posterImageLayout, @NonNull ImageView posterImageShadow,
      @NonNull TextView txtEpisodeDesc, @NonNull TextView txtEpisodeDuration,
      @NonNull TextView txtEpisodeNo, @NonNull TextView txtEpisodeTitle,
      @NonNull TextView txtNowPlaying, @NonNull ImageView viewEpisode, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.posterImage = posterImage;
    this.posterImageLayout = posterImageLayout;
    this.posterImageShadow = posterImageShadow;
    this.txtEpisodeDesc = txtEpisodeDesc;
    this.txtEpisodeDuration = txtEpisodeDuration;
    this.txtEpisodeNo = txtEpisodeNo;
    this.txtEpisodeTitle = txtEpisodeTitle;
    this.txtNowPlaying = txtNowPlaying;
    this.viewEpisode = viewEpisode;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpisodesPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpisodesPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the row's own root rather than the
    // parent; bind would fail to cast the parent to ConstraintLayout if the parent were returned
    // instead.
    View root = inflater.inflate(R.layout.row_episodes_player, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpisodesPlayerBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, before any child
    // lookup.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
    int id;
    // Each step stores the ID before looking it up, so on a break id still holds the failing ID;
    // if txtEpisodeNo is absent, id is R.id.txtEpisodeNo and the checks before it have all passed.
    missingId: {
      id = R.id.posterImage;
      // findChildViewById searches the descendants of rootView; null means no descendant has this
      // ID.
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.posterImageLayout;
      SkyRoundCornerLayout posterImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterImageLayout == null) {
        break missingId;
      }

      id = R.id.posterImageShadow;
      ImageView posterImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (posterImageShadow == null) {
        break missingId;
      }

      id = R.id.txtEpisodeDesc;
      TextView txtEpisodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDesc == null) {
        break missingId;
      }

      id = R.id.txtEpisodeDuration;
      TextView txtEpisodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDuration == null) {
        break missingId;
      }

      id = R.id.txtEpisodeNo;
      TextView txtEpisodeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeNo == null) {
        break missingId;
      }

      id = R.id.txtEpisodeTitle;
      TextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.txtNowPlaying;
      TextView txtNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (txtNowPlaying == null) {
        break missingId;
      }

      id = R.id.viewEpisode;
      ImageView viewEpisode = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisode == null) {
        break missingId;
      }

      id = R.id.viewTopMargin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // This line is reached only when all nine child lookups have returned a view.
      return new RowEpisodesPlayerBinding((ConstraintLayout) rootView, rootContainer, posterImage,
          posterImageLayout, posterImageShadow, txtEpisodeDesc, txtEpisodeDuration, txtEpisodeNo,
          txtEpisodeTitle, txtNowPlaying, viewEpisode, viewTopMargin);
    }
    // getResourceName gives the ID's full "package:id/name" form, so the message identifies which
    // view the inflated layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
