/*
 * Concrete data binding for a dialog layout with eleven ID-tagged views. The two-argument
 * constructor has mapBindings walk the root and fill a 12-slot array, with slot 0 for the root and
 * slots 1–11 taken from viewsWithIds. The three-argument constructor then passes those slots to
 * the superclass in the order its constructor expects. No variables or observables are bound, so
 * the dirty flag is the only state: construction marks it and schedules a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylalix.stream.R;

public class DialogPlanDetailsBindingImpl extends DialogReminderBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the bindings array; mapBindings uses it to place found
     * views, e.g. R.id.txtDialogBtn1 goes to slot 11.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialogMainBg, 1);
        viewsWithIds.put(R.id.dialogTitleBg, 2);
        viewsWithIds.put(R.id.txtDialogTitle, 3);
        viewsWithIds.put(R.id.txtDialogMsg, 4);
        viewsWithIds.put(R.id.txtCurrentPlan, 5);
        viewsWithIds.put(R.id.edtCurrentPlan, 6);
        viewsWithIds.put(R.id.txtActivatedOn, 7);
        viewsWithIds.put(R.id.edtActivatedOn, 8);
        viewsWithIds.put(R.id.txtExpiredOn, 9);
        viewsWithIds.put(R.id.edtExpiredOn, 10);
        viewsWithIds.put(R.id.txtDialogBtn1, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Guarded by this instance's lock; it starts as -1 (every bit set) and invalidateAll sets it
     * to 1 during construction.
     */
    public long dirtyFlags = -1L;
    public DialogPlanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 counts the root plus the eleven mapped views and must stay above the highest slot in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                includes, viewsWithIds));
    }
    public DialogPlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 (edtActivatedOn)
        // is the third argument. The 0 means no observable local fields.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to find the root; setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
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
            // Any non-zero value counts as pending, including the initial -1.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
