/*
 * Builds the catch-up screen binding by collecting views from an inflated tree into an 18-slot
 * array and passing them by position to ShowDetailsCatchupBinding. Slot 0 holds the root layout,
 * and slots 1 to 17 come from the id table in the static block, with the included header slot
 * wrapped in its own binding. No variables or observable fields are bound, so the dirty flag only
 * tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public class ChannelCatchupBinding extends ShowDetailsCatchupBinding  {

    /**
     * Null, so mapBindings handles no included layouts through this table; the header is reached
     * by its id and bound by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.layoutChannelList, 2);
        sViewsWithIds.put(R.id.bgHeader, 3);
        sViewsWithIds.put(R.id.txtCategoryType, 4);
        sViewsWithIds.put(R.id.btnPrev, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.edtSearch, 7);
        sViewsWithIds.put(R.id.btnSearchClose, 8);
        sViewsWithIds.put(R.id.txtNoDataforChannelVgv, 9);
        sViewsWithIds.put(R.id.vgvChannelList, 10);
        sViewsWithIds.put(R.id.progressLoadCatchup, 11);
        sViewsWithIds.put(R.id.layoutTop, 12);
        sViewsWithIds.put(R.id.vgvCatchupDate, 13);
        sViewsWithIds.put(R.id.vgvCatchupDesc, 14);
        sViewsWithIds.put(R.id.txtNoDataForCatchUpDesc, 15);
        sViewsWithIds.put(R.id.catchUpProgress, 16);
        sViewsWithIds.put(R.id.layoutDetailsBottom, 17);
    }

    public ChannelCatchupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are slot 0 for the root plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ChannelCatchupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor, not the slot order; for example
        // btnNext, put at slot 6, goes in as the first ImageView, and btnPrev, at slot 5, goes in
        // as the second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (bindings[1]!=null) ? IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.leanback.widget.VerticalGridView) bindings[13]
            , (androidx.leanback.widget.VerticalGridView) bindings[14]
            , (androidx.leanback.widget.VerticalGridView) bindings[10]
            );
        // Clears the root layout's view tag, and setRootTag then ties this binding to the root
        // view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; requestRebind then schedules
                // executeBindings, which resets the flag to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set, though nothing is stored.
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
