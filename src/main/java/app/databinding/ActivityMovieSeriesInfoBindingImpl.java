/*
 * Concrete binding for the details layout. It maps the inflated view tree into a fixed slot array,
 * passes the slots to the parent's typed fields, and tracks a dirty flag that the library polls.
 * The layout declares no variables and no observed fields, so a rebind only clears the flag and
 * writes nothing to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;

import com.cylalix.stream.R;

public class ActivityMovieSeriesInfoBindingImpl extends ActivityMovieSeriesInfoBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root layout,
     * which is why mapBindings is asked for 14 slots for 13 IDs.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Any non-zero value means a rebind is pending. It starts with all bits set, and the
     * constructor's invalidateAll narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backdropImage, 1);
        sViewsWithIds.put(R.id.backdropImageShadow, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.flTitle, 4);
        sViewsWithIds.put(R.id.txtTitleShowDetails, 5);
        sViewsWithIds.put(R.id.imgTitleLogo, 6);
        sViewsWithIds.put(R.id.txtInfo, 7);
        sViewsWithIds.put(R.id.txtDescShowDetails, 8);
        sViewsWithIds.put(R.id.txtCastTitle, 9);
        sViewsWithIds.put(R.id.hgvCast, 10);
        sViewsWithIds.put(R.id.btnPlay, 11);
        sViewsWithIds.put(R.id.btnWatchTrailer, 12);
        sViewsWithIds.put(R.id.btnFavorite, 13);

    }

    public ActivityMovieSeriesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMovieSeriesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, R.id.btnFavorite is stored at slot 13 and goes third, into favoriteButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (HorizontalGridView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step used to identify the root view. setRootTag then links
        // this binding to root, so later bind calls on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes from any thread consistent with executeBindings;
        // requestRebind is called after the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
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
}
