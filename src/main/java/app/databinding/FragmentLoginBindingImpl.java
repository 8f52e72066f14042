/*
 * Fills FragmentUserIdPinRegisterBinding from an inflated view tree with three input fields, their
 * text-input layouts, three action texts, a title, a legal message and a header include.
 * mapBindings places views into 13 slots by id, and the second constructor casts them in the order
 * the parent constructor expects. The root ConstraintLayout is kept in a field of this class. The
 * layout has no bound expressions or observed fields, so the flag methods only track one pending
 * bit and executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

/**
 * The class name and its parent's name differ. Any lookup that ties this Impl to a layout or
 * parent type has to use the parent type FragmentUserIdPinRegisterBinding.
 */
public class FragmentLoginBindingImpl extends FragmentUserIdPinRegisterBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 12, and slot 0 is the root, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.txtTitleLoginIdPin, 2);
        sViewsWithIds.put(R.id.txtLoginId, 3);
        sViewsWithIds.put(R.id.edtLoginId, 4);
        sViewsWithIds.put(R.id.txtLoginPwd, 5);
        sViewsWithIds.put(R.id.edtLoginPwd, 6);
        sViewsWithIds.put(R.id.txtLoginConfirmPwd, 7);
        sViewsWithIds.put(R.id.edtLoginConfirmPwd, 8);
        sViewsWithIds.put(R.id.txtIdPinLogin, 9);
        sViewsWithIds.put(R.id.txtIdPinRegister, 10);
        sViewsWithIds.put(R.id.txtIdPinSkip, 11);
        sViewsWithIds.put(R.id.txtLegalMsg, 12);
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public FragmentLoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 13 covers slots 0 to 12. Adding an id at a new slot needs this count raised, or the
        // slot is out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These are passed by position to the parent constructor. Slot 8 (edtLoginConfirmPwd)
        // comes first and the title at slot 2 comes last, so any change must follow that
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , bindings[1] != null ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held only on this class. Code typed as the parent reaches it through
        // getRoot().
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, which marks a full rebind as pending.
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
        {
            return variableSet;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, because no view here has a bound value to refresh.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
