/*
 * Holds the views of one channel row built from R.layout.row_channel. inflate creates the row
 * unattached and passes it to bind. bind uses the root itself as the layout field and looks up six
 * child views by id. It builds the binding only if all six are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding describes
 * one row tree for its whole life.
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

public final class RowChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind sets it from the root view, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imgCatchupInRow;

  @NonNull
  public final ImageView imgChannelIcon;

  @NonNull
  public final ImageView imgFavoriteInRow;

  @NonNull
  public final ImageView imgLockInRow;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtChannelNo;

  public RowChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView imgCatchupInRow, @NonNull ImageView imgChannelIcon,
      @NonNull ImageView imgFavoriteInRow, @NonNull ImageView imgLockInRow,
      @NonNull TextView txtChannelName, @NonNull TextView txtChannelNo) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgCatchupInRow = imgCatchupInRow;
    this.imgChannelIcon = imgChannelIcon;
    this.imgFavoriteInRow = imgFavoriteInRow;
    this.imgLockInRow = imgLockInRow;
    this.txtChannelName = txtChannelName;
    this.txtChannelNo = txtChannelNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The row is added to parent below when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.row_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChannelBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error can name the missing one
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The order of checks decides which id the error names; for example, if both imgCatchupInRow
      // and imgLockInRow are missing, imgCatchupInRow is reported.
      id = R.id.imgCatchupInRow;
      ImageView imgCatchupInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgCatchupInRow == null) {
        break missingId;
      }

      id = R.id.imgChannelIcon;
      ImageView imgChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelIcon == null) {
        break missingId;
      }

      id = R.id.imgFavoriteInRow;
      ImageView imgFavoriteInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteInRow == null) {
        break missingId;
      }

      id = R.id.imgLockInRow;
      ImageView imgLockInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgLockInRow == null) {
        break missingId;
      }

      id = R.id.txtChannelName;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txtChannelNo;
      TextView txtChannelNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelNo == null) {
        break missingId;
      }

      // rootView and layout are passed the same view.
      return new RowChannelBinding((ConstraintLayout) rootView, layout, imgCatchupInRow,
          imgChannelIcon, imgFavoriteInRow, imgLockInRow, txtChannelName, txtChannelNo);
    }
    // Reached only through a break. getResourceName gives the message a readable package:type/name
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
