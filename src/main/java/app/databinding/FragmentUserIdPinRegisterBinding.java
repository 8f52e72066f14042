/*
 * Typed holder for a registration form layout. It has id, password and pin inputs, each with its
 * own TextInputLayout, plus a nested header binding, labels, a button text and a legal notice. The
 * constructor only stores the views it is given. A concrete subclass, chosen by the library from
 * the fragment_user_id_pin_register layout id, decides which inflated view goes into which field.
 * The bind and inflate overloads without a component argument fall back to DataBindingUtil's
 * default component and route to the deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUserIdPinRegisterBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextInputEditText idEdit;

    @androidx.annotation.NonNull
    public final TextInputEditText passwordEdit;

    @androidx.annotation.NonNull
    public final TextInputEditText pinEdit;

    /**
     * Holds the nested binding of the included header layout, so its views are reached through
     * this object rather than as one View.
     */
    @androidx.annotation.NonNull
    public final IncludeHeaderLogoBinding headerLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView loginIdLabel;

    @androidx.annotation.NonNull
    public final TextView loginPwdLabel;

    @androidx.annotation.NonNull
    public final TextView loginButton;

    /**
     * Wraps idEdit; hints and error text for the id input are set on this layout rather than on
     * the edit text.
     */
    @androidx.annotation.NonNull
    public final TextInputLayout loginIdLayout;

    @androidx.annotation.NonNull
    public final TextInputLayout loginPwdLayout;

    @androidx.annotation.NonNull
    public final TextInputLayout pinLayout;

    @androidx.annotation.NonNull
    public final TextView legalText;

    /**
     * Parameters are assigned in this constructor's own order, not the field order above. The
     * three edit texts come first, the header binding fourth, four TextViews next, then the three
     * TextInputLayouts, and the legal text last. Subclasses must pass views in exactly this order.
     * Several arguments share a type, so a swapped pair still compiles but puts a view into the
     * wrong field.
     */
    public FragmentUserIdPinRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, IncludeHeaderLogoBinding includeHeaderLogoBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEdit = textInputEditText;
        this.passwordEdit = textInputEditText2;
        this.pinEdit = textInputEditText3;
        this.headerLayout = includeHeaderLogoBinding;
        this.titleText = textView;
        this.loginIdLabel = textView2;
        this.loginPwdLabel = textView3;
        this.loginButton = textView4;
        this.loginIdLayout = textInputLayout;
        this.loginPwdLayout = textInputLayout2;
        this.pinLayout = textInputLayout3;
        this.legalText = textView5;
    }

    public static FragmentUserIdPinRegisterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserIdPinRegisterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The library picks the binding class from this layout id, so the cast relies on the view
        // having been inflated from fragment_user_id_pin_register.
        return (FragmentUserIdPinRegisterBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_user_id_pin_register);
    }

    @androidx.annotation.NonNull
    public static FragmentUserIdPinRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentUserIdPinRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated views, and attachToRoot decides whether
        // they are also added to it. Both are forwarded unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentUserIdPinRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentUserIdPinRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_register, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentUserIdPinRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attach false returns the views detached, so the caller must add them
        // to a container.
        return (FragmentUserIdPinRegisterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_id_pin_register, null, false, bindingComponent);
    }
}
