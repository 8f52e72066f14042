/*
 * Binds the include_header_logo layout, a ConstraintLayout root with two ImageViews and two
 * TextViews, to final typed fields. inflate creates the tree and passes its root to bind, which
 * finds each child by ID and throws on the first absent one. As in the larger header binding, the
 * layout field is the root itself, so layout and rootView are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class IncludeHeaderLogoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not found by ID: bind fills it by casting the root, so it is always identical to rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView imgAppIconLogo;

    @NonNull
    public final ImageView imgBackHeader;

    @NonNull
    public final TextView txtHeaderLayoutTitle;

    @NonNull
    public final TextView viewHeaderLogoLayout;

    public IncludeHeaderLogoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView imgAppIconLogo,
            @NonNull ImageView imgBackHeader, @NonNull TextView txtHeaderLayoutTitle,
            @NonNull TextView viewHeaderLogoLayout) {
        this.rootView = rootView;
        this.layout = layout;
        this.imgAppIconLogo = imgAppIconLogo;
        this.imgBackHeader = imgBackHeader;
        this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
        this.viewHeaderLogoLayout = viewHeaderLogoLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the root has no parent-derived layout params and is not
     * attached.
     */
    @NonNull
    public static IncludeHeaderLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the returned view is this layout's root; the parent, if
        // any, only shapes its layout params until addView attaches it.
        View root = inflater.inflate(R.layout.include_header_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHeaderLogoBinding bind(@NonNull View rootView) {
        // Each child lookup that fails jumps out to the missing-view exception below.
        int id;
        missingId: {
            // The root cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before any child ID is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.imgAppIconLogo;
            ImageView imgAppIconLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAppIconLogo == null) {
                break missingId;
            }

            id = R.id.imgBackHeader;
            ImageView imgBackHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBackHeader == null) {
                break missingId;
            }

            id = R.id.txtHeaderLayoutTitle;
            TextView txtHeaderLayoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderLayoutTitle == null) {
                break missingId;
            }

            // Last required child; if only this one is missing, id still holds
            // viewHeaderLogoLayout when the block breaks, and the exception names it.
            id = R.id.viewHeaderLogoLayout;
            TextView viewHeaderLogoLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewHeaderLogoLayout == null) {
                break missingId;
            }

            // Runs only after all four lookups return non-null views.
            return new IncludeHeaderLogoBinding((ConstraintLayout) rootView, layout, imgAppIconLogo,
                    imgBackHeader, txtHeaderLayoutTitle, viewHeaderLogoLayout);
        }
        // Builds the error message from the full resource name of the ID that failed, which is
        // easier to trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
