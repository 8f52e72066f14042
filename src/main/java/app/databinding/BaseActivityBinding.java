/*
 * Wraps the inflated base activity layout, a FrameLayout root holding a background image, a
 * sub-layout and an overlay view, in typed fields. Both inflate overloads inflate the layout and
 * hand the root to bind, which looks up each child by id and either builds the binding or throws
 * an exception naming the first absent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout subLayout;

  @NonNull
  public final View viewLayer;

  public BaseActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContainer,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout subLayout,
      @NonNull View viewLayer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.backgroundImage = backgroundImage;
    this.subLayout = subLayout;
    this.viewLayer = viewLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; attaching is left to the addView call below, so a
    // true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as the container, so rootView and rootContainer end up as the same
      // object, and a root that is not a FrameLayout throws ClassCastException before any lookup.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.image_background;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      FrameLayout subLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.view_layer;
      View viewLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      return new BaseActivityBinding((FrameLayout) rootView, rootContainer, backgroundImage,
          subLayout, viewLayer);
    }
    // Turns the numeric id left from the last lookup into its resource name, so a missing
    // sub_layout is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
