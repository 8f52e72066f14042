/*
 * Binds the live TV screen layout to a data-binding superclass that owns all the view fields. A
 * static table maps each view id to a slot in a 60-entry array. The first constructor has
 * mapBindings fill that array from the root. The second constructor casts each slot into the
 * superclass constructor and binds the three included layouts through their own binding classes.
 * The class declares no variables and no observable fields, so its dirty flag only marks whether a
 * rebind is pending, and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.cylalix.stream.R;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class LiveTvBinding extends ChannelsDetailsBinding  {

    /**
     * No include table is supplied; the three included layouts are located through their ids in
     * viewsWithIds and wrapped by hand in the second constructor.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    // binding index of each view that has an id
    static {
        includes = null;
        // Slots 0 to 3 have no entry here, so they are not located by id; the highest index, 59,
        // fits the array size of 60 passed by the first constructor.
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold the roots of included layouts, which the second constructor wraps in
        // binding objects instead of passing the raw views.
        viewsWithIds.put(R.id.includeHeaderLayout, 4);
        viewsWithIds.put(R.id.includeControllerBtn, 5);
        viewsWithIds.put(R.id.includeAdsLayoutLiveTv, 6);
        viewsWithIds.put(R.id.exoplayerBg, 7);
        viewsWithIds.put(R.id.flPlayerView, 8);
        viewsWithIds.put(R.id.leftArrowLayout, 9);
        viewsWithIds.put(R.id.leftArrowImg, 10);
        viewsWithIds.put(R.id.channelListMsgTxt, 11);
        viewsWithIds.put(R.id.textError, 12);
        viewsWithIds.put(R.id.txtPlayVideoMsg, 13);
        viewsWithIds.put(R.id.dummyPlayerViewLivetv, 14);
        viewsWithIds.put(R.id.btnSearch, 15);
        viewsWithIds.put(R.id.vgvChannelCategory, 16);
        viewsWithIds.put(R.id.verticalLine1, 17);
        viewsWithIds.put(R.id.vgvChannel, 18);
        viewsWithIds.put(R.id.verticalLine2, 19);
        viewsWithIds.put(R.id.progressLoadLiveTv, 20);
        viewsWithIds.put(R.id.txtNoDataforChannelVgv, 21);
        viewsWithIds.put(R.id.clChannelInfo, 22);
        viewsWithIds.put(R.id.groupSchedule, 23);
        viewsWithIds.put(R.id.imgLiveIndicator, 24);
        viewsWithIds.put(R.id.txtNowTitle, 25);
        viewsWithIds.put(R.id.txtNowProgrammeDesc, 26);
        viewsWithIds.put(R.id.seekbarProgrammeProgress, 27);
        viewsWithIds.put(R.id.txtNowTime, 28);
        viewsWithIds.put(R.id.txtEndTime, 29);
        viewsWithIds.put(R.id.txtRemainingTime, 30);
        viewsWithIds.put(R.id.flSearch, 31);
        viewsWithIds.put(R.id.searchOpenView, 32);
        viewsWithIds.put(R.id.closeSearchButton, 33);
        viewsWithIds.put(R.id.searchInputText, 34);
        viewsWithIds.put(R.id.executeSearchButton, 35);
        viewsWithIds.put(R.id.vgvChannelSearch, 36);
        viewsWithIds.put(R.id.txtNoDataForSearch, 37);
        viewsWithIds.put(R.id.channelPlayerControllerLayout, 38);
        viewsWithIds.put(R.id.imgBackController, 39);
        viewsWithIds.put(R.id.txtAspectRatioExo, 40);
        viewsWithIds.put(R.id.imgChannelEpgLogo, 41);
        viewsWithIds.put(R.id.imgParentalLock, 42);
        viewsWithIds.put(R.id.txtChannelEpgNo, 43);
        viewsWithIds.put(R.id.txtTitleEpg, 44);
        viewsWithIds.put(R.id.clEpgInfo, 45);
        viewsWithIds.put(R.id.groupEpgDescription, 46);
        viewsWithIds.put(R.id.txtEpgDescNoData, 47);
        viewsWithIds.put(R.id.imgEpgIndicator, 48);
        viewsWithIds.put(R.id.txtEpgName, 49);
        viewsWithIds.put(R.id.txtDescriptionEpg, 50);
        viewsWithIds.put(R.id.seekbarEpg, 51);
        viewsWithIds.put(R.id.txtEpgTime, 52);
        viewsWithIds.put(R.id.flControllerAd, 53);
        viewsWithIds.put(R.id.dummyViewVastLiveTvController, 54);
        viewsWithIds.put(R.id.adsPlayerViewLiveTvController, 55);
        viewsWithIds.put(R.id.vgvEpgProgram, 56);
        viewsWithIds.put(R.id.dummyViewVastLiveTv, 57);
        viewsWithIds.put(R.id.adsPlayerViewLiveTv, 58);
        viewsWithIds.put(R.id.bluePlayerView, 59);
    }

    /**
     * Delegates so that mapping happens once: mapBindings walks the root and returns an array
     * whose slot numbers match viewsWithIds, and the other constructor then unpacks it.
     */
    public LiveTvBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, includes, viewsWithIds));
    }

    public LiveTvBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and each
        // slot's view must have the cast type or construction fails with ClassCastException. The 0
        // declares no observable local fields. An included slot that is null becomes a null
        // binding. A present include is checked by its own bind, so AdsLoadingLayoutBinding.bind
        // throws if any of its children is missing.
        super(bindingComponent, root, 0
                , (StyledPlayerView) bindings[58]
                , (StyledPlayerView) bindings[55]
                , (BluePlayerView) bindings[59]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[38]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[45]
                , (ImageView) bindings[33]
                , (View) bindings[14]
                , (View) bindings[57]
                , (View) bindings[54]
                , (ImageView) bindings[35]
                , (View) bindings[7]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[53]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[31]
                , (Group) bindings[46]
                , (Group) bindings[23]
                , (ImageView) bindings[39]
                , (ImageView) bindings[41]
                , (ImageView) bindings[48]
                , (ImageView) bindings[24]
                , (ImageView) bindings[42]
                , bindings[6] != null ? AdsLoadingLayoutBinding.bind((View) bindings[6]) : null
                , bindings[5] != null ? IncludeControllerButtonLiveTvBinding.bind((View) bindings[5]) : null
                , bindings[4] != null ? IncludeHeaderLogoBinding.bind((View) bindings[4]) : null
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[9]
                , (ProgressBar) bindings[20]
                , (EditText) bindings[34]
                , (RelativeLayout) bindings[32]
                , (AppCompatSeekBar) bindings[51]
                , (AppCompatSeekBar) bindings[27]
                , (TextView) bindings[12]
                , (TextView) bindings[40]
                , (TextView) bindings[43]
                , (TextView) bindings[50]
                , (TextView) bindings[29]
                , (TextView) bindings[47]
                , (TextView) bindings[49]
                , (TextView) bindings[52]
                , (TextView) bindings[37]
                , (TextView) bindings[21]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (TextView) bindings[13]
                , (TextView) bindings[30]
                , (TextView) bindings[44]
                , (View) bindings[17]
                , (View) bindings[19]
                , (VerticalGridView) bindings[18]
                , (VerticalGridView) bindings[16]
                , (VerticalGridView) bindings[36]
                , (VerticalGridView) bindings[56]
        );
        // These four fields belong to the superclass and are usable only after its constructor has
        // assigned them. Each of those views gets its tag reset to null after mapping.
        this.linearContainer.setTag(null);
        this.frameOne.setTag(null);
        this.constraintLeft.setTag(null);
        this.constraintRight.setTag(null);
        // Records this binding on the root view, which is how the data-binding library later finds
        // the binding from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * The all-ones initializer of mDirtyFlags runs right after super returns, so the call at the
     * end of the constructor replaces it with 1. The flag is read and written only under the lock
     * of this object, here, in hasPendingBindings and in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value and the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and any value, stores nothing and reports true for every call, since the
     * layout has no variables to hold.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
