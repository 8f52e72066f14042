/*
 * Concrete data binding for the QR-code login layout. The two-argument constructor has mapBindings
 * fill a 12-slot array: slot 0 is the root and slots 1–11 come from viewsWithIds, with slot 1
 * being the view of the included header. The three-argument constructor turns slot 1 into a nested
 * header binding and passes every slot to the superclass in its parameter order. With no variables
 * or observables, the dirty flag alone tracks pending work: construction sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylalix.stream.R;

public class FragmentQrCodeLoginBindingImpl extends FragmentQrCodeLoginBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Slot 1 holds the include's root view (R.id.includeHeaderLayout), not a leaf view; the
     * constructor wraps it in its own binding.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.includeHeaderLayout, 1);
        viewsWithIds.put(R.id.viewDivider, 2);
        viewsWithIds.put(R.id.txtScanQr, 3);
        viewsWithIds.put(R.id.txtScanQrMsg, 4);
        viewsWithIds.put(R.id.imgQrCodeFrame, 5);
        viewsWithIds.put(R.id.imgQrCode, 6);
        viewsWithIds.put(R.id.txtQRCode, 7);
        viewsWithIds.put(R.id.txtSteps, 8);
        viewsWithIds.put(R.id.btnQrCodeRetry, 9);
        viewsWithIds.put(R.id.btnLoginSkip, 10);
        viewsWithIds.put(R.id.txtLegalMsg, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Guarded by this instance's lock; it starts at -1 and invalidateAll sets it to 1 during
     * construction.
     */
    public long dirtyFlags = -1L;
    public FragmentQrCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven mapped views and must stay above the highest slot in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                includes, viewsWithIds));
    }
    public FragmentQrCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 10 (btnLoginSkip) comes first and slot
        // 2 (viewDivider) last. The 0 means no observable local fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , bindings[1] != null ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root, then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including -1, means bindings are pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the argument is ignored and the result is true for every
        // ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag completes the rebind.
            this.dirtyFlags = 0;
        }
    }
}
