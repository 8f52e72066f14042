/*
 * Fills ActivityPlayerBinding from an inflated activity_player tree and tracks when it needs
 * rebinding. A static table maps 43 slot indices to view ids and one included layout. mapBindings
 * fills an Object array by those slots, and the second constructor casts each slot into the
 * parent's fields. mDirtyFlags is guarded by synchronized(this) and uses two bits. 0x1 means the
 * included controller binding changed and 0x2 means invalidate-all. invalidateAll,
 * onChangeIncludeControllerButtons and executeBindings set or clear those bits, and the calls are
 * forwarded to the included controller binding so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylalix.stream.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The tree has 43 slots, numbered 0 to 42. The count must equal the length passed to
        // mapBindings below, or slots near the end would be out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Inside the view at slot 1 (llControls), the include of
        // include_controller_player_button_exo is inflated as its own binding and stored at slot
        // 4. That is why slot 4 is cast directly to ExoControllerButtonBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_controller_player_button_exo"},
            new int[] {4},
            new int[] {R.layout.include_controller_player_button_exo});
        // Maps each view id to its slot. Slots 0, 1 and 2 are found through the layout's binding
        // tags, and slot 4 through the include table, so they have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeAdsLayout, 3);
        sViewsWithIds.put(R.id.exoplayerBg, 5);
        sViewsWithIds.put(R.id.flPlayerView, 6);
        sViewsWithIds.put(R.id.dummyPlayerView, 7);
        sViewsWithIds.put(R.id.clNavigationControlExo, 8);
        sViewsWithIds.put(R.id.imgBackController, 9);
        sViewsWithIds.put(R.id.txt_aspect_ratio_exo, 10);
        sViewsWithIds.put(R.id.layoutMediaInfoExo, 11);
        sViewsWithIds.put(R.id.txtMediaType, 12);
        sViewsWithIds.put(R.id.txtMediaTitle, 13);
        sViewsWithIds.put(R.id.txtMediaSeasonEpisodeTitle, 14);
        sViewsWithIds.put(R.id.txtMediaDesc, 15);
        sViewsWithIds.put(R.id.seeker_exo, 16);
        sViewsWithIds.put(R.id.seekPosition, 17);
        sViewsWithIds.put(R.id.txtDivider, 18);
        sViewsWithIds.put(R.id.seekDuration, 19);
        sViewsWithIds.put(R.id.clPlayButtons, 20);
        sViewsWithIds.put(R.id.btnRewind, 21);
        sViewsWithIds.put(R.id.btnPlayPause, 22);
        sViewsWithIds.put(R.id.btnFastForward, 23);
        sViewsWithIds.put(R.id.llNextEpisode, 24);
        sViewsWithIds.put(R.id.txtNextEpisode, 25);
        sViewsWithIds.put(R.id.imgNextEpisode, 26);
        sViewsWithIds.put(R.id.txtCurrentPlayer, 27);
        sViewsWithIds.put(R.id.textError, 28);
        sViewsWithIds.put(R.id.clEpisode, 29);
        sViewsWithIds.put(R.id.txtSeriesTitle, 30);
        sViewsWithIds.put(R.id.txtNowPlaying, 31);
        sViewsWithIds.put(R.id.txtEpisodeTitle, 32);
        sViewsWithIds.put(R.id.txtEpisodeTitle1, 33);
        sViewsWithIds.put(R.id.vgvSeasons, 34);
        sViewsWithIds.put(R.id.vgvEpisodes, 35);
        sViewsWithIds.put(R.id.llAdjustIndicatorWrapper_exo, 36);
        sViewsWithIds.put(R.id.adjustIcon_exo, 37);
        sViewsWithIds.put(R.id.adjustProgressBar_exo, 38);
        sViewsWithIds.put(R.id.progressBarPlayer, 39);
        sViewsWithIds.put(R.id.dummyViewVast, 40);
        sViewsWithIds.put(R.id.adsPlayerView, 41);
        sViewsWithIds.put(R.id.bluePlayerView, 42);
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public ActivityPlayerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and puts each tagged, id-listed or included view into an
        // array of 43 entries. A slot stays null when the view is absent from the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count, matching the single observed include at local field id
        // 0. Slot 3 is wrapped with AdsLoadingLayoutBinding.bind only when present, and otherwise
        // null is passed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ProgressBar) bindings[38]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[41]
            , (com.google.android.exoplayer2.ui.BluePlayerView) bindings[42]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , bindings[3] != null ? AdsLoadingLayoutBinding.bind((View) bindings[3]) : null
            , (ExoControllerButtonBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.leanback.widget.VerticalGridView) bindings[35]
            , (androidx.leanback.widget.VerticalGridView) bindings[34]
            );
        // These three views were located by binding tags. Clearing the tags frees them for
        // ordinary app use and keeps a later mapBindings pass from meeting stale binding tags.
        this.flAdsRoot.setTag(null);
        // This registers the controller binding as contained in this one, so its rebinds run
        // through this binding's executeBindings.
        setContainedBinding(this.includeControllerButtons);
        this.llControls.setTag(null);
        this.clPlayerRoot.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Example:
                // flags 0x1, then invalidateAll, gives 0x2. The value is still nonzero, so a
                // rebind stays pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the controller buttons.
        includeControllerButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag check runs under the same lock as the writers, so it never sees a
            // half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result also reports true while only the included controller binding has work
        // pending.
        if (includeControllerButtons.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included binding follows the same lifecycle
        // as this one.
        includeControllerButtons.setLifecycleOwner(lifecycleOwner);

    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeControllerButtons, and any other id is not observed and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeControllerButtons((ExoControllerButtonBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    public final boolean onChangeIncludeControllerButtons(ExoControllerButtonBinding ExoControllerButtons, int fieldId) {
        // For any other field id, no flag is set and false is returned, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true tells the base class that the change affects
                    // this binding and a rebind should be scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, under the lock. A change that arrives while
            // bindings run sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // This runs the controller binding's pending bindings now, within this pass. No view of
        // this layout has an expression, so that is the only work.
        executeBindingsOn(includeControllerButtons);
    }

}
