/*
 * Maps the include_header layout, a ConstraintLayout holding seven ImageViews and five TextViews,
 * onto final typed fields. Inflation goes through inflate, then bind, then the constructor;
 * calling bind alone wraps a tree that already exists. bind checks the children in a fixed order
 * and throws on the first missing one, naming its ID. The layout field is not a looked-up child:
 * it is the root view cast again, so layout and rootView refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
/**
 * Immutable holder of fourteen view references; once built it never re-queries the tree, so the
 * references stay as they were at bind time.
 */
public final class IncludeHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnSetting;

    /**
     * Same object as rootView; bind takes it from the root without an ID lookup, so it can never
     * be the cause of the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView imgAppIcon;

    @NonNull
    public final ImageView imgHeaderParentalLock;

    @NonNull
    public final ImageView imgHeaderRemoveAds;

    @NonNull
    public final ImageView imgHeaderSwitchProfile;

    @NonNull
    public final ImageView imgSettingBack;

    @NonNull
    public final ImageView imgWifi;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDay;

    @NonNull
    public final TextView txtHeaderLayoutTitle;

    @NonNull
    public final TextView txtTime;

    /**
     * Typed and cast as a TextView in bind; if the layout gives this ID to a different widget
     * type, bind fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final TextView viewHeaderLayout;

    /**
     * Assigns the arguments without validation; bind is the only path shown that guarantees each
     * one is a found, non-null view.
     */
    public IncludeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSetting,
            @NonNull ConstraintLayout layout, @NonNull ImageView imgAppIcon,
            @NonNull ImageView imgHeaderParentalLock, @NonNull ImageView imgHeaderRemoveAds,
            @NonNull ImageView imgHeaderSwitchProfile, @NonNull ImageView imgSettingBack,
            @NonNull ImageView imgWifi, @NonNull TextView txtDate, @NonNull TextView txtDay,
            @NonNull TextView txtHeaderLayoutTitle, @NonNull TextView txtTime,
            @NonNull TextView viewHeaderLayout) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root gets no layout params from a container and is returned
     * unattached.
     */
    @NonNull
    public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when the caller wants attaching, because inflating with attach
        // true would return the parent instead of the header's root; the parent still supplies
        // layout params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.include_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHeaderBinding bind(@NonNull View rootView) {
        // Each child lookup that fails jumps out to the missing-view exception below.
        int id;
        // id records the ID being tried before each lookup, so a break leaves it on the failing
        // one; for example, if imgWifi is missing, the five lookups after it are skipped and the
        // exception names imgWifi.
        missingId: {
            id = R.id.btnSetting;
            ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException after
            // btnSetting has been found but before any remaining child is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.imgAppIcon;
            ImageView imgAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAppIcon == null) {
                break missingId;
            }

            id = R.id.imgHeaderParentalLock;
            ImageView imgHeaderParentalLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHeaderParentalLock == null) {
                break missingId;
            }

            id = R.id.imgHeaderRemoveAds;
            ImageView imgHeaderRemoveAds = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHeaderRemoveAds == null) {
                break missingId;
            }

            id = R.id.imgHeaderSwitchProfile;
            ImageView imgHeaderSwitchProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHeaderSwitchProfile == null) {
                break missingId;
            }

            id = R.id.imgSettingBack;
            ImageView imgSettingBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSettingBack == null) {
                break missingId;
            }

            id = R.id.imgWifi;
            ImageView imgWifi = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgWifi == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDay;
            TextView txtDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDay == null) {
                break missingId;
            }

            id = R.id.txtHeaderLayoutTitle;
            TextView txtHeaderLayoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderLayoutTitle == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.viewHeaderLayout;
            TextView viewHeaderLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewHeaderLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups after btnSetting have also succeeded, so every
            // argument is non-null; rootView and layout are passed the same object.
            return new IncludeHeaderBinding((ConstraintLayout) rootView, btnSetting, layout,
                    imgAppIcon, imgHeaderParentalLock, imgHeaderRemoveAds, imgHeaderSwitchProfile,
                    imgSettingBack, imgWifi, txtDate, txtDay, txtHeaderLayoutTitle, txtTime,
                    viewHeaderLayout);
        }
        // Converts the stored numeric ID into its package:type/entry resource name for a readable
        // message; an ID unknown to these resources makes this throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
