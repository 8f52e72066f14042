package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

/**
 * Base binding for the device ID and key login layout; variants of that layout subclass it and
 * supply the views.
 */
public abstract class MacKeyLoginBinding extends ViewDataBinding {

    @annotation.NonNull
    public final TextView btnMacKeyRetry;

    @annotation.NonNull
    public final TextView btnMacKeySkip;

    @annotation.NonNull
    public final IncludeHeaderLogoBinding includeHeaderLayout;

    @annotation.NonNull
    public final TextView txtDeviceId;

    @annotation.NonNull
    public final TextView txtDeviceIdTitle;

    @annotation.NonNull
    public final TextView txtDeviceKey;

    @annotation.NonNull
    public final TextView txtDeviceKeyTitle;

    @annotation.NonNull
    public final TextView txtLegalMsg;

    @annotation.NonNull
    public final TextView txtSteps;

    @annotation.NonNull
    public final View viewDivider;

    public MacKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnMacKeyRetry
        , TextView btnMacKeySkip
        , IncludeHeaderLogoBinding includeHeaderLayout
        , TextView txtDeviceId
        , TextView txtDeviceIdTitle
        , TextView txtDeviceKey
        , TextView txtDeviceKeyTitle
        , TextView txtLegalMsg
        , TextView txtSteps
        , View viewDivider
    ) {
        // The local field count tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMacKeyRetry = btnMacKeyRetry;
        this.btnMacKeySkip = btnMacKeySkip;
        this.includeHeaderLayout = includeHeaderLayout;
        this.txtDeviceId = txtDeviceId;
        this.txtDeviceIdTitle = txtDeviceIdTitle;
        this.txtDeviceKey = txtDeviceKey;
        this.txtDeviceKeyTitle = txtDeviceKeyTitle;
        this.txtLegalMsg = txtLegalMsg;
        this.txtSteps = txtSteps;
        this.viewDivider = viewDivider;
    }

    // inflate
    @annotation.NonNull
    public static MacKeyLoginBinding inflateLayout(@annotation.NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static MacKeyLoginBinding inflateLayout(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable2 ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotation.NonNull
    public static MacKeyLoginBinding inflateLayout(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable2 ViewGroup root, boolean attachToRoot, @annotation.Nullable2 Object component) {
        // The cast holds only while fragment_mac_key_login is inflated as a data-binding layout
        // that yields this type.
        return ((MacKeyLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, root, attachToRoot, component));
    }

    @Deprecated
    @annotation.NonNull
    public static MacKeyLoginBinding inflateLayout(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable2 Object component) {
        // Inflates without a parent, so layout params from a parent are not applied.
        return ((MacKeyLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, null, false, component));
    }

    public static MacKeyLoginBinding bindView(@annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MacKeyLoginBinding bindView(@annotation.NonNull View view, @annotation.Nullable2 Object component) {
        // Throws or returns a wrong type if the view does not come from fragment_mac_key_login.
        return (MacKeyLoginBinding)bind(component, view, R.layout.fragment_mac_key_login);
    }

}
