/*
 * Concrete binding for the MAC key login layout. A static table assigns each child id a slot in an
 * 11-entry array, and mapBindings fills the array from the root. The second constructor casts the
 * slots into the abstract parent's fields and wraps the included header through
 * IncludeHeaderLogoBinding. The layout declares no variables, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public class MacKeyLoginTvBinding extends MacKeyLoginBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    // binding index of each view that has an id
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 0 has no id entry and is read as rootLayout. The top slot, 10, matches the size of
        // 11 passed to mapBindings.
        viewsWithIds.put(R.id.includeHeaderLayout, 1);
        viewsWithIds.put(R.id.viewDivider, 2);
        viewsWithIds.put(R.id.txtSteps, 3);
        viewsWithIds.put(R.id.txtDeviceIdTitle, 4);
        viewsWithIds.put(R.id.txtDeviceId, 5);
        viewsWithIds.put(R.id.txtDeviceKeyTitle, 6);
        viewsWithIds.put(R.id.txtDeviceKey, 7);
        viewsWithIds.put(R.id.btnMacKeyRetry, 8);
        viewsWithIds.put(R.id.btnMacKeySkip, 9);
        viewsWithIds.put(R.id.txtLegalMsg, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Maps the views once and hands the array to the other constructor.
     */
    public MacKeyLoginTvBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public MacKeyLoginTvBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. A missing
        // included header yields a null binding here instead of an exception.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , bindings[1] != null ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (View) bindings[2]
        );
        // Assigned after super because this field is declared in this class. Slot 0 must be a
        // ConstraintLayout or the cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so the library can find it from the view.
        setRootTag(root);
        // Replaces the all-ones start value of the flag with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
