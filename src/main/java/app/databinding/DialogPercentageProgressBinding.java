package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylalix.stream.R;
import com.cylalix.stream.R.ViewIds;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Binds the views of the percentage progress dialog; its root must be a FrameLayout.
 */
public final class DialogPercentageProgressBinding implements c_2 {
    @o0_2
    public final FrameLayout rootView;

    @o0_2
    public final TextView btnCancel;

    @o0_2
    public final TextView btnYes;

    @o0_2
    public final ProgressBar percentageProgressBar;

    @o0_2
    public final TextView textProgressPercentage;

    public DialogPercentageProgressBinding(@o0_2 FrameLayout rootView,
            @o0_2 TextView btnCancel, @o0_2 TextView btnYes,
            @o0_2 ProgressBar percentageProgressBar,
            @o0_2 TextView textProgressPercentage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnYes = btnYes;
        this.percentageProgressBar = percentageProgressBar;
        this.textProgressPercentage = textProgressPercentage;
    }

    @Override
    @o0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static DialogPercentageProgressBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static DialogPercentageProgressBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and attached afterwards, so bind always receives the
        // dialog's own root.
        View root = inflater.inflate(R.layout.dialog_percentage_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static DialogPercentageProgressBinding bind(@o0_2 View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // The views are searched in declaration order, and a missing one ends the block with its
        // id still held.
        missingId: {
            id = ViewIds.btn_cancel;
            TextView btnCancel = (TextView) d_2.a(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = ViewIds.btn_yes;
            TextView btnYes = (TextView) d_2.a(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = ViewIds.percentage_progressBar;
            ProgressBar percentageProgressBar = (ProgressBar) d_2.a(rootView, id);
            if (percentageProgressBar == null) {
                break missingId;
            }

            id = ViewIds.text_progress_percentage;
            TextView textProgressPercentage = (TextView) d_2.a(rootView, id);
            if (textProgressPercentage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the dialog root is not a FrameLayout.
            return new DialogPercentageProgressBinding((FrameLayout) rootView, btnCancel, btnYes,
                    percentageProgressBar, textProgressPercentage);
        }
        // Any view whose lookup failed is reported by its resource name rather than its raw
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
