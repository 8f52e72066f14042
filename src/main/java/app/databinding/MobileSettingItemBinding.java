/*
 * Binds a settings row for RowSettingBinding: four child views found by id, plus the root. The
 * class declares no variables or observed fields, so its rebind cycle only sets dirtyFlags on
 * invalidation and clears it on execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public class MobileSettingItemBinding extends RowSettingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.viewBgSettingMobile, 1);
    viewIds.put(R.id.viewFocusSetting, 2);
    viewIds.put(R.id.imgSettingIcon, 3);
    viewIds.put(R.id.txtSetting, 4);
  }

  public long dirtyFlags = -1L;

  public MobileSettingItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: slot 0 for the root and slots 1 to 4 from viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  public MobileSettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This class declares no rootLayout of its own, so the setTag call below relies on the
    // superclass having set the inherited field; the ConstraintLayout argument here is
    // bindings[0], the root slot.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (View) bindings[1]
        , (ImageView) bindings[2]
        );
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
