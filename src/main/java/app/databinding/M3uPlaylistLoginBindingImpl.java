/*
 * Fills M3uPlaylistLoginBinding from an inflated login layout. mapBindings collects the root and
 * eleven views found by id into a 12-slot array, and the constructor passes them to the abstract
 * parent in the parent's field order while keeping the root ConstraintLayout itself. The header
 * view is wrapped with IncludeHeaderLogoBinding.bind when it is found. Nothing is data-bound, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public class M3uPlaylistLoginBindingImpl extends M3uPlaylistLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        // With no include table, the header layout is found only through its id in the table
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.txtTitleM3u, 2);
        sViewsWithIds.put(R.id.txtPlaylistName, 3);
        sViewsWithIds.put(R.id.edtPlayListName, 4);
        sViewsWithIds.put(R.id.txtPlaylistUrl, 5);
        sViewsWithIds.put(R.id.edtPlaylistUrl, 6);
        sViewsWithIds.put(R.id.txtEpgUrl, 7);
        sViewsWithIds.put(R.id.edtEpgUrl, 8);
        sViewsWithIds.put(R.id.btnAddPlaylistM3u, 9);
        sViewsWithIds.put(R.id.btnAddPlaylistSubmit, 10);
        sViewsWithIds.put(R.id.txtLegalMsg, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public M3uPlaylistLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are slot 0 for the root plus the 11 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public M3uPlaylistLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters; for example btnAddPlaylistM3u at
        // slot 9 comes first, and the wrappers at slots 3, 5 and 7 fill playlistNameLayout,
        // playlistUrlLayout and epgUrlLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (bindings[1]!=null) ? IncludeHeaderLogoBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, so this field and root refer to the same view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Returns true from construction, since invalidateAll sets the flag, until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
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
