/*
 * Declares the view fields of the MAC key login layout and the static entry points that create or
 * attach a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, both with the fragment_mac_key_login layout
 * id. The result is cast to this abstract type; the data-binding library picks the concrete
 * subclass that fills the fields. The constructor passes the component, root and local field count
 * up, then stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public abstract class MacKeyLoginBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView btnMacKeyRetry;

    @androidx.annotation.NonNull
    public final TextView btnMacKeySkip;

    /**
     * Holds a binding object for an included header layout rather than a view. A subclass such as
     * MacKeyLoginTvBinding creates it from the included root.
     */
    @androidx.annotation.NonNull
    public final IncludeHeaderLogoBinding includeHeaderLayout;

    @androidx.annotation.NonNull
    public final TextView txtDeviceId;

    @androidx.annotation.NonNull
    public final TextView txtDeviceIdTitle;

    @androidx.annotation.NonNull
    public final TextView txtDeviceKey;

    @androidx.annotation.NonNull
    public final TextView txtDeviceKeyTitle;

    @androidx.annotation.NonNull
    public final TextView txtLegalMsg;

    @androidx.annotation.NonNull
    public final TextView txtSteps;

    @androidx.annotation.NonNull
    public final View viewDivider;

    /**
     * The parameter order decides which view lands in which field, so subclasses must pass views
     * in exactly this order; they are stored as given without checks.
     */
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
        // MacKeyLoginTvBinding passes 0 here, meaning no observable fields are tracked.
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
    @androidx.annotation.NonNull
    public static MacKeyLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, so the layout is inflated without a parent and left
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MacKeyLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component held by DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MacKeyLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library mapping fragment_mac_key_login to a subclass of this
        // type.
        return ((MacKeyLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MacKeyLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Behaves like the four-argument form with no parent and attachToRoot false.
        return ((MacKeyLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, null, false, component));
    }

    /**
     * Binds an already inflated view with the default component, unlike inflate, which creates the
     * views.
     */
    public static MacKeyLoginBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MacKeyLoginBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the layout id so the library can choose the binding class registered for that
        // layout.
        return (MacKeyLoginBinding)bind(component, view, R.layout.fragment_mac_key_login);
    }

}
