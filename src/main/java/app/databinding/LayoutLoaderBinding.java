/*
 * Wraps the views of R.layout.layout_loader: a Lottie animation, a plain background View and a
 * text view, all under a ConstraintLayout root. inflate builds the hierarchy and hands it to bind,
 * which resolves each child by id. Callers therefore get either a complete binding or a
 * NullPointerException naming the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cylalix.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class LayoutLoaderBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final LottieAnimationView animationView;

  @androidx.annotation.NonNull
  public final View bgLoader;

  @androidx.annotation.NonNull
  public final TextView txtLoader;

  public LayoutLoaderBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LottieAnimationView animationView, @androidx.annotation.NonNull View bgLoader,
      @androidx.annotation.NonNull TextView txtLoader) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bgLoader = bgLoader;
    this.txtLoader = txtLoader;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutLoaderBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labelled block runs the three lookups in order. A break leaves id set to the first one
    // not found, for example R.id.bgLoader when animation_view was found but the background was
    // not.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bgLoader;
      // No cast here: bgLoader is kept as a plain View, so a view of any type carrying this id is
      // accepted.
      View bgLoader = ViewBindings.findChildViewById(rootView, id);
      if (bgLoader == null) {
        break missingId;
      }

      id = R.id.txtLoader;
      TextView txtLoader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoader == null) {
        break missingId;
      }

      return new LayoutLoaderBinding((ConstraintLayout) rootView, animationView, bgLoader,
          txtLoader);
    }
    // Reached only through a break. The resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static LayoutLoaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutLoaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not attach the root. The addView below
    // attaches it when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
