package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.cylalix.stream.R;

import n.o0_2;
import n.q0_2;
import q5.c_2;

/**
 * Binding for a layout whose only view is the root CheckedTextView, so both fields refer to the
 * same view.
 */
public final class SimpleListItemSingleChoiceBinding implements c_2 {
    @o0_2
    public final CheckedTextView rootView;

    @o0_2
    public final CheckedTextView checkedTextView;

    public SimpleListItemSingleChoiceBinding(@o0_2 CheckedTextView rootView,
            @o0_2 CheckedTextView checkedTextView) {
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
    }

    @Override
    @o0_2
    public CheckedTextView getRoot() {
        return rootView;
    }

    @o0_2
    public static SimpleListItemSingleChoiceBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static SimpleListItemSingleChoiceBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates unattached first so bind always receives the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.simple_list_item_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static SimpleListItemSingleChoiceBinding bind(@o0_2 View rootView) {
        // Guards explicitly because no child lookup would otherwise fail on a null root before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the single view, so a root of any other type throws ClassCastException here.
        CheckedTextView checkedTextView = (CheckedTextView) rootView;

        return new SimpleListItemSingleChoiceBinding((CheckedTextView) rootView, checkedTextView);
    }
}
