package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

import n.o0_2;
import n.q0_2;

/**
 * This is the data-binding base for the reminder dialog. The constructor order below differs from
 * the field order and must match the implementation's call.
 */
public abstract class DialogReminderBinding extends ViewDataBinding {
  @o0_2
  public final TextView btnCancelReminder;

  @o0_2
  public final TextView btnRemindLater;

  @o0_2
  public final TextView btnSet;

  @o0_2
  public final TextView iconReminder;

  @o0_2
  public final TextView messageText;

  @o0_2
  public final TextView titleText;

  @o0_2
  public final TextView txtDate;

  @o0_2
  public final TextView txtRemindTitle;

  @o0_2
  public final TextView txtTime;

  @o0_2
  public final View viewBackground;

  @o0_2
  public final View viewDivider;

  /**
   * The argument order is fixed by the generated implementation, so reordering the parameters
   * would silently swap views of the same type.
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

  @o0_2
  public static DialogReminderBinding inflate(@o0_2 LayoutInflater inflater) {
    // Inflation uses the default binding component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  public static DialogReminderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static DialogReminderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // inflateInternal resolves the binding class from the dialog_reminder layout resource.
    return androidx.databinding.ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static DialogReminderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return androidx.databinding.ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, null, false, component);
  }

  /**
   * bind ties an already inflated view to this binding by its layout resource.
   */
  public static DialogReminderBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReminderBinding bind(@o0_2 View view, @q0_2 Object component) {
    // The cast relies on dialog_reminder being registered to a DialogReminderBinding
    // implementation.
    return (DialogReminderBinding)bind(component, view, R.layout.dialog_reminder);
  }
}
