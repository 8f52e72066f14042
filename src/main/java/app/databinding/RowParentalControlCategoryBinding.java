/*
 * Exposes typed, non-null-annotated references to the six views of the parental control category
 * row, plus static factories that inflate or bind that layout through the data binding library.
 * The constructor fills the final fields once from views a subclass has already mapped and cast.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones, which call into ViewDataBinding with the row layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public abstract class RowParentalControlCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView lockImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View rowBackground;

    @NonNull
    public final View topMarginView;

    /**
     * Callers pass views by position in this parameter order, which differs from the field order.
     * In the subclass, rootLayout receives the row's own root view.
     */
    public RowParentalControlCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView lockImage, ConstraintLayout rootLayout, TextView countText, TextView nameText
            , View rowBackground, View topMarginView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockImage = lockImage;
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.nameText = nameText;
        this.rowBackground = rowBackground;
        this.topMarginView = topMarginView;
    }

    @NonNull
    public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the row is created detached and without layout parameters from any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_parental_control_category, null, false, component);
    }

    @NonNull
    public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the row takes root's layout parameters but
        // is not added, so the caller or a container adds it later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_parental_control_category, root, attachToRoot, component);
    }

    public static RowParentalControlCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowParentalControlCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout, by layout resource ID,
        // and casts it.
        return (RowParentalControlCategoryBinding)ViewDataBinding.bind(component, view, R.layout.row_parental_control_category);
    }
}
