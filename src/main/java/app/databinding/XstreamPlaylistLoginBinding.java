/*
 * Gives typed references to the views of fragment_xstream_playlist_login: four TextInputEditTexts
 * for playlist name, username, password and URL, each with a TextInputLayout, plus a RadioGroup,
 * two RadioButtons, a ScrollView, title, add-playlist and consent texts, and a submit TextView.
 * The inflate overloads without a component supply DataBindingUtil.getDefaultComponent() and end
 * in calls to ViewDataBinding.inflateInternal with this layout id. bind routes through its
 * deprecated two-argument form the same way. Every field is final and set once, by a constructor
 * that a concrete subclass calls after locating the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class XstreamPlaylistLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextInputEditText edtPlaylistName;

  @NonNull
  public final TextInputEditText edtPwd;

  @NonNull
  public final TextInputEditText edtUrl;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final RadioGroup loginChooseGroup;

  @NonNull
  public final ScrollView loginFormScrollView;

  @NonNull
  public final RadioButton oneStreamLogin;

  @NonNull
  public final TextView txtAppConsent;

  @NonNull
  public final TextView txtTitleM3u;

  @NonNull
  public final TextView txtAddPlaylist;

  /**
   * txtAppConsent, txtTitleM3u and txtAddPlaylist are plain TextViews, while txtPwd, txtUrl,
   * txtUsername and txtName are TextInputLayouts. The declared type, not the txt prefix, tells
   * them apart.
   */
  @NonNull
  public final TextInputLayout txtPwd;

  @NonNull
  public final TextInputLayout txtUrl;

  @NonNull
  public final TextInputLayout txtUsername;

  @NonNull
  public final TextInputLayout txtName;

  @NonNull
  public final RadioButton xStreamLogin;

  /**
   * The sixteen views must arrive in exactly this order. Several share a type, so a swapped pair
   * would still compile but would bind the wrong view.
   */
  public XstreamPlaylistLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextInputEditText edtPlaylistName, TextInputEditText edtPwd,
      TextInputEditText edtUrl, TextInputEditText edtUsername, RadioGroup loginChooseGroup,
      ScrollView loginFormScrollView, RadioButton oneStreamLogin, TextView txtAppConsent,
      TextView txtTitleM3u, TextView txtAddPlaylist, TextInputLayout txtPwd,
      TextInputLayout txtUrl, TextInputLayout txtUsername, TextInputLayout txtName,
      RadioButton xStreamLogin) {
    // XstreamPlaylistLoginBindingImpl passes 0 observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtPlaylistName = edtPlaylistName;
    this.edtPwd = edtPwd;
    this.edtUrl = edtUrl;
    this.edtUsername = edtUsername;
    this.loginChooseGroup = loginChooseGroup;
    this.loginFormScrollView = loginFormScrollView;
    this.oneStreamLogin = oneStreamLogin;
    this.txtAppConsent = txtAppConsent;
    this.txtTitleM3u = txtTitleM3u;
    this.txtAddPlaylist = txtAddPlaylist;
    this.txtPwd = txtPwd;
    this.txtUrl = txtUrl;
    this.txtUsername = txtUsername;
    this.txtName = txtName;
    this.xStreamLogin = xStreamLogin;
  }

  @NonNull
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters stay unresolved and the view is not
    // attached.
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, null, false, component);
  }

  @NonNull
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, layout parameters resolve against it, and attachToRoot decides whether the
    // view is added.
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, root, attachToRoot, component);
  }

  public static XstreamPlaylistLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XstreamPlaylistLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so the view should come from
    // fragment_xstream_playlist_login.
    return (XstreamPlaylistLoginBinding)bind(component, view, R.layout.fragment_xstream_playlist_login);
  }
}
