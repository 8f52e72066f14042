/*
 * Gives typed, non-null access to the ten views of the playback settings layout. inflate builds
 * the layout and calls bind, which looks up each required view below the root in a fixed order.
 * bind either returns a binding holding all ten views or throws with the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalix.stream.R;

public final class PlaybackSettingBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to ConstraintLayout and returned by getRoot; a root of
     * another type fails with ClassCastException in bind.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout layoutAskAtVideoStartup;

    @NonNull
    public final LinearLayout layoutNo;

    @NonNull
    public final LinearLayout layoutYes;

    @NonNull
    public final ImageView radioAskAtVideoStartup;

    @NonNull
    public final ImageView radioNo;

    @NonNull
    public final ImageView radioYes;

    @NonNull
    public final TextView txtAskAtVideoStartup;

    @NonNull
    public final TextView txtNo;

    @NonNull
    public final TextView txtResumePlayback;

    @NonNull
    public final TextView txtYes;

    /**
     * Only stores the views; bind is the path that checks every one was found before calling this
     * constructor.
     */
    public PlaybackSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutAskAtVideoStartup,
            @NonNull LinearLayout layoutNo,
            @NonNull LinearLayout layoutYes,
            @NonNull ImageView radioAskAtVideoStartup,
            @NonNull ImageView radioNo,
            @NonNull ImageView radioYes,
            @NonNull TextView txtAskAtVideoStartup,
            @NonNull TextView txtNo,
            @NonNull TextView txtResumePlayback,
            @NonNull TextView txtYes) {
        this.root = rootView;
        this.layoutAskAtVideoStartup = layoutAskAtVideoStartup;
        this.layoutNo = layoutNo;
        this.layoutYes = layoutYes;
        this.radioAskAtVideoStartup = radioAskAtVideoStartup;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.txtAskAtVideoStartup = txtAskAtVideoStartup;
        this.txtNo = txtNo;
        this.txtResumePlayback = txtResumePlayback;
        this.txtYes = txtYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaybackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params can be generated from it, and
        // attaching is left to the addView below. A non-null parent is therefore required when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_general_setting_playback_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaybackSettingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still names the view that was missing,
        // which the error message reports.
        int id;
        // Breaking out of this labeled block on the first null skips the return and falls through
        // to the throw. The label shares its name with the String below, which Java allows because
        // labels and variables are in separate namespaces.
        missingId:
        {
            id = R.id.layoutAskAtVideoStartup;
            // Lookups run in this order, so when several views are absent only the first is
            // reported; for example, if both txtNo and txtYes are missing, id equals R.id.txtNo at
            // the break.
            LinearLayout layoutAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
            if (layoutAskAtVideoStartup == null) {
                break missingId;
            }

            id = R.id.layoutNo;
            LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutNo == null) {
                break missingId;
            }

            id = R.id.layoutYes;
            LinearLayout layoutYes = ViewBindings.findChildViewById(rootView, id);
            if (layoutYes == null) {
                break missingId;
            }

            id = R.id.radioAskAtVideoStartup;
            ImageView radioAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
            if (radioAskAtVideoStartup == null) {
                break missingId;
            }

            id = R.id.radioNo;
            ImageView radioNo = ViewBindings.findChildViewById(rootView, id);
            if (radioNo == null) {
                break missingId;
            }

            id = R.id.radioYes;
            ImageView radioYes = ViewBindings.findChildViewById(rootView, id);
            if (radioYes == null) {
                break missingId;
            }

            id = R.id.txtAskAtVideoStartup;
            TextView txtAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
            if (txtAskAtVideoStartup == null) {
                break missingId;
            }

            id = R.id.txtNo;
            TextView txtNo = ViewBindings.findChildViewById(rootView, id);
            if (txtNo == null) {
                break missingId;
            }

            id = R.id.txtResumePlayback;
            TextView txtResumePlayback = ViewBindings.findChildViewById(rootView, id);
            if (txtResumePlayback == null) {
                break missingId;
            }

            id = R.id.txtYes;
            TextView txtYes = ViewBindings.findChildViewById(rootView, id);
            if (txtYes == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new PlaybackSettingBinding((ConstraintLayout) rootView, layoutAskAtVideoStartup,
                    layoutNo, layoutYes, radioAskAtVideoStartup, radioNo, radioYes,
                    txtAskAtVideoStartup, txtNo, txtResumePlayback, txtYes);
        }
        // getResourceName gives the package:id/name form, so the message shows the readable id
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
