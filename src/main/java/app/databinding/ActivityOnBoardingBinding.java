/*
 * Gives typed access to the onboarding activity layout, whose only exposed view is a fragment
 * container. Each static bind and inflate overload ends in one of two library entry points keyed
 * on the activity_on_boarding layout id. The library then returns the concrete subclass, which
 * fills the field. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cylalix.stream.R;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The local field count goes straight to the base class; the concrete subclass passes 0
     * because nothing in this layout is observed.
     */
    public ActivityOnBoardingBinding(Object bindingComponent, View view, int localFieldCount, FragmentContainerView fragmentContainerView) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainerView;
    }

    public static ActivityOnBoardingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnBoardingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The library picks the binding class from this layout id, so the cast relies on the view
        // having been inflated from activity_on_boarding.
        return (ActivityOnBoardingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_on_boarding);
    }

    @androidx.annotation.NonNull
    public static ActivityOnBoardingBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityOnBoardingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot and root are forwarded unchanged; the only value added is the default
        // binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityOnBoardingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityOnBoardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityOnBoardingBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attach false returns the views detached, and no container layout
        // params are applied.
        return (ActivityOnBoardingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_on_boarding, null, false, bindingComponent);
    }
}
