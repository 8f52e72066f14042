/*
 * Declares the typed handle for the reminder dialog layout: eleven view fields fixed in the
 * constructor, plus static inflate and bind entry points that all delegate to the data-binding
 * library with the dialog_reminder layout id. The overloads without a component argument fetch the
 * library's default component and forward to the deprecated overloads. Every path therefore ends
 * in inflateInternal or the base bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class DialogReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelReminder;

  @NonNull
  public final TextView btnRemindLater;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final TextView iconReminder;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRemindTitle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDivider;

  /**
   * The parameter order differs from the field declaration order: viewBackground and viewDivider
   * come first and txtRemindTitle last. Callers must follow the parameter list exactly, because
   * all parameters after the first two are TextViews, so a misordered call still compiles and
   * silently swaps views.
   */
  public DialogReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBackground, View viewDivider, TextView titleText, TextView messageText,
      TextView btnSet, TextView btnCancelReminder, TextView txtDate, TextView txtTime,
      TextView btnRemindLater, TextView iconReminder, TextView txtRemindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.viewDivider = viewDivider;
    this.titleText = titleText;
    this.messageText = messageText;
    this.btnSet = btnSet;
    this.btnCancelReminder = btnCancelReminder;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.btnRemindLater = btnRemindLater;
    this.iconReminder = iconReminder;
    this.txtRemindTitle = txtRemindTitle;
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the returned root has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both what is inflated and which binding the library returns; root and
    // attachToRoot are passed through unchanged.
    return androidx.databinding.ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return androidx.databinding.ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, null, false, component);
  }

  public static DialogReminderBinding bind(@NonNull View view) {
    // Uses the default component so callers without one of their own still reach the base bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having come from the reminder layout, since the base bind
    // resolves the binding by that layout id.
    return (DialogReminderBinding)bind(component, view, R.layout.dialog_reminder);
  }
}
