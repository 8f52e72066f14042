/*
 * Holds the views of the row_catchup_desc layout: the ConstraintLayout root, two TextViews and one
 * plain View. inflate creates the tree and passes the root to bind. bind finds the three children
 * by id and either builds the binding or throws NullPointerException naming the first one that is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class RowCatchupDescBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the root passed in.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout layoutRoot;

  @androidx.annotation.NonNull
  public final TextView txtCatchUpDescTime;

  @androidx.annotation.NonNull
  public final TextView txtCatchUpDescTitle;

  @androidx.annotation.NonNull
  public final View viewTopMargin;

  /**
   * Stores the arguments unchanged; bind has already resolved and checked them.
   */
  public RowCatchupDescBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout layoutRoot, @androidx.annotation.NonNull TextView txtCatchUpDescTime,
      @androidx.annotation.NonNull TextView txtCatchUpDescTitle, @androidx.annotation.NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtCatchUpDescTime = txtCatchUpDescTime;
    this.txtCatchUpDescTitle = txtCatchUpDescTitle;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RowCatchupDescBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RowCatchupDescBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for its layout parameters but not attached by the inflater, so the
    // row root itself is returned. Setting attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_catchup_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RowCatchupDescBinding bind(@androidx.annotation.NonNull View rootView) {
    // layoutRoot is the root itself, so it is cast rather than looked up by id. A root that is not
    // a ConstraintLayout throws ClassCastException here, before any child is checked.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    // A missing child breaks out with its id for the error below.
    int id;
    // Three lookups in order; the first missing one leaves its id in id and skips the constructor.
    missingId: {
      id = R.id.txtCatchUpDescTime;
      TextView txtCatchUpDescTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCatchUpDescTime == null) {
        break missingId;
      }

      id = R.id.txtCatchUpDescTitle;
      TextView txtCatchUpDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCatchUpDescTitle == null) {
        break missingId;
      }

      id = R.id.viewTopMargin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      return new RowCatchupDescBinding((ConstraintLayout) rootView, layoutRoot, txtCatchUpDescTime,
          txtCatchUpDescTitle, viewTopMargin);
    }
    // Builds the message from the resource name of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
