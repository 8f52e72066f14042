package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Holds references into include_header_logo; layout and rootView are the same ConstraintLayout.
 */
public final class IncludeHeaderLogoBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ConstraintLayout layout;

    @o0_2
    public final ImageView imgAppIconLogo;

    @o0_2
    public final ImageView imgBackHeader;

    @o0_2
    public final TextView txtHeaderLayoutTitle;

    @o0_2
    public final TextView viewHeaderLogoLayout;

    public IncludeHeaderLogoBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 ConstraintLayout layout, @o0_2 ImageView imgAppIconLogo,
            @o0_2 ImageView imgBackHeader, @o0_2 TextView txtHeaderLayoutTitle,
            @o0_2 TextView viewHeaderLogoLayout) {
        this.rootView = rootView;
        this.layout = layout;
        this.imgAppIconLogo = imgAppIconLogo;
        this.imgBackHeader = imgBackHeader;
        this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
        this.viewHeaderLogoLayout = viewHeaderLogoLayout;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static IncludeHeaderLogoBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static IncludeHeaderLogoBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout root; attaching happens separately via
        // addView.
        View root = inflater.inflate(R.layout.include_header_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static IncludeHeaderLogoBinding bind(@o0_2 View rootView) {
        // Each child lookup that fails jumps out to the missing-view exception below.
        int id;
        // If a lookup fails, id holds the ID of that view and control jumps to the exception
        // below.
        missingId: {
            // Runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.ViewIds.imgAppIconLogo;
            ImageView imgAppIconLogo = (ImageView) d_2.a(rootView, id);
            if (imgAppIconLogo == null) {
                break missingId;
            }

            id = R.ViewIds.imgBackHeader;
            ImageView imgBackHeader = (ImageView) d_2.a(rootView, id);
            if (imgBackHeader == null) {
                break missingId;
            }

            id = R.ViewIds.txtHeaderLayoutTitle;
            TextView txtHeaderLayoutTitle = (TextView) d_2.a(rootView, id);
            if (txtHeaderLayoutTitle == null) {
                break missingId;
            }

            id = R.ViewIds.viewHeaderLogoLayout;
            TextView viewHeaderLogoLayout = (TextView) d_2.a(rootView, id);
            if (viewHeaderLogoLayout == null) {
                break missingId;
            }

            return new IncludeHeaderLogoBinding((ConstraintLayout) rootView, layout, imgAppIconLogo,
                    imgBackHeader, txtHeaderLayoutTitle, viewHeaderLogoLayout);
        }
        // The resource name of the last ID tried makes the failure message point at the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
