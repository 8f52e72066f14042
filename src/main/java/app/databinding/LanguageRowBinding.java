/*
 * Binds the row_select_language layout with plain view binding, exposing the root, a selector
 * image and a title text. bind looks up each required child in turn. At the first one not found,
 * it throws a NullPointerException naming that id, so a broken layout fails when bound rather than
 * at first use. languageLayout is the root view itself, so it and rootView are the same object.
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

public final class LanguageRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguageSelector;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView txtLanguageTitle;

  public LanguageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguageSelector, @NonNull ConstraintLayout languageLayout,
      @NonNull TextView txtLanguageTitle) {
    this.rootView = rootView;
    this.imgLanguageSelector = imgLanguageSelector;
    this.languageLayout = languageLayout;
    this.txtLanguageTitle = txtLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root's layout parameters resolve, but never attaches
    // here. Attaching is done only by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and breaks to the shared throw after this block; success
    // returns from inside it.
    missingId: {
      ImageView imgLanguageSelector = ViewBindings.findChildViewById(rootView, R.id.imgLanguageSelector);
      if (imgLanguageSelector == null) {
        id = R.id.imgLanguageSelector;
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout languageLayout = (ConstraintLayout) rootView;
      TextView txtLanguageTitle = ViewBindings.findChildViewById(rootView, R.id.txtLanguageTitle);
      if (txtLanguageTitle == null) {
        id = R.id.txtLanguageTitle;
        break missingId;
      }
      return new LanguageRowBinding((ConstraintLayout) rootView, imgLanguageSelector, languageLayout,
          txtLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
