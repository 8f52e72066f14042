package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cylalix.stream.R;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * View binding for the base activity layout, whose root frame doubles as the root container.
 */
public final class BaseActivityBinding implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final FrameLayout rootContainer;

  @o0_2
  public final ImageView backgroundImage;

  @o0_2
  public final FrameLayout subLayout;

  @o0_2
  public final View viewLayer;

  public BaseActivityBinding(@o0_2 FrameLayout rootView, @o0_2 FrameLayout rootContainer,
      @o0_2 ImageView backgroundImage, @o0_2 FrameLayout subLayout,
      @o0_2 View viewLayer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.backgroundImage = backgroundImage;
    this.subLayout = subLayout;
    this.viewLayer = viewLayer;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static BaseActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static BaseActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; the view is added
    // below only on request.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static BaseActivityBinding bind(@o0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as the container, so no lookup can fail for it; a root that is not
      // a FrameLayout throws a ClassCastException instead.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // Each lookup records its id first, so a failure reports exactly which view was missing.
      id = R.id.image_background;
      ImageView backgroundImage = (ImageView) d_2.a(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      FrameLayout subLayout = (FrameLayout) d_2.a(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.view_layer;
      // Left uncast, so any view type is accepted for this id.
      View viewLayer = d_2.a(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      return new BaseActivityBinding((FrameLayout) rootView, rootContainer, backgroundImage,
          subLayout, viewLayer);
    }
    // Reached only by breaking out of the block, with id holding the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
