/*
 * Wraps an inflated catch-up date row whose only required child is one text view. Both inflate
 * overloads end in bind. root and container both refer to the row's root ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class RowCatchupDateBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root, because bind passes the root view twice.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final TextView txtCatchUpDate;

    public RowCatchupDateBinding(
        @androidx.annotation.NonNull ConstraintLayout root,
        @androidx.annotation.NonNull ConstraintLayout container,
        @androidx.annotation.NonNull TextView txtCatchUpDate

    ) {
        this.root = root;
        this.container = container;
        this.txtCatchUpDate = txtCatchUpDate;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RowCatchupDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Leaves the row detached and without a parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    /**
     * Adding the view by hand after inflating keeps parent-derived layout params. attachToParent
     * true with a null parent throws at addView.
     */
    @androidx.annotation.NonNull
    public static RowCatchupDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.row_catchup_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RowCatchupDateBinding bind(@androidx.annotation.NonNull View rootView) {
        // There is only one lookup, so on failure id always holds R.id.txtCatchUpDate.
        int id;
        missingId: {
            id = R.id.txtCatchUpDate;
            TextView txtCatchUpDate = ViewBindings.findChildViewById(rootView, id);
            if (txtCatchUpDate == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; otherwise the cast throws
            // ClassCastException instead of the missing-id error.
            return new RowCatchupDateBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
                (TextView) txtCatchUpDate
            );
        }
        // Reached only through the break above, when the date text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
