package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cylalix.stream.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * View binding for R.layout.layout_loader. The animation, background and text views are all
 * required.
 */
public final class LayoutLoaderBinding implements ViewBinding {
  @annotation.NonNull
  public final ConstraintLayout rootView;

  @annotation.NonNull
  public final LottieAnimationView animationView;

  @annotation.NonNull
  public final View bgLoader;

  @annotation.NonNull
  public final TextView txtLoader;

  public LayoutLoaderBinding(@annotation.NonNull ConstraintLayout rootView,
      @annotation.NonNull LottieAnimationView animationView, @annotation.NonNull View bgLoader,
      @annotation.NonNull TextView txtLoader) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bgLoader = bgLoader;
    this.txtLoader = txtLoader;
  }

  @Override
  @annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static LayoutLoaderBinding bindView(@annotation.NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: animation_view, then bgLoader, then txtLoader. Only the first
    // missing view is reported, even if others are also absent.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bgLoader;
      // bgLoader is kept as a plain View with no cast, so any view type with this id is accepted.
      View bgLoader = ViewBindings.findChildViewById(rootView, id);
      if (bgLoader == null) {
        break missingId;
      }

      id = R.id.txtLoader;
      TextView txtLoader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutLoaderBinding((ConstraintLayout) rootView, animationView, bgLoader,
          txtLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first missing id goes into the message, so a layout edit that drops
    // a view fails at bind time instead of on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @annotation.NonNull
  public static LayoutLoaderBinding inflateLayout(@annotation.NonNull LayoutInflater inflater) {
    return inflateLayoutWithParent(inflater, null, false);
  }

  @annotation.NonNull
  public static LayoutLoaderBinding inflateLayoutWithParent(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, not the parent. When
    // attachToParent is true, attaching happens via addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }
}
