/*
 * Gives typed access to the three views of R.layout.fragment_general_setting_other_setting under a
 * ConstraintLayout root, using plain view binding with no data-binding observers. inflate creates
 * the hierarchy and then calls bind. bind looks up each view by id and throws on the first one
 * missing, so any binding it returns has all three fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalix.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class GeneralSettingOtherSettingBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout layoutEnableDisable;

  @androidx.annotation.NonNull
  public final ImageView radioEnableDisable;

  @androidx.annotation.NonNull
  public final TextView txtEnableDisable;

  public GeneralSettingOtherSettingBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LinearLayout layoutEnableDisable, @androidx.annotation.NonNull ImageView radioEnableDisable,
      @androidx.annotation.NonNull TextView txtEnableDisable) {
    this.rootView = rootView;
    this.layoutEnableDisable = layoutEnableDisable;
    this.radioEnableDisable = radioEnableDisable;
    this.txtEnableDisable = txtEnableDisable;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GeneralSettingOtherSettingBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the current lookup. After a break it still names the view that was not
    // found, and the error message reports that id.
    int id;
    // Breaking out of this labelled block is the failure path, and only the return inside it
    // succeeds. The lookups run in a fixed order, so the first absent id is the one reported.
    missingId: {
      id = R.id.layoutEnableDisable;
      LinearLayout layoutEnableDisable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableDisable == null) {
        break missingId;
      }

      id = R.id.radioEnableDisable;
      ImageView radioEnableDisable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioEnableDisable == null) {
        break missingId;
      }

      id = R.id.txtEnableDisable;
      TextView txtEnableDisable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnableDisable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children were found.
      return new GeneralSettingOtherSettingBinding((ConstraintLayout) rootView,
          layoutEnableDisable, radioEnableDisable, txtEnableDisable);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. A missing
    // radioEnableDisable, for example, gives a message ending in id/radioEnableDisable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static GeneralSettingOtherSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GeneralSettingOtherSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being added. addView then does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_general_setting_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
