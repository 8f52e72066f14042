package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cylalix.stream.R;

/**
 * Data-binding base for activity_on_boarding. Its only exposed view is the fragment container.
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {

    @annotation.NonNull
    public final FragmentContainerView fragmentContainer;

    public ActivityOnBoardingBinding(Object bindingComponent, View view, int localFieldCount, FragmentContainerView fragmentContainerView) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainerView;
    }

    /**
     * Binds an existing activity_on_boarding view with the default binding component.
     */
    public static ActivityOnBoardingBinding fromView(@annotation.NonNull View view) {
        return fromViewAndComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnBoardingBinding fromViewAndComponent(@annotation.NonNull View view, @annotation.Nullable Object bindingComponent) {
        // The cast holds only when the view really is an activity_on_boarding root.
        return (ActivityOnBoardingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_on_boarding);
    }

    @annotation.NonNull
    public static ActivityOnBoardingBinding fromInflater(@annotation.NonNull LayoutInflater layoutInflater) {
        return fromInflaterAndComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static ActivityOnBoardingBinding fromInflaterWithGroup(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component variant, with the default binding component filled in.
        return fromInflaterWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    @Deprecated
    public static ActivityOnBoardingBinding fromInflaterWithGroupAndComponent(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object bindingComponent) {
        return (ActivityOnBoardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, bindingComponent);
    }

    @annotation.NonNull
    @Deprecated
    public static ActivityOnBoardingBinding fromInflaterAndComponent(@annotation.NonNull LayoutInflater layoutInflater, @annotation.Nullable Object bindingComponent) {
        // The root is left detached: no parent is given and attachToRoot is false.
        return (ActivityOnBoardingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_on_boarding, null, false, bindingComponent);
    }
}
