package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import n.o0_2;
import n.q0_2;
import q5.c_2;
import q5.d_2;

/**
 * Holds direct references to every child of the include_header layout so callers avoid repeated
 * lookups; every field is set once in the constructor and never reassigned.
 */
public final class IncludeHeaderBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ImageView btnSetting;

    @o0_2
    public final ConstraintLayout layout;

    @o0_2
    public final ImageView imgAppIcon;

    @o0_2
    public final ImageView imgHeaderParentalLock;

    @o0_2
    public final ImageView imgHeaderRemoveAds;

    @o0_2
    public final ImageView imgHeaderSwitchProfile;

    @o0_2
    public final ImageView imgSettingBack;

    @o0_2
    public final ImageView imgWifi;

    @o0_2
    public final TextView txtDate;

    @o0_2
    public final TextView txtDay;

    @o0_2
    public final TextView txtHeaderLayoutTitle;

    @o0_2
    public final TextView txtTime;

    @o0_2
    public final TextView viewHeaderLayout;

    public IncludeHeaderBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView btnSetting,
            @o0_2 ConstraintLayout layout, @o0_2 ImageView imgAppIcon,
            @o0_2 ImageView imgHeaderParentalLock, @o0_2 ImageView imgHeaderRemoveAds,
            @o0_2 ImageView imgHeaderSwitchProfile, @o0_2 ImageView imgSettingBack,
            @o0_2 ImageView imgWifi, @o0_2 TextView txtDate, @o0_2 TextView txtDay,
            @o0_2 TextView txtHeaderLayoutTitle, @o0_2 TextView txtTime,
            @o0_2 TextView viewHeaderLayout) {
        this.rootView = rootView;
        this.btnSetting = btnSetting;
        this.layout = layout;
        this.imgAppIcon = imgAppIcon;
        this.imgHeaderParentalLock = imgHeaderParentalLock;
        this.imgHeaderRemoveAds = imgHeaderRemoveAds;
        this.imgHeaderSwitchProfile = imgHeaderSwitchProfile;
        this.imgSettingBack = imgSettingBack;
        this.imgWifi = imgWifi;
        this.txtDate = txtDate;
        this.txtDay = txtDay;
        this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
        this.txtTime = txtTime;
        this.viewHeaderLayout = viewHeaderLayout;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static IncludeHeaderBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static IncludeHeaderBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the root is added by addView
        // below; passing parent still lets its layout params be generated.
        View root = inflater.inflate(R.layout.include_header, parent, false);
        if (attachToParent) {
            // When attachToParent is true with a null parent this call throws, so callers that
            // attach must supply a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static IncludeHeaderBinding bind(@o0_2 View rootView) {
        // Each child lookup that fails jumps out to the missing-view exception below.
        int id;
        // The labelled block lets any failed lookup skip the constructor; id always holds the last
        // ID tried, which names the missing view in the message.
        missingId: {
            id = R.ViewIds.btnSetting;
            ImageView btnSetting = (ImageView) d_2.a(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            // The layout field is the root itself, so rootView must be a ConstraintLayout or this
            // cast throws ClassCastException before any lookup reports a missing ID.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.ViewIds.imgAppIcon;
            ImageView imgAppIcon = (ImageView) d_2.a(rootView, id);
            if (imgAppIcon == null) {
                break missingId;
            }

            id = R.ViewIds.imgHeaderParentalLock;
            ImageView imgHeaderParentalLock = (ImageView) d_2.a(rootView, id);
            if (imgHeaderParentalLock == null) {
                break missingId;
            }

            id = R.ViewIds.imgHeaderRemoveAds;
            ImageView imgHeaderRemoveAds = (ImageView) d_2.a(rootView, id);
            if (imgHeaderRemoveAds == null) {
                break missingId;
            }

            id = R.ViewIds.imgHeaderSwitchProfile;
            ImageView imgHeaderSwitchProfile = (ImageView) d_2.a(rootView, id);
            if (imgHeaderSwitchProfile == null) {
                break missingId;
            }

            id = R.ViewIds.imgSettingBack;
            ImageView imgSettingBack = (ImageView) d_2.a(rootView, id);
            if (imgSettingBack == null) {
                break missingId;
            }

            id = R.ViewIds.imgWifi;
            ImageView imgWifi = (ImageView) d_2.a(rootView, id);
            if (imgWifi == null) {
                break missingId;
            }

            id = R.ViewIds.txtDate;
            TextView txtDate = (TextView) d_2.a(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.ViewIds.txtDay;
            TextView txtDay = (TextView) d_2.a(rootView, id);
            if (txtDay == null) {
                break missingId;
            }

            id = R.ViewIds.txtHeaderLayoutTitle;
            TextView txtHeaderLayoutTitle = (TextView) d_2.a(rootView, id);
            if (txtHeaderLayoutTitle == null) {
                break missingId;
            }

            id = R.ViewIds.txtTime;
            TextView txtTime = (TextView) d_2.a(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.ViewIds.viewHeaderLayout;
            TextView viewHeaderLayout = (TextView) d_2.a(rootView, id);
            if (viewHeaderLayout == null) {
                break missingId;
            }

            return new IncludeHeaderBinding((ConstraintLayout) rootView, btnSetting, layout,
                    imgAppIcon, imgHeaderParentalLock, imgHeaderRemoveAds, imgHeaderSwitchProfile,
                    imgSettingBack, imgWifi, txtDate, txtDay, txtHeaderLayoutTitle, txtTime,
                    viewHeaderLayout);
        }
        // Resolving the resource name turns the numeric ID into a readable one for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
