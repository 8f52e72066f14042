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

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Holds the track selection dialog's views; the root is a FrameLayout and all five children are
 * required.
 */
public final class TrackSelectionDialogBinding2 implements c_2 {
    @o0_2
    public final FrameLayout rootView;

    @o0_2
    public final LinearLayout llButtons;

    @o0_2
    public final TextView trackSelectionDialogCancelButton;

    @o0_2
    public final TextView trackSelectionDialogOkButton;

    @o0_2
    public final TabLayout trackSelectionDialogTabLayout;

    @o0_2
    public final ViewPager trackSelectionDialogViewPager;

    public TrackSelectionDialogBinding2(@o0_2 FrameLayout rootView,
            @o0_2 LinearLayout llButtons, @o0_2 TextView trackSelectionDialogCancelButton,
            @o0_2 TextView trackSelectionDialogOkButton,
            @o0_2 TabLayout trackSelectionDialogTabLayout,
            @o0_2 ViewPager trackSelectionDialogViewPager) {
        this.rootView = rootView;
        this.llButtons = llButtons;
        this.trackSelectionDialogCancelButton = trackSelectionDialogCancelButton;
        this.trackSelectionDialogOkButton = trackSelectionDialogOkButton;
        this.trackSelectionDialogTabLayout = trackSelectionDialogTabLayout;
        this.trackSelectionDialogViewPager = trackSelectionDialogViewPager;
    }

    @Override
    @o0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static TrackSelectionDialogBinding2 inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static TrackSelectionDialogBinding2 inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned root is this layout's FrameLayout; addView attaches
        // it when requested.
        View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static TrackSelectionDialogBinding2 bind(@o0_2 View rootView) {
        // Each child lookup that fails jumps out to the missing-view exception below.
        int id;
        // id is updated before each lookup so a failure reports exactly which view is absent.
        missingId: {
            id = R.ViewIds.llButtons;
            LinearLayout llButtons = (LinearLayout) d_2.a(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.ViewIds.track_selection_dialog_cancel_button;
            TextView trackSelectionDialogCancelButton = (TextView) d_2.a(rootView, id);
            if (trackSelectionDialogCancelButton == null) {
                break missingId;
            }

            id = R.ViewIds.track_selection_dialog_ok_button;
            TextView trackSelectionDialogOkButton = (TextView) d_2.a(rootView, id);
            if (trackSelectionDialogOkButton == null) {
                break missingId;
            }

            id = R.ViewIds.track_selection_dialog_tab_layout;
            // The casts require the layout's view types: a view with this ID but another class
            // throws ClassCastException, not the missing-view error.
            TabLayout trackSelectionDialogTabLayout = (TabLayout) d_2.a(rootView, id);
            if (trackSelectionDialogTabLayout == null) {
                break missingId;
            }

            id = R.ViewIds.track_selection_dialog_view_pager;
            ViewPager trackSelectionDialogViewPager = (ViewPager) d_2.a(rootView, id);
            if (trackSelectionDialogViewPager == null) {
                break missingId;
            }

            // The root cast happens last, so a non-FrameLayout root is detected only after every
            // child lookup passes.
            return new TrackSelectionDialogBinding2((FrameLayout) rootView, llButtons,
                    trackSelectionDialogCancelButton, trackSelectionDialogOkButton,
                    trackSelectionDialogTabLayout, trackSelectionDialogViewPager);
        }
        // Resolving the name of the failed ID gives a readable message for the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
