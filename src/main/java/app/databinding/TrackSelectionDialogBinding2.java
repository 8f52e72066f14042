/*
 * Binds the track_selection_dialog layout, a FrameLayout root holding a LinearLayout, two
 * TextViews, a Material TabLayout and a ViewPager, to final typed fields. inflate creates the tree
 * and passes its root to bind, which finds the five children in a fixed order and throws on the
 * first missing one. The root is cast only after every child is found, so a missing child is
 * reported before any problem with the root's type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cylalix.stream.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class TrackSelectionDialogBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextView trackSelectionDialogCancelButton;

    @NonNull
    public final TextView trackSelectionDialogOkButton;

    @NonNull
    public final TabLayout trackSelectionDialogTabLayout;

    @NonNull
    public final ViewPager trackSelectionDialogViewPager;

    /**
     * Takes the references as given; only bind checks that each was actually found.
     */
    public TrackSelectionDialogBinding2(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llButtons, @NonNull TextView trackSelectionDialogCancelButton,
            @NonNull TextView trackSelectionDialogOkButton,
            @NonNull TabLayout trackSelectionDialogTabLayout,
            @NonNull ViewPager trackSelectionDialogViewPager) {
        this.rootView = rootView;
        this.llButtons = llButtons;
        this.trackSelectionDialogCancelButton = trackSelectionDialogCancelButton;
        this.trackSelectionDialogOkButton = trackSelectionDialogOkButton;
        this.trackSelectionDialogTabLayout = trackSelectionDialogTabLayout;
        this.trackSelectionDialogViewPager = trackSelectionDialogViewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent: the dialog root is returned detached, with no container-derived layout params.
     */
    @NonNull
    public static TrackSelectionDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackSelectionDialogBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind receives the FrameLayout root rather than the parent;
        // attaching, when requested, is done by addView below.
        View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackSelectionDialogBinding2 bind(@NonNull View rootView) {
        // Each child lookup that fails jumps out to the missing-view exception below.
        int id;
        // id is set before each lookup, so after a break it names the failing view; for example,
        // if the tab layout is missing, the view pager is never looked up and the exception names
        // track_selection_dialog_tab_layout.
        missingId: {
            id = R.id.llButtons;
            LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.track_selection_dialog_cancel_button;
            TextView trackSelectionDialogCancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trackSelectionDialogCancelButton == null) {
                break missingId;
            }

            id = R.id.track_selection_dialog_ok_button;
            TextView trackSelectionDialogOkButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trackSelectionDialogOkButton == null) {
                break missingId;
            }

            id = R.id.track_selection_dialog_tab_layout;
            // Cast to the Material Components TabLayout; a different widget under this ID throws
            // ClassCastException instead of the missing-view message.
            TabLayout trackSelectionDialogTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (trackSelectionDialogTabLayout == null) {
                break missingId;
            }

            id = R.id.track_selection_dialog_view_pager;
            ViewPager trackSelectionDialogViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (trackSelectionDialogViewPager == null) {
                break missingId;
            }

            // Reached only when all five children are found; the FrameLayout cast then throws
            // ClassCastException if the layout's root is another type.
            return new TrackSelectionDialogBinding2((FrameLayout) rootView, llButtons,
                    trackSelectionDialogCancelButton, trackSelectionDialogOkButton,
                    trackSelectionDialogTabLayout, trackSelectionDialogViewPager);
        }
        // Resolves the failing numeric ID to its package:type/entry name so the message identifies
        // the view; an ID these resources do not know throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
