package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylalix.stream.R;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * View binding for the favorite popup; it holds only the root and its title view.
 */
public final class FavoritePopupBinding implements c_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final TextView favTitle;

  public FavoritePopupBinding(@o0_2 LinearLayout rootView, @o0_2 TextView favTitle) {
    this.rootView = rootView;
    this.favTitle = favTitle;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FavoritePopupBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FavoritePopupBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done below so binding always sees the view
    // as inflated.
    View root = inflater.inflate(R.layout.layout_popup_favorite, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FavoritePopupBinding bind(@o0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtPopupFavTitle;
      TextView favTitle = (TextView) d_2.a(rootView, id);
      if (favTitle == null) {
        break missingId;
      }

      return new FavoritePopupBinding((LinearLayout) rootView, favTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the absent view by resource name so a layout mismatch is easy to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
