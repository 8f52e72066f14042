/*
 * Concrete binding for the player button bar. viewIds maps twelve ids to slots 1 to 12,
 * mapBindings fills a 13-slot array from the root view, and the constructor hands the slots to
 * ExoControllerButtonBinding in that class's parameter order. With no variables or observed
 * fields, the rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public class PlayerControlsBinding extends ExoControllerButtonBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots come in groups of three per button, container then icon then label; for example,
    // btnAvc, btnAvcIcon and txtAvc take slots 7, 8 and 9.
    viewIds.put(R.id.btnEpisode, 1);
    viewIds.put(R.id.btnEpisodeIcon, 2);
    viewIds.put(R.id.txtEpisode, 3);
    viewIds.put(R.id.btnAspectRatio, 4);
    viewIds.put(R.id.btnAspectRatioIcon, 5);
    viewIds.put(R.id.txtAspectRatio, 6);
    viewIds.put(R.id.btnAvc, 7);
    viewIds.put(R.id.btnAvcIcon, 8);
    viewIds.put(R.id.txtAvc, 9);
    viewIds.put(R.id.btnSwitchPlayer, 10);
    viewIds.put(R.id.btnSwitchPlayerIcon, 11);
    viewIds.put(R.id.txtSwitchPlayer, 12);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public PlayerControlsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
  }

  public PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass: aspect ratio (4, 5), AVC (7, 8), episode (1,
    // 2), switch player (10, 11), then the labels 6, 9, 3 and 12.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        );
    // Slot 0 is the root; it is kept here as rootLayout because ExoControllerButtonBinding has no
    // root field.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
