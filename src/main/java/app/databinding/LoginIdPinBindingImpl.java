/*
 * Concrete binding for an id-and-password login layout; it extends UserIdPinLoginBinding. The
 * static block maps ten view ids to slots 1 to 10, and mapBindings fills an eleven-slot array. The
 * array constructor passes the slots to the superclass and wraps the included header view in its
 * own IncludeHeaderLogoBinding, then keeps slot 0 here as the root layout. With no variables or
 * observed fields, the dirty flag only tracks whether a scheduled rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginIdPinBindingImpl extends UserIdPinLoginBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 marks a new instance as dirty; executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    // view id -> index in the bindings array
    static {
        // The included header gets a slot like any plain view; the array constructor later turns
        // that view into a nested binding.
        viewIds.put(R.id.includeHeaderLayout, 1);
        viewIds.put(R.id.txtTitleLoginIdPin, 2);
        viewIds.put(R.id.txtLoginId, 3);
        viewIds.put(R.id.edtLoginId, 4);
        viewIds.put(R.id.txtLoginPwd, 5);
        viewIds.put(R.id.edtLoginPwd, 6);
        viewIds.put(R.id.txtIdPinLogin, 7);
        viewIds.put(R.id.txtIdPinRegister, 8);
        viewIds.put(R.id.txtIdPinSkip, 9);
        viewIds.put(R.id.txtLegalMsg, 10);
    }

    public LoginIdPinBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 covers slot 0 for the root plus the ten mapped slots, so index 10 exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    public LoginIdPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] objects) {
        // If slot 1 is empty, the header binding passed up is null; otherwise
        // IncludeHeaderLogoBinding.bind wraps that view. The order follows the superclass
        // parameters: the edit texts from slots 4 and 6 lead, and the title text from slot 2 comes
        // last.
        super(bindingComponent, root2, 0, (TextInputEditText) objects[4], (TextInputEditText) objects[6], objects[1] != null ? IncludeHeaderLogoBinding.bind((View) objects[1]) : null, (TextView) objects[7], (TextView) objects[8], (TextView) objects[9], (TextView) objects[10], (TextInputLayout) objects[3], (TextInputLayout) objects[5], (TextView) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // The root was located through its tag during mapBindings, so the tag can be cleared once
        // the reference is stored.
        this.rootLayout.setTag((Object) null);
        setRootTag(root2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Asks the library to run executeBindings later; until it does, hasPendingBindings reports
        // true.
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
