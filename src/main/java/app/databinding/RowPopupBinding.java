/*
 * Typed holder for a popup row layout with a ConstraintLayout root, a separator view and a title
 * text. The constructor stores the three views it receives. bind and inflate let the library pick
 * the concrete subclass from the row_popup layout id. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public abstract class RowPopupBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as a plain View, so only generic View calls are available on it.
     */
    @androidx.annotation.NonNull
    public final View separatorView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Unlike the playlist row binding, the arguments follow the field order: root, separator, then
     * title.
     */
    public RowPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, View view, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.separatorView = view;
        this.titleText = textView;
    }

    public static RowPopupBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPopupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The library picks the binding class from this layout id, so the cast relies on the view
        // having been inflated from row_popup.
        return (RowPopupBinding) ViewDataBinding.bind(obj, view, R.layout.row_popup);
    }

    @androidx.annotation.NonNull
    public static RowPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RowPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RowPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (RowPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_popup, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RowPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attach false returns the row detached, with no container layout
        // params applied.
        return (RowPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_popup, null, false, bindingComponent);
    }
}
