/*
 * Wraps a popup layout whose only required child is a RecyclerView; inflate builds the layout and
 * bind checks that the RecyclerView is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalix.stream.R;

public final class PopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView popupRecycler;

    public PopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView popupRecycler) {
        this.root = rootView;
        this.popupRecycler = popupRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here and attaching happens below, so attachToParent with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The popupRecycler field is filled from the id layoutPopupRecycler. If that view is
            // missing, the id stays in place for the error below, which reports its resource name.
            id = R.id.layoutPopupRecycler;
            RecyclerView popupRecycler = ViewBindings.findChildViewById(rootView, id);
            if (popupRecycler == null) {
                break missingId;
            }

            // The cast requires the root of the popup layout to be a ConstraintLayout.
            return new PopupBinding((ConstraintLayout) rootView, popupRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
