/*
 * Wraps the inflated ads loading layout and hands out typed references to its progress bar, info
 * container and three text views. Callers either inflate the layout through an inflate overload,
 * which ends in bind, or call bind directly on a view that already exists. bind resolves each
 * required child by id in a fixed order. It fails with a NullPointerException naming the first id
 * it cannot find. The root view itself serves as rootFrame, so root and rootFrame refer to the
 * same FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;
import com.cylalix.stream.views.CircularProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class AdsLoadingLayoutBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final FrameLayout root;

    @androidx.annotation.NonNull
    public final CircularProgressBar circularProgressBar;

    /**
     * Same object as root, because bind casts the root view and passes it for both parameters.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootFrame;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutAdsInfo;

    @androidx.annotation.NonNull
    public final TextView txtAdsInfo;

    @androidx.annotation.NonNull
    public final TextView txtAdsMsg;

    @androidx.annotation.NonNull
    public final TextView txtWatchedPercentages;

    public AdsLoadingLayoutBinding(
        @androidx.annotation.NonNull FrameLayout root,
        @androidx.annotation.NonNull CircularProgressBar circularProgressBar,
        @androidx.annotation.NonNull FrameLayout rootFrame,
        @androidx.annotation.NonNull ConstraintLayout layoutAdsInfo,
        @androidx.annotation.NonNull TextView txtAdsInfo,
        @androidx.annotation.NonNull TextView txtAdsMsg,
        @androidx.annotation.NonNull TextView txtWatchedPercentages

    ) {
        this.root = root;
        this.circularProgressBar = circularProgressBar;
        this.rootFrame = rootFrame;
        this.layoutAdsInfo = layoutAdsInfo;
        this.txtAdsInfo = txtAdsInfo;
        this.txtAdsMsg = txtAdsMsg;
        this.txtWatchedPercentages = txtWatchedPercentages;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static AdsLoadingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is left detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand afterwards, so a non-null parent
     * still supplies layout params. Passing attachToParent true with a null parent throws at
     * addView.
     */
    @androidx.annotation.NonNull
    public static AdsLoadingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.ads_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AdsLoadingLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.circularProgressBar;
            CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }
            // Cast between the lookups, so a root that is not a FrameLayout ends in
            // ClassCastException rather than the missing-id message.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.layoutAdsInfo;
            ConstraintLayout layoutAdsInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsInfo;
            TextView txtAdsInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsMsg;
            TextView txtAdsMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtAdsMsg == null) {
                break missingId;
            }

            id = R.id.txtWatchedPercentages;
            TextView txtWatchedPercentages = ViewBindings.findChildViewById(rootView, id);
            if (txtWatchedPercentages == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root is passed twice, as root and
            // as rootFrame.
            return new AdsLoadingLayoutBinding((FrameLayout) rootView, circularProgressBar, rootFrame, layoutAdsInfo, txtAdsInfo, txtAdsMsg, txtWatchedPercentages
            );
        }
        // Reached only through a break. For example, if txtAdsMsg is absent, id still holds
        // R.id.txtAdsMsg and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
