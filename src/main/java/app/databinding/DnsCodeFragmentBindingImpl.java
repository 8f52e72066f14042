/*
 * Concrete binding for fragment_dns_code. One mapBindings walk finds the root and six id-bearing
 * views, and the constructor passes them to the parent by array slot. The layout has no variables,
 * so the rebind cycle only tracks a dirty bit: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DnsCodeFragmentBindingImpl extends DnsCodeFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot 0 holds the root layout, so ids start at 1; six ids plus the root make the 7 slots
    // given to mapBindings.
    viewsWithIds.put(R.id.includeHeaderLayout, 1);
    viewsWithIds.put(R.id.txtTitleLoginWithCode, 2);
    viewsWithIds.put(R.id.txtLoginCode, 3);
    viewsWithIds.put(R.id.edtLoginCode, 4);
    viewsWithIds.put(R.id.btnLoginWithCodeSubmit, 5);
    viewsWithIds.put(R.id.txtLegalMsg, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the binding reads as pending even before invalidateAll
   * narrows it to bit 0.
   */
  public long dirtyFlags = -1;

  public DnsCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  public DnsCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so slot 5
    // (btnLoginWithCodeSubmit) comes first. Slot 1 is wrapped in the header's own binding, or left
    // null when no includeHeaderLayout view was found.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextInputEditText) bindings[4]
        , bindings[1] != null ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[6]
        , (TextInputLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
    // root, so DataBindingUtil.getBinding on that view returns this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so that writes and reads of the flag made on different threads see each other.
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
    // There are no variables, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
      }

}
