/*
 * Concrete binding for a dialog layout holding two LinearLayout rows, two ImageViews, five
 * TextViews and two plain Views. It extends UpdateOptionDialogBinding and passes those views to
 * that class's constructor. The static block assigns each view id a slot, and mapBindings fills a
 * twelve-slot array from the inflated tree. The array constructor hands slots 1 to 11 up in the
 * order the superclass expects and keeps slot 0 as the root layout. There are no variables, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public class CatchUpDialogBindingImpl extends UpdateOptionDialogBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 marks a new instance as dirty; invalidateAll then sets it to 1, and executeBindings sets
     * it to 0.
     */
    public long dirtyFlags = -1;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.dialogMainBg, 1);
        viewIds.put(R.id.dialogTitleBg, 2);
        viewIds.put(R.id.txtDialogTitle, 3);
        viewIds.put(R.id.layoutCatchUpXtream, 4);
        viewIds.put(R.id.radioCatchUpXtream, 5);
        viewIds.put(R.id.txtCatchUpXtream, 6);
        viewIds.put(R.id.layoutCatchUpStreamcreed, 7);
        viewIds.put(R.id.radioCatchUpStreamcreed, 8);
        viewIds.put(R.id.txtCatchUpStreamcreed, 9);
        viewIds.put(R.id.txtDialogBtn1, 10);
        viewIds.put(R.id.txtDialogBtn2, 11);
    }

    public CatchUpDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids, so the array reaches index 11, the
        // highest slot read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public CatchUpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] objects) {
        // Slots follow the superclass parameter order, not slot order. For example, the
        // LinearLayout in slot 7 is passed before the one in slot 4, and the title text in slot 3
        // comes last. Views of the same type would compile in any order, so a swap here moves
        // views into the wrong fields silently.
        super(bindingComponent, root2, 0, (View) objects[1], (View) objects[2], (LinearLayout) objects[7], (LinearLayout) objects[4], (ImageView) objects[8], (ImageView) objects[5], (TextView) objects[9], (TextView) objects[6], (TextView) objects[10], (TextView) objects[11], (TextView) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // The root was found through its tag during mapBindings; clearing it afterwards leaves the
        // view's own tag free.
        this.rootLayout.setTag((Object) null);
        setRootTag(root2);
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
        // Asks the library to run executeBindings later; until then hasPendingBindings reports
        // true.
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
