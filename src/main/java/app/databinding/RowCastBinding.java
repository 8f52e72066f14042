/*
 * Wraps an inflated cast row and exposes its image and name views. inflate builds row_cast without
 * attaching it and adds it to the parent only when asked; both paths end in bind. bind looks up
 * the two children by id with nested checks and throws a NullPointerException naming the first one
 * it cannot find. root and container are the same ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class RowCastBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * Same view as root, since bind passes the root view for both.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final ImageView imgProfile;

    @androidx.annotation.NonNull
    public final TextView imgProfileName;

    public RowCastBinding(
        @androidx.annotation.NonNull ConstraintLayout root,
        @androidx.annotation.NonNull ConstraintLayout container,
        @androidx.annotation.NonNull ImageView imgProfile,
        @androidx.annotation.NonNull TextView imgProfileName

    ) {
        this.root = root;
        this.container = container;
        this.imgProfile = imgProfile;
        this.imgProfileName = imgProfileName;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RowCastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching by hand after inflating keeps parent-derived layout params. attachToParent true
     * with a null parent throws at addView.
     */
    @androidx.annotation.NonNull
    public static RowCastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.row_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RowCastBinding bind(@androidx.annotation.NonNull View rootView) {
        // Tracks the id being looked up so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.imgProfile;
            // Fetched as a plain View and cast only at construction, so a view of the wrong type
            // surfaces there as ClassCastException.
            View imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile != null) {
                id = R.id.imgProfileName;
                View imgProfileName = ViewBindings.findChildViewById(rootView, id);
            if (imgProfileName != null) {
            return new RowCastBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,(ImageView) imgProfile,(TextView) imgProfileName
            );
            }
            }
            }
        // Reached when either check fails. If imgProfile exists but imgProfileName does not, id
        // was already advanced to R.id.imgProfileName, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
