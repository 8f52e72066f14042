/*
 * Concrete binding for the playlist row. The static block maps five view ids to slots 1 to 5, and
 * mapBindings fills a six-slot array whose slot 0 is the root. The array constructor hands all six
 * slots to the superclass, which keeps the root as rootLayout. The layout has no variables, so a
 * rebind only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public class RowPlaylistBindingImpl extends RowPlaylistBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 marks a new instance as dirty before the first invalidateAll.
     */
    public long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // Slots are numbered here independently of the superclass parameter order; the array
        // constructor reorders them.
        viewIds.put(R.id.imgPlayListBg, 1);
        viewIds.put(R.id.imgPlayListProfile, 2);
        viewIds.put(R.id.txtPlaylistName, 3);
        viewIds.put(R.id.imgPlayListTypeBg, 4);
        viewIds.put(R.id.imgPlayListType, 5);
    }

    public RowPlaylistBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is root slot 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public RowPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 5, the type image, is the third argument, and slot 4, its background, is the
        // fourth, matching the typeImage and typeBgImage parameters.
        super(bindingComponent, root, 0, (ImageView) objects[1], (ImageView) objects[2], (ImageView) objects[5], (ImageView) objects[4], (ConstraintLayout) objects[0], (TextView) objects[3]);
        // rootLayout was already assigned by the superclass from slot 0, so its tag can be cleared
        // here.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
