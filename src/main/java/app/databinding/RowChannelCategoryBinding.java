/*
 * Holds the views of one channel-category row built from R.layout.row_channel_category. inflate
 * creates the row unattached and passes it to bind. bind looks up six child views by id and uses
 * the root itself as the layout field. It builds the binding only if every lookup succeeds;
 * otherwise the first id not found is named in a thrown NullPointerException. The fields are final
 * and set once in the constructor.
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

public final class RowChannelCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategoryIcon;

  @NonNull
  public final ImageView imgLockIcon;

  /**
   * bind sets this from the root view, so it is the same object as rootView rather than a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtChannelCategory;

  @NonNull
  public final TextView txtChannelCount;

  @NonNull
  public final View viewBgChannelLine;

  @NonNull
  public final View viewBgChannelMobile;

  public RowChannelCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategoryIcon, @NonNull ImageView imgLockIcon,
      @NonNull ConstraintLayout layout, @NonNull TextView txtChannelCategory,
      @NonNull TextView txtChannelCount, @NonNull View viewBgChannelLine,
      @NonNull View viewBgChannelMobile) {
    this.rootView = rootView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgLockIcon = imgLockIcon;
    this.layout = layout;
    this.txtChannelCategory = txtChannelCategory;
    this.txtChannelCount = txtChannelCount;
    this.viewBgChannelLine = viewBgChannelLine;
    this.viewBgChannelMobile = viewBgChannelMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChannelCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChannelCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. When attachToParent is true the row is added
    // afterwards, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.row_channel_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChannelCategoryBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error can name the missing one
    int id;
    missingId: {
      // Lookups run in field order. For example, with imgLockIcon and txtChannelCount both absent,
      // the error names imgLockIcon because it is checked first.
      id = R.id.imgCategoryIcon;
      ImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.imgLockIcon;
      ImageView imgLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLockIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing icon is reported first, but once both icons
      // are found, a root that is not a ConstraintLayout throws ClassCastException before the text
      // views are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.txtChannelCategory;
      TextView txtChannelCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelCategory == null) {
        break missingId;
      }

      id = R.id.txtChannelCount;
      TextView txtChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelCount == null) {
        break missingId;
      }

      id = R.id.viewBgChannelLine;
      View viewBgChannelLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBgChannelLine == null) {
        break missingId;
      }

      id = R.id.viewBgChannelMobile;
      View viewBgChannelMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewBgChannelMobile == null) {
        break missingId;
      }

      // rootView and layout receive the same view.
      return new RowChannelCategoryBinding((ConstraintLayout) rootView, imgCategoryIcon,
          imgLockIcon, layout, txtChannelCategory, txtChannelCount, viewBgChannelLine,
          viewBgChannelMobile);
    }
    // Reached only through a break. getResourceName turns the failed numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
