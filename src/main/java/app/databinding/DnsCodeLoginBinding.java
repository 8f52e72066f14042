/*
 * Binds eleven views of a login screen, found by id, into FragmentDnsCodeLoginBinding. viewIds
 * gives each id a slot, mapBindings fills an array of slots from the root view, and the
 * constructor passes those slots on. The class declares no variables or observed fields, so its
 * rebind cycle only moves dirtyFlags between pending and clear.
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
public class DnsCodeLoginBinding extends FragmentDnsCodeLoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Each value is the slot that view fills in the array built by mapBindings; slot 0 is left for
    // the root, which is why the array is sized 12 for 11 ids.
    viewIds.put(R.id.txtDnsCodeLogin, 1);
    viewIds.put(R.id.txtDnsCodeLoginPlaylistName, 2);
    viewIds.put(R.id.edtDnsCodeLoginPlaylistName, 3);
    viewIds.put(R.id.dnsDropDown, 4);
    viewIds.put(R.id.txtDnsCodeLoginUsername, 5);
    viewIds.put(R.id.edtDnsCodeLoginUsername, 6);
    viewIds.put(R.id.txtDnsCodeLoginPwd, 7);
    viewIds.put(R.id.edtDnsCodeLoginPwd, 8);
    viewIds.put(R.id.btnDnsCodeLoginSubmit, 9);
    viewIds.put(R.id.btnDnsCodeLoginChangeCode, 10);
    viewIds.put(R.id.txtLegalMsg, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set) and is reset to 1 by invalidateAll in the constructor.
   * executeBindings clears it to 0, so hasPendingBindings reports true only between an
   * invalidation and the next execution.
   */
  public long dirtyFlags = -1L;

  public DnsCodeLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
  }

  public DnsCodeLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. For example,
    // slot 10 (btnDnsCodeLoginChangeCode) is passed first and slot 9 (btnDnsCodeLoginSubmit)
    // second. Swapping two TextView slots would bind the wrong views without any error.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (TextView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (TextView) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Once mapBindings has run, the root's layout tag is no longer needed, so it is cleared before
    // setRootTag attaches this binding to the root.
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
