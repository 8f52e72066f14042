/*
 * Holds direct references to the views of the fragment_general_setting_auto_update layout, so
 * callers can reach four rows (channel, movies, show, TV guide) without repeated lookups. Each row
 * is a LinearLayout container with an ImageView and a TextView. Both inflate overloads inflate the
 * layout and hand its root to bind. bind resolves all twelve child views and builds the binding
 * with final fields. If any child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class AutoUpdateSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind gets it by casting the view it
   * was given, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutAutoUpdateChannel;

  @NonNull
  public final LinearLayout layoutAutoUpdateMovies;

  @NonNull
  public final LinearLayout layoutAutoUpdateShow;

  @NonNull
  public final LinearLayout layoutAutoUpdateTVGuide;

  @NonNull
  public final ImageView radioAutoUpdateChannel;

  @NonNull
  public final ImageView radioAutoUpdateMovies;

  @NonNull
  public final ImageView radioAutoUpdateShow;

  @NonNull
  public final ImageView radioAutoUpdateTVGuide;

  @NonNull
  public final TextView txtAutoUpdateChannel;

  @NonNull
  public final TextView txtAutoUpdateMovies;

  @NonNull
  public final TextView txtAutoUpdateShow;

  @NonNull
  public final TextView txtAutoUpdateTVGuide;

  /**
   * Takes views that are already resolved and checks nothing itself, so a caller other than bind
   * must pass non-null views from the same hierarchy.
   */
  public AutoUpdateSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout layoutAutoUpdateChannel, @NonNull LinearLayout layoutAutoUpdateMovies,
      @NonNull LinearLayout layoutAutoUpdateShow, @NonNull LinearLayout layoutAutoUpdateTVGuide,
      @NonNull ImageView radioAutoUpdateChannel, @NonNull ImageView radioAutoUpdateMovies,
      @NonNull ImageView radioAutoUpdateShow, @NonNull ImageView radioAutoUpdateTVGuide,
      @NonNull TextView txtAutoUpdateChannel, @NonNull TextView txtAutoUpdateMovies,
      @NonNull TextView txtAutoUpdateShow, @NonNull TextView txtAutoUpdateTVGuide) {
    this.rootLayout = rootLayout;
    this.layoutAutoUpdateChannel = layoutAutoUpdateChannel;
    this.layoutAutoUpdateMovies = layoutAutoUpdateMovies;
    this.layoutAutoUpdateShow = layoutAutoUpdateShow;
    this.layoutAutoUpdateTVGuide = layoutAutoUpdateTVGuide;
    this.radioAutoUpdateChannel = radioAutoUpdateChannel;
    this.radioAutoUpdateMovies = radioAutoUpdateMovies;
    this.radioAutoUpdateShow = radioAutoUpdateShow;
    this.radioAutoUpdateTVGuide = radioAutoUpdateTVGuide;
    this.txtAutoUpdateChannel = txtAutoUpdateChannel;
    this.txtAutoUpdateMovies = txtAutoUpdateMovies;
    this.txtAutoUpdateShow = txtAutoUpdateShow;
    this.txtAutoUpdateTVGuide = txtAutoUpdateTVGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AutoUpdateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoUpdateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies the root's
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_general_setting_auto_update, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoUpdateSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, and only reaching its end returns a
    // binding. Every break falls through to the error path below, with id still holding the
    // missing view. Example: if layoutAutoUpdateShow is absent, the first two lookups succeed, id
    // is left at layoutAutoUpdateShow, and the remaining nine lookups never run.
    missingId: {
      id = R.id.layoutAutoUpdateChannel;
      LinearLayout layoutAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateMovies;
      LinearLayout layoutAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateShow;
      LinearLayout layoutAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateTVGuide;
      LinearLayout layoutAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateChannel;
      ImageView radioAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateMovies;
      ImageView radioAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateShow;
      ImageView radioAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateTVGuide;
      ImageView radioAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateChannel;
      TextView txtAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateMovies;
      TextView txtAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateShow;
      TextView txtAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateTVGuide;
      TextView txtAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateTVGuide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new AutoUpdateSettingBinding((ConstraintLayout) rootView, layoutAutoUpdateChannel,
          layoutAutoUpdateMovies, layoutAutoUpdateShow, layoutAutoUpdateTVGuide,
          radioAutoUpdateChannel, radioAutoUpdateMovies, radioAutoUpdateShow,
          radioAutoUpdateTVGuide, txtAutoUpdateChannel, txtAutoUpdateMovies, txtAutoUpdateShow,
          txtAutoUpdateTVGuide);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
