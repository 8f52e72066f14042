/*
 * Wraps a single CheckedTextView that is both the root of the simple_list_item_multiple_choice
 * layout and its only bound view, so rootCheckedText and checkedText refer to the same object.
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
public final class CheckedListItemBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootCheckedText;

  @NonNull
  public final CheckedTextView checkedText;

  public CheckedListItemBinding(@NonNull CheckedTextView rootCheckedText,
      @NonNull CheckedTextView checkedText) {
    this.rootCheckedText = rootCheckedText;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootCheckedText;
  }

  @NonNull
  public static CheckedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards when asked; a true flag with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.simple_list_item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root itself is cast, so a root that is not a CheckedTextView
    // throws ClassCastException.
    CheckedTextView checkedText = (CheckedTextView) rootView;

    return new CheckedListItemBinding((CheckedTextView) rootView, checkedText);
  }
}
