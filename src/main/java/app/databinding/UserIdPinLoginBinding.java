/*
 * Holds typed references to the views of the user ID PIN login layout, plus static factories that
 * inflate or bind it through the data binding library. keypad is held as an object of another
 * binding type rather than as a plain view. The constructor receives each view already cast and
 * stores it in a final field. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which reach ViewDataBinding with the
 * fragment_user_id_pin_login layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UserIdPinLoginBinding extends ViewDataBinding {

    @NonNull
    public final IncludeHeaderLogoBinding keypad;

    @NonNull
    public final TextInputEditText confirmPinEditText;

    @NonNull
    public final TextInputLayout confirmPinLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView forgotPinText;

    @NonNull
    public final TextInputEditText pinEditText;

    @NonNull
    public final TextInputLayout pinLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive in this order, which differs from the field order, and callers pass them
     * positionally. For example, pinEditText is first here but is declared after forgotPinText.
     */
    public UserIdPinLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText pinEditText, TextInputEditText confirmPinEditText, IncludeHeaderLogoBinding keypad
            , TextView titleText, TextView subtitleText, TextView errorText, TextView forgotPinText
            , TextInputLayout pinLayout, TextInputLayout confirmPinLayout, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinEditText = pinEditText;
        this.confirmPinEditText = confirmPinEditText;
        this.keypad = keypad;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.forgotPinText = forgotPinText;
        this.pinLayout = pinLayout;
        this.confirmPinLayout = confirmPinLayout;
        this.submitText = submitText;
    }

    @NonNull
    public static UserIdPinLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserIdPinLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_login, null, false, component);
    }

    @NonNull
    public static UserIdPinLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserIdPinLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating against root lets the layout take root's layout parameters even when
        // attachToRoot is false and the view is left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_login, root, attachToRoot, component);
    }

    public static UserIdPinLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserIdPinLoginBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding already linked to this view for the PIN login layout and casts it. The
        // non-deprecated overload above supplies the default component.
        return (UserIdPinLoginBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_id_pin_login);
    }
}
