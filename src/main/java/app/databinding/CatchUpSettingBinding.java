/*
 * Holds typed references to the views of the fragment_general_setting_catchup_setting layout: a
 * ConstraintLayout root with two parallel rows, each made of a LinearLayout, an ImageView and a
 * TextView. Callers either use an inflate overload, which inflates the layout and hands the root
 * to bind, or call bind directly on a view tree they already have. bind looks up each child by ID
 * and stops at the first one that is absent, so a constructed instance always holds all seven
 * views as non-null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the views
 * found when it was built, even if the tree is later changed.
 */
public final class CatchUpSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout catchUpStreamcreedLayout;

    @NonNull
    public final LinearLayout catchUpXtreamLayout;

    @NonNull
    public final ImageView radioCatchUpStreamcreed;

    @NonNull
    public final ImageView radioCatchUpXtream;

    @NonNull
    public final TextView txtCatchUpStreamcreed;

    @NonNull
    public final TextView txtCatchUpXtream;

    /**
     * Stores the references as given without checking them; the non-null guarantee comes from
     * bind, which calls this only after every lookup has succeeded.
     */
    public CatchUpSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout catchUpStreamcreedLayout,
            @NonNull LinearLayout catchUpXtreamLayout, @NonNull ImageView radioCatchUpStreamcreed,
            @NonNull ImageView radioCatchUpXtream, @NonNull TextView txtCatchUpStreamcreed,
            @NonNull TextView txtCatchUpXtream) {
        this.rootView = rootView;
        this.catchUpStreamcreedLayout = catchUpStreamcreedLayout;
        this.catchUpXtreamLayout = catchUpXtreamLayout;
        this.radioCatchUpStreamcreed = radioCatchUpStreamcreed;
        this.radioCatchUpXtream = radioCatchUpXtream;
        this.txtCatchUpStreamcreed = txtCatchUpStreamcreed;
        this.txtCatchUpXtream = txtCatchUpXtream;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout_* attributes are not applied and the view is left detached.
     */
    @NonNull
    public static CatchUpSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatchUpSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false so that inflate returns the layout's own root rather
        // than the parent, which is what bind needs; the parent only supplies layout params, and
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_general_setting_catchup_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatchUpSettingBinding bind(@NonNull View rootView) {
        // Each child lookup that fails jumps out to the missing-view exception below.
        int id;
        // id is overwritten before each lookup so that after a break it still holds the ID that
        // failed; for example, if layoutCatchUpXtream is missing, the block exits at that point
        // and the message names that ID, not any later one.
        missingId: {
            id = R.id.layoutCatchUpStreamcreed;
            LinearLayout catchUpStreamcreedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (catchUpStreamcreedLayout == null) {
                break missingId;
            }

            id = R.id.layoutCatchUpXtream;
            LinearLayout catchUpXtreamLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (catchUpXtreamLayout == null) {
                break missingId;
            }

            id = R.id.radioCatchUpStreamcreed;
            ImageView radioCatchUpStreamcreed = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (radioCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.id.radioCatchUpXtream;
            ImageView radioCatchUpXtream = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (radioCatchUpXtream == null) {
                break missingId;
            }

            id = R.id.txtCatchUpStreamcreed;
            TextView txtCatchUpStreamcreed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.id.txtCatchUpXtream;
            TextView txtCatchUpXtream = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCatchUpXtream == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root cast expects the layout's top
            // element to be a ConstraintLayout and throws ClassCastException if it is not.
            return new CatchUpSettingBinding((ConstraintLayout) rootView, catchUpStreamcreedLayout,
                    catchUpXtreamLayout, radioCatchUpStreamcreed, radioCatchUpXtream,
                    txtCatchUpStreamcreed, txtCatchUpXtream);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
