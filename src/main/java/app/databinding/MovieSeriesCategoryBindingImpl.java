/*
 * Concrete data binding for the movie/series category screen. The two-argument constructor has
 * mapBindings fill a 13-slot array: slot 0 is the root ConstraintLayout and slots 1–12 come from
 * viewsWithIds. The three-argument constructor wraps slot 1 as a nested header binding and passes
 * the rest to the superclass. Unlike the dialog and QR bindings, it keeps no root field of its
 * own; the root goes into the inherited rootLayout. No variables or observables are bound, so only
 * the dirty flag changes between construction and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.leanback.widget.VerticalGridView;

import com.cylalix.stream.R;

public class MovieSeriesCategoryBindingImpl extends ActivityMovieSeriesCategoryBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Slot 1 is the included header's root view; slots 2–12 are the views the superclass exposes
     * as fields.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.includeHeaderLayout, 1);
        viewsWithIds.put(R.id.backdropImage, 2);
        viewsWithIds.put(R.id.vgvChannelCategory, 3);
        viewsWithIds.put(R.id.verticalLine1, 4);
        viewsWithIds.put(R.id.vgvChannelList, 5);
        viewsWithIds.put(R.id.txtNoDataforChannelVgv, 6);
        viewsWithIds.put(R.id.progressLoad, 7);
        viewsWithIds.put(R.id.btnSearch, 8);
        viewsWithIds.put(R.id.searchOpenView, 9);
        viewsWithIds.put(R.id.closeSearchButton, 10);
        viewsWithIds.put(R.id.searchInputText, 11);
        viewsWithIds.put(R.id.executeSearchButton, 12);
    }
    /**
     * Guarded by this instance's lock; it starts at -1 until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    public MovieSeriesCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve mapped views, one more than the highest slot (12,
        // executeSearchButton).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                includes, viewsWithIds));
    }
    public MovieSeriesCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 2 (backdropImage) comes first, then
        // slot 8 (btnSearch). Slot 0 is passed as rootLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , bindings[1] != null ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[7]
                , (EditText) bindings[11]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[6]
                , (View) bindings[4]
                , (VerticalGridView) bindings[3]
                , (VerticalGridView) bindings[5]
        );
        // rootLayout is the inherited field filled by the super call, so this can only run after
        // it. Clearing its tag and calling setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the argument is ignored and the result is true for every
        // ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
