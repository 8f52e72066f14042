package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylalix.stream.R;

/**
 * Concrete player binding. Its only observed field is the included controller binding, at local
 * field 0.
 */
public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 43 slots: the root at 0, then 1 to 42.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The include sits inside the view at slot 1 (llControls). Its binding is created into
        // slot 4, so slot 4 already holds a binding object, not a View.
        sIncludes.setIncludes(1, 
            new String[] {"include_controller_player_button_exo"},
            new int[] {4},
            new int[] {R.layout.include_controller_player_button_exo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.includeAdsLayout, 3);
        sViewsWithIds.put(R.ViewIds.exoplayerBg, 5);
        sViewsWithIds.put(R.ViewIds.flPlayerView, 6);
        sViewsWithIds.put(R.ViewIds.dummyPlayerView, 7);
        sViewsWithIds.put(R.ViewIds.clNavigationControlExo, 8);
        sViewsWithIds.put(R.ViewIds.imgBackController, 9);
        sViewsWithIds.put(R.ViewIds.txt_aspect_ratio_exo, 10);
        sViewsWithIds.put(R.ViewIds.layoutMediaInfoExo, 11);
        sViewsWithIds.put(R.ViewIds.txtMediaType, 12);
        sViewsWithIds.put(R.ViewIds.txtMediaTitle, 13);
        sViewsWithIds.put(R.ViewIds.txtMediaSeasonEpisodeTitle, 14);
        sViewsWithIds.put(R.ViewIds.txtMediaDesc, 15);
        sViewsWithIds.put(R.ViewIds.seeker_exo, 16);
        sViewsWithIds.put(R.ViewIds.seekPosition, 17);
        sViewsWithIds.put(R.ViewIds.txtDivider, 18);
        sViewsWithIds.put(R.ViewIds.seekDuration, 19);
        sViewsWithIds.put(R.ViewIds.clPlayButtons, 20);
        sViewsWithIds.put(R.ViewIds.btnRewind, 21);
        sViewsWithIds.put(R.ViewIds.btnPlayPause, 22);
        sViewsWithIds.put(R.ViewIds.btnFastForward, 23);
        sViewsWithIds.put(R.ViewIds.llNextEpisode, 24);
        sViewsWithIds.put(R.ViewIds.txtNextEpisode, 25);
        sViewsWithIds.put(R.ViewIds.imgNextEpisode, 26);
        sViewsWithIds.put(R.ViewIds.txtCurrentPlayer, 27);
        sViewsWithIds.put(R.ViewIds.textError, 28);
        sViewsWithIds.put(R.ViewIds.clEpisode, 29);
        sViewsWithIds.put(R.ViewIds.txtSeriesTitle, 30);
        sViewsWithIds.put(R.ViewIds.txtNowPlaying, 31);
        sViewsWithIds.put(R.ViewIds.txtEpisodeTitle, 32);
        sViewsWithIds.put(R.ViewIds.txtEpisodeTitle1, 33);
        sViewsWithIds.put(R.ViewIds.vgvSeasons, 34);
        sViewsWithIds.put(R.ViewIds.vgvEpisodes, 35);
        sViewsWithIds.put(R.ViewIds.llAdjustIndicatorWrapper_exo, 36);
        sViewsWithIds.put(R.ViewIds.adjustIcon_exo, 37);
        sViewsWithIds.put(R.ViewIds.adjustProgressBar_exo, 38);
        sViewsWithIds.put(R.ViewIds.progressBarPlayer, 39);
        sViewsWithIds.put(R.ViewIds.dummyViewVast, 40);
        sViewsWithIds.put(R.ViewIds.adsPlayerView, 41);
        sViewsWithIds.put(R.ViewIds.bluePlayerView, 42);
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public ActivityPlayerBindingImpl(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, namely includeControllerButtons. Argument
        // order follows the parent constructor, not slot order.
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
        // These tags were set on the views mapBindings had to locate, and are cleared once they
        // have been mapped.
        this.flAdsRoot.setTag(null);
        // Registering the included binding makes it rebind and follow the lifecycle along with
        // this one.
        setContainedBinding(this.includeControllerButtons);
        this.llControls.setTag(null);
        this.clPlayerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's "all" bit; 0x1 marks a change in the included binding.
                mDirtyFlags = 0x2L;
        }
        // The child has to be invalidated too, or it would keep stale bindings after a full
        // refresh.
        includeControllerButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (includeControllerButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            return variableSet;
        }
    }

    @Override
    public void setLifecycleOwner(@annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes the same lifecycle.
        includeControllerButtons.setLifecycleOwner(lifecycleOwner);

    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeControllerButtons, so the cast holds for that id.
                return onChangeIncludeControllerButtons((ExoControllerButtonBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    public final boolean onChangeIncludeControllerButtons(ExoControllerButtonBinding ExoControllerButtons, int fieldId) {
        // Only fieldId 0 sets the dirty bit. For any other id this returns false and nothing is
        // marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the child runs its pending bindings, if any.
        executeBindingsOn(includeControllerButtons);
    }

}
