/*
 * Binds the simple_list_item_single_choice layout, whose root is itself a CheckedTextView, so bind
 * needs no child lookups and both fields hold the same view. Inflation goes through inflate, which
 * hands the root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
public final class SimpleListItemSingleChoiceBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView checkedTextView;

    public SimpleListItemSingleChoiceBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView checkedTextView) {
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the CheckedTextView itself is returned; the parent only
        // provides layout params until addView attaches it.
        View root = inflater.inflate(R.layout.simple_list_item_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListItemSingleChoiceBinding bind(@NonNull View rootView) {
        // Explicit null check, since bind has no lookups that would otherwise report a missing
        // view, and the casts below would fail less clearly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as the content view; a root of another type throws
        // ClassCastException here.
        CheckedTextView checkedTextView = (CheckedTextView) rootView;

        return new SimpleListItemSingleChoiceBinding((CheckedTextView) rootView, checkedTextView);
    }
}
