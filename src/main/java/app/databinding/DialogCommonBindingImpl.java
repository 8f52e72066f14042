/*
 * Builds the dialog binding from a view tree. mapBindings fills a seven-slot array using the id
 * table; the root goes in slot 0 and slots 1 to 6 feed the base-class fields. The life-cycle
 * methods only track a dirty flag, because nothing in the layout is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogMainBg, 1);
        sViewsWithIds.put(R.id.dialogTitleBg, 2);
        sViewsWithIds.put(R.id.txtDialogTitle, 3);
        sViewsWithIds.put(R.id.txtDialogMsg, 4);
        sViewsWithIds.put(R.id.txtDialogBtn1, 5);
        sViewsWithIds.put(R.id.txtDialogBtn2, 6);
    }


    /**
     * All bits are set at creation, so the binding reads as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Held in this subclass rather than in the base class; it is the root view taken from slot 0.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;


    public DialogCommonBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0, and the six ids from sViewsWithIds at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    public DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the static
        // table puts txtDialogBtn1 in slot 5 and txtDialogTitle in slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and stores this binding on the root before invalidateAll requests
        // the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Accepts any variableId and reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag only; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
