/*
 * Gives typed access to the parental control settings layout, which requires only one title
 * TextView under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * looks up that single id and either builds the binding or throws, naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FragmentParentalControlSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the id txtChangePwdTitle rather than an id matching this field's name.
     */
    @NonNull
    public final TextView changePwdTitle;

    public FragmentParentalControlSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView changePwdTitle) {
        this.rootView = rootView;
        this.changePwdTitle = changePwdTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentalControlSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned unattached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentalControlSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_parental_control_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParentalControlSettingBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the required view that is missing.
        int id;
        // With a single lookup, txtChangePwdTitle is the only id that can ever be reported.
        missingId: {
            id = R.id.txtChangePwdTitle;
            TextView changePwdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changePwdTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentParentalControlSettingBinding((ConstraintLayout) rootView, changePwdTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
