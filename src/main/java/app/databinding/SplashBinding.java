/*
 * Concrete binding for the splash layout, extending a superclass that owns the view fields. A
 * static table gives each child id a slot in a 15-entry array, and mapBindings fills it from the
 * root. The second constructor casts the slots into the superclass constructor and keeps slot 0 as
 * rootLayout2. There are no variables, observable fields or included layouts, so the lifecycle
 * methods reduce to setting, testing and clearing one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cylalix.stream.R;
import com.cylalix.stream.views.FullScreenVideoView;

public class SplashBinding extends SplashActivityBinding  {

    /**
     * No layout is included, so mapBindings needs no include table.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    // binding index of each view that has an id
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is absent from the table and is read as rootLayout2. Slot 14 is the highest,
        // hence the array size of 15.
        viewsWithIds.put(R.id.imgRootSplash, 1);
        viewsWithIds.put(R.id.imgSplashAppIcon, 2);
        viewsWithIds.put(R.id.videoView, 3);
        viewsWithIds.put(R.id.splashLoader, 4);
        viewsWithIds.put(R.id.grpIAgree, 5);
        viewsWithIds.put(R.id.imgAppIcon2, 6);
        viewsWithIds.put(R.id.txtHeaderLayoutTitle, 7);
        viewsWithIds.put(R.id.shieldLoader, 8);
        viewsWithIds.put(R.id.flCheckBox, 9);
        viewsWithIds.put(R.id.checkBoxIAgree, 10);
        viewsWithIds.put(R.id.txtIAgreeMsg, 11);
        viewsWithIds.put(R.id.btnIAgree, 12);
        viewsWithIds.put(R.id.btnExit, 13);
        viewsWithIds.put(R.id.txtLegalMsg, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout2;

    public SplashBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the views once, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order, and each slot's view must
        // have the cast type or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (AppCompatCheckBox) bindings[10]
                , (FrameLayout) bindings[9]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LottieAnimationView) bindings[8]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (FullScreenVideoView) bindings[3]
        );
        // Slot 0 must be a ConstraintLayout; its tag is reset to null after mapping.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Links this binding to the root view so the library can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this class sets, and it replaces the all-ones value from the
                // field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Takes any id and any value, stores nothing and reports true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate; clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
