/*
 * Builds the dashboard binding from an inflated view tree and runs the binding life cycle, which
 * here only tracks a dirty flag because the layout has no variables or observed fields. The static
 * table maps each view id to a slot. mapBindings fills a 35-slot array from the root, with slot 0
 * holding the root itself, and the second constructor casts each slot into a base-class field.
 * After construction, invalidateAll marks the binding dirty and requests a rebind. executeBindings
 * then just clears the flag that hasPendingBindings reports on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are registered as includes, so the header view in slot 1 is found by its id
        // like any other view and is bound separately in the constructor.
        sIncludes = null;
        // Slots run from 1 to 34 with no gaps. They must stay in step with the bindings[] indexes
        // used in the constructor and with the 35 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.exoPlayerDashboard, 2);
        sViewsWithIds.put(R.id.viewShadowBottom, 3);
        sViewsWithIds.put(R.id.layoutLiveTv, 4);
        sViewsWithIds.put(R.id.viewLiveTvBorder, 5);
        sViewsWithIds.put(R.id.skyLiveTv, 6);
        sViewsWithIds.put(R.id.viewLiveTvBackdrop, 7);
        sViewsWithIds.put(R.id.viewLiveTvShadow, 8);
        sViewsWithIds.put(R.id.imgLiveTv, 9);
        sViewsWithIds.put(R.id.txtLiveTv, 10);
        sViewsWithIds.put(R.id.txtLiveTvUpdate, 11);
        sViewsWithIds.put(R.id.txtLiveTvCount, 12);
        sViewsWithIds.put(R.id.viewFocusLiveTv, 13);
        sViewsWithIds.put(R.id.layoutMovie, 14);
        sViewsWithIds.put(R.id.viewMovieBorder, 15);
        sViewsWithIds.put(R.id.skyMovie, 16);
        sViewsWithIds.put(R.id.viewMovieBackdrop, 17);
        sViewsWithIds.put(R.id.viewMovieShadow, 18);
        sViewsWithIds.put(R.id.imgMovie, 19);
        sViewsWithIds.put(R.id.txtMovie, 20);
        sViewsWithIds.put(R.id.txtMovieUpdate, 21);
        sViewsWithIds.put(R.id.txtMovieCount, 22);
        sViewsWithIds.put(R.id.viewFocusMovie, 23);
        sViewsWithIds.put(R.id.layoutSeries, 24);
        sViewsWithIds.put(R.id.viewSeriesBorder, 25);
        sViewsWithIds.put(R.id.skySeries, 26);
        sViewsWithIds.put(R.id.viewSeriesBackdrop, 27);
        sViewsWithIds.put(R.id.viewSeriesShadow, 28);
        sViewsWithIds.put(R.id.imgSeries, 29);
        sViewsWithIds.put(R.id.txtSeries, 30);
        sViewsWithIds.put(R.id.txtSeriesUpdate, 31);
        sViewsWithIds.put(R.id.txtSeriesCount, 32);
        sViewsWithIds.put(R.id.viewFocusSeries, 33);
        sViewsWithIds.put(R.id.bluePlayerView, 34);
    }


    /**
     * Starts as -1L, with all bits set, so the binding counts as pending from creation;
     * invalidateAll narrows it to 1L and executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;


    public ActivityDashboardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's hierarchy and puts each view whose id is in sViewsWithIds
        // at its slot; the length of 35 covers slot 0 plus the 34 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }


    public ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each argument picks its slot by id. For
        // example, R.id.txtLiveTvCount maps to 12, so bindings[12] becomes txtLiveTvCount while
        // bindings[11] becomes txtLiveTvUpdate. Slot 1 is wrapped with IncludeHeaderBinding.bind,
        // or passed as null if no view had that id. The 0 is the local field count, since nothing
        // is observed.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.BluePlayerView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , bindings[1] != null ? app.databinding.IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.cylalix.stream.customviews.SkyRoundCornerLayout) bindings[6]
            , (com.cylalix.stream.customviews.SkyRoundCornerLayout) bindings[16]
            , (com.cylalix.stream.customviews.SkyRoundCornerLayout) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag and stores this binding on the root view. invalidateAll comes
        // last, so every field is already set before a rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against an executeBindings running at the same time;
        // requestRebind is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1L, means executeBindings has not run
            // since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores both arguments and reports true for any variableId, since there are no variables
        // to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag; with no variables there are no view values to push.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
