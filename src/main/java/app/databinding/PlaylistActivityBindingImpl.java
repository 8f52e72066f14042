/*
 * Concrete binding for activity_playlist. mapBindings walks the tree once and fills seven slots:
 * slot 0 is the root layout and slots 1 to 6 are the views in viewsWithIds. The constructor passes
 * them to the parent by slot. With no layout variables, the only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.cylalix.stream.R;
import com.cylalix.stream.customviews.SkyRoundCornerLayout;

public class PlaylistActivityBindingImpl extends PlaylistActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is the included header's root view, which is later wrapped in its own binding.
    viewsWithIds.put(R.id.includeHeaderLayout, 1);
    viewsWithIds.put(R.id.hgvPlaylist, 2);
    viewsWithIds.put(R.id.txtPlaylistUrl, 3);
    viewsWithIds.put(R.id.adViewPlaylist, 4);
    viewsWithIds.put(R.id.nativeAdViewPlaylist1, 5);
    viewsWithIds.put(R.id.nativeAdViewPlaylist2, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public PlaylistActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  public PlaylistActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters, not slot order: slot 4 (adViewPlaylist) comes
    // first and slot 2 (hgvPlaylist) second. An empty slot 1 gives a null header instead of a bind
    // call.
    super(bindingComponent, root, 0
        , (SkyRoundCornerLayout) bindings[4]
        , (HorizontalGridView) bindings[2]
        , bindings[1] != null ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // After clearing the root's mapping tag, this stores the binding on the root so
    // DataBindingUtil.getBinding on that view returns this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id without storing anything, since no variables exist to set.
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
      }

}
