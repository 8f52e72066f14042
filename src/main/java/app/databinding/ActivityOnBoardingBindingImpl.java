/*
 * Concrete binding for the onboarding layout, which has no variables and no observed fields. The
 * two-argument constructor scans the inflated tree into a one-slot array and hands it to the array
 * constructor. That constructor stores the fragment container, tags the root and schedules a first
 * rebind. After that the dirty flag only records whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = null;
    /**
     * -1 has every bit set, so a new instance counts as dirty even before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public ActivityOnBoardingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // With a count of 1 and no id map, only index 0 is filled: the tagged root view, which the
        // next constructor treats as the fragment container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    public ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (FragmentContainerView) objects[0]);
        ((ActivityOnBoardingBinding) this).fragmentContainer.setTag((Object) null);
        // Stores this binding on the root view, so a later lookup on the same view finds it
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flag that
            // hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
