/*
 * Holds typed references to the eleven views of the update option dialog layout, plus static
 * factories that inflate or bind that layout through the data binding library. The constructor
 * receives the views already cast and stores them in final fields, which stay fixed for the
 * binding's life. The overloads that take no component look up DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call ViewDataBinding to inflate the layout or to
 * find an existing binding for it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public abstract class UpdateOptionDialogBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout firstOptionLayout;

    @NonNull
    public final ImageView firstOptionIcon;

    @NonNull
    public final TextView firstOptionText;

    @NonNull
    public final LinearLayout secondOptionLayout;

    @NonNull
    public final ImageView secondOptionIcon;

    @NonNull
    public final TextView secondOptionText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView messageText;

    /**
     * Parameter order differs from field order; for example, topDivider is the second parameter
     * but the tenth field. Callers pass views positionally, so any change here must be mirrored in
     * their calls.
     */
    public UpdateOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomDivider, View topDivider, LinearLayout firstOptionLayout, LinearLayout secondOptionLayout
            , ImageView firstOptionIcon, ImageView secondOptionIcon, TextView titleText
            , TextView messageText, TextView firstOptionText, TextView secondOptionText
            , TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider=bottomDivider;
        this.topDivider=topDivider;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.firstOptionIcon = firstOptionIcon;
        this.secondOptionIcon = secondOptionIcon;
        this.titleText = titleText;
        this.messageText=messageText;
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static UpdateOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpdateOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and leaves the root detached, so the caller attaches it, for
        // example as a dialog's content view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_option, null, false, component);
    }

    @NonNull
    public static UpdateOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpdateOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged; with attachToRoot true, the layout is
        // added to root as part of inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_option, root, attachToRoot, component);
    }

    public static UpdateOptionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateOptionDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast follows a lookup by layout ID, so the view must come from dialog_update_option.
        return (UpdateOptionDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_update_option);
    }
}
