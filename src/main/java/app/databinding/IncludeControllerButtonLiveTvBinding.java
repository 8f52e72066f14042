/*
 * Provides view binding for the include_controller_button_live_tv layout: a ConstraintLayout root
 * holding FrameLayout buttons, ImageView icons and TextView captions. inflate builds the layout
 * with LayoutInflater and always hands the root to bind. bind looks up each required child by
 * resource id in a fixed order and builds the binding only when every lookup succeeds. If any one
 * is absent, it throws a NullPointerException that names the first missing id. The class
 * implements ViewBinding, not data binding, so it holds no observable state and only keeps view
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalix.stream.R;

/**
 * Final and built only from non-null views, so every field refers to a view that bind found under
 * the root.
 */
public final class IncludeControllerButtonLiveTvBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout because bind casts the inflated root to that type, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The FrameLayout fields are the containers; the ImageView fields ending in Icon are looked up
   * separately, so each can be changed without touching its container.
   */
  @NonNull
  public final FrameLayout imgEpg;

  @NonNull
  public final FrameLayout imgEpgAudio;

  @NonNull
  public final ImageView imgEpgAudioIcon;

  @NonNull
  public final FrameLayout imgEpgCatchup;

  @NonNull
  public final ImageView imgEpgCatchupIcon;

  @NonNull
  public final FrameLayout imgEpgChannelList;

  @NonNull
  public final ImageView imgEpgChannelListIcon;

  @NonNull
  public final FrameLayout imgEpgFavorite;

  @NonNull
  public final ImageView imgEpgFavoriteIcon;

  /**
   * imgEpgIcon is looked up as its own child of the root, with no lookup through imgEpg, so moving
   * it in the layout needs no change here as long as its id stays under the root.
   */
  @NonNull
  public final ImageView imgEpgIcon;

  @NonNull
  public final FrameLayout imgEpgParentControl;

  @NonNull
  public final ImageView imgEpgParentControlIcon;

  @NonNull
  public final FrameLayout imgEpgRatio;

  @NonNull
  public final ImageView imgEpgRatioIcon;

  @NonNull
  public final FrameLayout imgEpgRecord;

  @NonNull
  public final ImageView imgEpgRecordIcon;

  @NonNull
  public final FrameLayout imgEpgReminder;

  @NonNull
  public final ImageView imgEpgReminderIcon;

  @NonNull
  public final FrameLayout imgEpgSchedule;

  @NonNull
  public final ImageView imgEpgScheduleIcon;

  @NonNull
  public final FrameLayout imgEpgSubtitle;

  @NonNull
  public final ImageView imgEpgSubtitleIcon;

  /**
   * The TextView captions are required just like the images; removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView txtEpg;

  @NonNull
  public final TextView txtEpgAudio;

  @NonNull
  public final TextView txtEpgCatchup;

  @NonNull
  public final TextView txtEpgChannelList;

  @NonNull
  public final TextView txtEpgFavorite;

  @NonNull
  public final TextView txtEpgParentLock;

  @NonNull
  public final TextView txtEpgRatio;

  @NonNull
  public final TextView txtEpgRecord;

  @NonNull
  public final TextView txtEpgReminder;

  @NonNull
  public final TextView txtEpgSchedule;

  @NonNull
  public final TextView txtEpgSubtitle;

  /**
   * Every argument is a view already found by bind; the constructor only stores them, so it does
   * no null checks of its own.
   */
  public IncludeControllerButtonLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imgEpg, @NonNull FrameLayout imgEpgAudio,
      @NonNull ImageView imgEpgAudioIcon, @NonNull FrameLayout imgEpgCatchup,
      @NonNull ImageView imgEpgCatchupIcon, @NonNull FrameLayout imgEpgChannelList,
      @NonNull ImageView imgEpgChannelListIcon, @NonNull FrameLayout imgEpgFavorite,
      @NonNull ImageView imgEpgFavoriteIcon, @NonNull ImageView imgEpgIcon,
      @NonNull FrameLayout imgEpgParentControl, @NonNull ImageView imgEpgParentControlIcon,
      @NonNull FrameLayout imgEpgRatio, @NonNull ImageView imgEpgRatioIcon,
      @NonNull FrameLayout imgEpgRecord, @NonNull ImageView imgEpgRecordIcon,
      @NonNull FrameLayout imgEpgReminder, @NonNull ImageView imgEpgReminderIcon,
      @NonNull FrameLayout imgEpgSchedule, @NonNull ImageView imgEpgScheduleIcon,
      @NonNull FrameLayout imgEpgSubtitle, @NonNull ImageView imgEpgSubtitleIcon,
      @NonNull TextView txtEpg, @NonNull TextView txtEpgAudio, @NonNull TextView txtEpgCatchup,
      @NonNull TextView txtEpgChannelList, @NonNull TextView txtEpgFavorite,
      @NonNull TextView txtEpgParentLock, @NonNull TextView txtEpgRatio,
      @NonNull TextView txtEpgRecord, @NonNull TextView txtEpgReminder,
      @NonNull TextView txtEpgSchedule, @NonNull TextView txtEpgSubtitle) {
    this.rootView = rootView;
    this.imgEpg = imgEpg;
    this.imgEpgAudio = imgEpgAudio;
    this.imgEpgAudioIcon = imgEpgAudioIcon;
    this.imgEpgCatchup = imgEpgCatchup;
    this.imgEpgCatchupIcon = imgEpgCatchupIcon;
    this.imgEpgChannelList = imgEpgChannelList;
    this.imgEpgChannelListIcon = imgEpgChannelListIcon;
    this.imgEpgFavorite = imgEpgFavorite;
    this.imgEpgFavoriteIcon = imgEpgFavoriteIcon;
    this.imgEpgIcon = imgEpgIcon;
    this.imgEpgParentControl = imgEpgParentControl;
    this.imgEpgParentControlIcon = imgEpgParentControlIcon;
    this.imgEpgRatio = imgEpgRatio;
    this.imgEpgRatioIcon = imgEpgRatioIcon;
    this.imgEpgRecord = imgEpgRecord;
    this.imgEpgRecordIcon = imgEpgRecordIcon;
    this.imgEpgReminder = imgEpgReminder;
    this.imgEpgReminderIcon = imgEpgReminderIcon;
    this.imgEpgSchedule = imgEpgSchedule;
    this.imgEpgScheduleIcon = imgEpgScheduleIcon;
    this.imgEpgSubtitle = imgEpgSubtitle;
    this.imgEpgSubtitleIcon = imgEpgSubtitleIcon;
    this.txtEpg = txtEpg;
    this.txtEpgAudio = txtEpgAudio;
    this.txtEpgCatchup = txtEpgCatchup;
    this.txtEpgChannelList = txtEpgChannelList;
    this.txtEpgFavorite = txtEpgFavorite;
    this.txtEpgParentLock = txtEpgParentLock;
    this.txtEpgRatio = txtEpgRatio;
    this.txtEpgRecord = txtEpgRecord;
    this.txtEpgReminder = txtEpgReminder;
    this.txtEpgSchedule = txtEpgSchedule;
    this.txtEpgSubtitle = txtEpgSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static IncludeControllerButtonLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) becomes inflate(inflater, null, false), so the layout is built
    // with no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeControllerButtonLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root, which is what bind expects. Passing parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.include_controller_button_live_tv, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true needs a non-null parent, since
      // addView is called on it.
      parent.addView(root);
    }
    // The binding is built from the layout root, whether or not it was added to a parent.
    return bind(root);
  }

  @NonNull
  public static IncludeControllerButtonLiveTvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call. After the
    // jump, id still holds the id that was not found.
    missingId: {
      // id is set before every lookup so the error path can report the exact view that was
      // missing.
      id = R.id.imgEpg;
      // findChildViewById searches below rootView and returns null when no child has that id,
      // which triggers the break.
      FrameLayout imgEpg = ViewBindings.findChildViewById(rootView, id);
      if (imgEpg == null) {
        break missingId;
      }

      id = R.id.imgEpgAudio;
      FrameLayout imgEpgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgAudio == null) {
        break missingId;
      }

      id = R.id.imgEpgAudioIcon;
      ImageView imgEpgAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgAudioIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgCatchup;
      FrameLayout imgEpgCatchup = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgCatchup == null) {
        break missingId;
      }

      id = R.id.imgEpgCatchupIcon;
      ImageView imgEpgCatchupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgCatchupIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgChannelList;
      FrameLayout imgEpgChannelList = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgChannelList == null) {
        break missingId;
      }

      id = R.id.imgEpgChannelListIcon;
      ImageView imgEpgChannelListIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgChannelListIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgFavorite;
      FrameLayout imgEpgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgFavorite == null) {
        break missingId;
      }

      id = R.id.imgEpgFavoriteIcon;
      ImageView imgEpgFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgIcon;
      ImageView imgEpgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgParentControl;
      FrameLayout imgEpgParentControl = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgParentControl == null) {
        break missingId;
      }

      id = R.id.imgEpgParentControlIcon;
      ImageView imgEpgParentControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgParentControlIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgRatio;
      FrameLayout imgEpgRatio = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgRatio == null) {
        break missingId;
      }

      id = R.id.imgEpgRatioIcon;
      ImageView imgEpgRatioIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgRatioIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgRecord;
      FrameLayout imgEpgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgRecord == null) {
        break missingId;
      }

      id = R.id.imgEpgRecordIcon;
      ImageView imgEpgRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgRecordIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgReminder;
      FrameLayout imgEpgReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgReminder == null) {
        break missingId;
      }

      id = R.id.imgEpgReminderIcon;
      ImageView imgEpgReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgReminderIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgSchedule;
      FrameLayout imgEpgSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgSchedule == null) {
        break missingId;
      }

      id = R.id.imgEpgScheduleIcon;
      ImageView imgEpgScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgScheduleIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgSubtitle;
      FrameLayout imgEpgSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgSubtitle == null) {
        break missingId;
      }

      id = R.id.imgEpgSubtitleIcon;
      ImageView imgEpgSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.txtEpg;
      TextView txtEpg = ViewBindings.findChildViewById(rootView, id);
      if (txtEpg == null) {
        break missingId;
      }

      id = R.id.txtEpgAudio;
      TextView txtEpgAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgAudio == null) {
        break missingId;
      }

      id = R.id.txtEpgCatchup;
      TextView txtEpgCatchup = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgCatchup == null) {
        break missingId;
      }

      // This lookup uses the resource id txtEpgEpgChannelList while the field is named
      // txtEpgChannelList, so the layout must define that exact id or bind fails here.
      id = R.id.txtEpgEpgChannelList;
      TextView txtEpgChannelList = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgChannelList == null) {
        break missingId;
      }

      id = R.id.txtEpgFavorite;
      TextView txtEpgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgFavorite == null) {
        break missingId;
      }

      id = R.id.txtEpgParentLock;
      TextView txtEpgParentLock = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgParentLock == null) {
        break missingId;
      }

      id = R.id.txtEpgRatio;
      TextView txtEpgRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgRatio == null) {
        break missingId;
      }

      id = R.id.txtEpgRecord;
      TextView txtEpgRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgRecord == null) {
        break missingId;
      }

      id = R.id.txtEpgReminder;
      TextView txtEpgReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgReminder == null) {
        break missingId;
      }

      id = R.id.txtEpgSchedule;
      TextView txtEpgSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgSchedule == null) {
        break missingId;
      }

      id = R.id.txtEpgSubtitle;
      TextView txtEpgSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgSubtitle == null) {
        break missingId;
      }

      // Reached only if all thirty-three lookups found a view. The cast throws ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new IncludeControllerButtonLiveTvBinding((ConstraintLayout) rootView, imgEpg,
          imgEpgAudio, imgEpgAudioIcon, imgEpgCatchup, imgEpgCatchupIcon, imgEpgChannelList,
          imgEpgChannelListIcon, imgEpgFavorite, imgEpgFavoriteIcon, imgEpgIcon, imgEpgParentControl,
          imgEpgParentControlIcon, imgEpgRatio, imgEpgRatioIcon, imgEpgRecord, imgEpgRecordIcon,
          imgEpgReminder, imgEpgReminderIcon, imgEpgSchedule, imgEpgScheduleIcon, imgEpgSubtitle,
          imgEpgSubtitleIcon, txtEpg, txtEpgAudio, txtEpgCatchup, txtEpgChannelList, txtEpgFavorite,
          txtEpgParentLock, txtEpgRatio, txtEpgRecord, txtEpgReminder, txtEpgSchedule,
          txtEpgSubtitle);
    }
    // getResourceName turns the failing id into its full resource name, so the message identifies
    // the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
