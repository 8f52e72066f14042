/*
 * Looks up the views of the fragment_parental_control_category_list layout by id once and keeps
 * them in final fields: three tab TextViews, three VerticalGridViews and three plain Views.
 * inflate builds the view tree and passes its root to bind. bind checks each id in turn and either
 * builds the object or throws NullPointerException naming the first id it could not find. It is a
 * plain ViewBinding, with no dirty state or rebind step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.cylalix.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ParentalControlCategoryListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final View bgViewPCCategory;

  @androidx.annotation.NonNull
  public final TextView tabLiveTv;

  @androidx.annotation.NonNull
  public final TextView tabMovie;

  @androidx.annotation.NonNull
  public final TextView tabSeries;

  @androidx.annotation.NonNull
  public final View verticalLinePC1;

  @androidx.annotation.NonNull
  public final View verticalLinePC2;

  @androidx.annotation.NonNull
  public final VerticalGridView vgvPCLiveTv;

  @androidx.annotation.NonNull
  public final VerticalGridView vgvPCMovie;

  @androidx.annotation.NonNull
  public final VerticalGridView vgvPCSeries;

  /**
   * Stores the arguments unchanged with no checks; bind does the lookups and null checks before
   * calling this.
   */
  public ParentalControlCategoryListBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull View bgViewPCCategory, @androidx.annotation.NonNull TextView tabLiveTv, @androidx.annotation.NonNull TextView tabMovie,
      @androidx.annotation.NonNull TextView tabSeries, @androidx.annotation.NonNull View verticalLinePC1,
      @androidx.annotation.NonNull View verticalLinePC2, @androidx.annotation.NonNull VerticalGridView vgvPCLiveTv,
      @androidx.annotation.NonNull VerticalGridView vgvPCMovie, @androidx.annotation.NonNull VerticalGridView vgvPCSeries) {
    this.rootView = rootView;
    this.bgViewPCCategory = bgViewPCCategory;
    this.tabLiveTv = tabLiveTv;
    this.tabMovie = tabMovie;
    this.tabSeries = tabSeries;
    this.verticalLinePC1 = verticalLinePC1;
    this.verticalLinePC2 = verticalLinePC2;
    this.vgvPCLiveTv = vgvPCLiveTv;
    this.vgvPCMovie = vgvPCMovie;
    this.vgvPCSeries = vgvPCSeries;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ParentalControlCategoryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent, so the view takes no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ParentalControlCategoryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater use the parent's layout
    // parameters while returning the inflated root rather than the parent; the view is then added
    // by hand. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_parental_control_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ParentalControlCategoryListBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The lookups run in field order, and the first null ends the block while id still holds that
    // view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.bgViewPCCategory;
      View bgViewPCCategory = ViewBindings.findChildViewById(rootView, id);
      if (bgViewPCCategory == null) {
        break missingId;
      }

      id = R.id.tabLiveTv;
      TextView tabLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveTv == null) {
        break missingId;
      }

      id = R.id.tabMovie;
      TextView tabMovie = ViewBindings.findChildViewById(rootView, id);
      if (tabMovie == null) {
        break missingId;
      }

      id = R.id.tabSeries;
      TextView tabSeries = ViewBindings.findChildViewById(rootView, id);
      if (tabSeries == null) {
        break missingId;
      }

      id = R.id.verticalLinePC1;
      View verticalLinePC1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLinePC1 == null) {
        break missingId;
      }

      id = R.id.verticalLinePC2;
      View verticalLinePC2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLinePC2 == null) {
        break missingId;
      }

      id = R.id.vgvPCLiveTv;
      VerticalGridView vgvPCLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (vgvPCLiveTv == null) {
        break missingId;
      }

      id = R.id.vgvPCMovie;
      VerticalGridView vgvPCMovie = ViewBindings.findChildViewById(rootView, id);
      if (vgvPCMovie == null) {
        break missingId;
      }

      id = R.id.vgvPCSeries;
      VerticalGridView vgvPCSeries = ViewBindings.findChildViewById(rootView, id);
      if (vgvPCSeries == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children are found.
      return new ParentalControlCategoryListBinding((ConstraintLayout) rootView, bgViewPCCategory,
          tabLiveTv, tabMovie, tabSeries, verticalLinePC1, verticalLinePC2, vgvPCLiveTv, vgvPCMovie,
          vgvPCSeries);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so also from both inflate overloads, which end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
