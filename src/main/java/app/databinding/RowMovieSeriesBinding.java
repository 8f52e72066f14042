/*
 * View binding for the row_movie_series layout, the row with an icon, favorite and lock images,
 * and name and info text. bind resolves seven required children by ID and either returns an
 * immutable holder or throws a NullPointerException naming the first missing ID. inflate inflates
 * detached, optionally adds the row to the parent, and then calls bind. rootView and rootContainer
 * refer to the same ConstraintLayout, and getRoot returns it.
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

public final class RowMovieSeriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root once and passes it to both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView imgFavoriteInRow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconShadow;

  @NonNull
  public final ImageView imgLockInRow;

  @NonNull
  public final SkyRoundCornerLayout rowView;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  /**
   * All references are non-null and final; only bind constructs this after every child has been
   * found.
   */
  public RowMovieSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView imgFavoriteInRow,
      @NonNull ImageView imgIcon, @NonNull ImageView imgIconShadow,
      @NonNull ImageView imgLockInRow, @NonNull SkyRoundCornerLayout rowView, @NonNull TextView txtInfo,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.imgFavoriteInRow = imgFavoriteInRow;
    this.imgIcon = imgIcon;
    this.imgIconShadow = imgIconShadow;
    this.imgLockInRow = imgLockInRow;
    this.rowView = rowView;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMovieSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMovieSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row root instead of the parent, which the cast
    // inside bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.row_movie_series, parent, false);
    // A null parent together with attachToParent true would throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMovieSeriesBinding bind(@NonNull View rootView) {
    // This cast fails with ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
    int id;
    // id is updated before each lookup, so breaking out leaves the missing ID in it; with txtInfo
    // absent, id is R.id.txtInfo after the first five children have been found.
    missingId: {
      id = R.id.imgFavoriteInRow;
      // The search covers rootView's descendants; null means this required child is missing.
      ImageView imgFavoriteInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteInRow == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIconShadow;
      ImageView imgIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgIconShadow == null) {
        break missingId;
      }

      id = R.id.imgLockInRow;
      ImageView imgLockInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgLockInRow == null) {
        break missingId;
      }

      id = R.id.rowView;
      SkyRoundCornerLayout rowView = ViewBindings.findChildViewById(rootView, id);
      if (rowView == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups have returned a view.
      return new RowMovieSeriesBinding((ConstraintLayout) rootView, rootContainer,
          imgFavoriteInRow, imgIcon, imgIconShadow, imgLockInRow, rowView, txtInfo, txtName);
    }
    // The error message carries the ID's resource name in "package:id/name" form rather than its
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
