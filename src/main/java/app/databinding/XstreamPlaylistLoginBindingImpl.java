/*
 * Concrete binding for fragment_xstream_playlist_login. One mapBindings walk fills seventeen
 * slots: slot 0 is the root layout and slots 1 to 16 are the ids in viewsWithIds. The constructor
 * hands them to the parent by slot number. Several ids differ from the field they feed, so the
 * slot number is the only link between them. The layout has no variables, so dirtyFlags is the
 * only state: invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class XstreamPlaylistLoginBindingImpl extends XstreamPlaylistLoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.loginFormScrollView, 1);
    viewsWithIds.put(R.id.txtTitleM3u, 2);
    // txtXstremaName fills slot 3, which becomes the txtName field; likewise,
    // edtXstreamPlaylistName in slot 4 becomes edtPlaylistName.
    viewsWithIds.put(R.id.txtXstremaName, 3);
    viewsWithIds.put(R.id.edtXstreamPlaylistName, 4);
    viewsWithIds.put(R.id.txtXstreamUsername, 5);
    viewsWithIds.put(R.id.edtXstreamUsername, 6);
    viewsWithIds.put(R.id.txtXstreamPwd, 7);
    viewsWithIds.put(R.id.edtXstreamPwd, 8);
    viewsWithIds.put(R.id.txtXstreamUrl, 9);
    viewsWithIds.put(R.id.edtXstreamUrl, 10);
    // loginChooseFGroup in slot 11 becomes loginChooseGroup, and txt1StreamAppConsent in slot 15
    // becomes txtAppConsent.
    viewsWithIds.put(R.id.loginChooseFGroup, 11);
    viewsWithIds.put(R.id.xStreamLogin, 12);
    viewsWithIds.put(R.id.oneStreamLogin, 13);
    viewsWithIds.put(R.id.txtXstreamAddPlaylist, 14);
    viewsWithIds.put(R.id.txt1StreamAppConsent, 15);
    viewsWithIds.put(R.id.btnXstreamSubmit, 16);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   */
  public long dirtyFlags = -1;

  public XstreamPlaylistLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen ids plus the root slot make 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
  }

  public XstreamPlaylistLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Tracing the order: slot 16 (btnXstreamSubmit) comes first, then slots 4, 8, 10 and 6 for the
    // name, password, URL and username edit texts. This matches the parent's parameter list rather
    // than slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[16]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[8]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[6]
        , (RadioGroup) bindings[11]
        , (ScrollView) bindings[1]
        , (RadioButton) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (TextInputLayout) bindings[7]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[3]
        , (RadioButton) bindings[12]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The root's tag now holds this binding, so DataBindingUtil.getBinding on that view returns
    // this instance.
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

      @Override
      public void executeBindings() {
          synchronized(this) {
              // Only clears the flag; there are no expressions, so no view is updated.
              dirtyFlags = 0;
          }
  }
      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
      }

}
