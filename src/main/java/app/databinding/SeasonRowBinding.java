/*
 * Binds the row_seasons layout with view binding. It exposes the root, which also serves as
 * rootLayout, and one required title text looked up by the id txtSeasonTitle. If that child is
 * absent, bind throws a NullPointerException carrying the id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalix.stream.R;

public final class SeasonRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView seasonTitle;

  public SeasonRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView seasonTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.seasonTitle = seasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attaching happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_seasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonRowBinding bind(@NonNull View rootView) {
    // rootLayout and rootView end up as the same object; a root that is not a ConstraintLayout
    // throws ClassCastException.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // The field is named seasonTitle, but the view id is txtSeasonTitle.
    TextView seasonTitle = ViewBindings.findChildViewById(rootView, R.id.txtSeasonTitle);
    if (seasonTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtSeasonTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SeasonRowBinding((ConstraintLayout) rootView, rootLayout, seasonTitle);
  }
}
