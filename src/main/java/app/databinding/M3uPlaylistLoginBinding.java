/*
 * Declares the typed views of the M3U playlist login form as fields that a concrete subclass fills
 * through the constructor: name, playlist URL and EPG URL inputs with their layouts, two buttons,
 * title and legal text, and an included header. Every inflate overload ends in inflateInternal
 * with the fragment_m3u_playlist_login layout. Every bind overload ends in ViewDataBinding.bind
 * with the same layout id, and the library resolves that id to a binding instance. The overloads
 * that take no component supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class M3uPlaylistLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPlaylistM3uButton;

  @NonNull
  public final TextView addPlaylistSubmitButton;

  @NonNull
  public final TextInputEditText epgUrlInput;

  @NonNull
  public final TextInputEditText playlistNameInput;

  @NonNull
  public final TextInputEditText playlistUrlInput;

  @NonNull
  public final IncludeHeaderLogoBinding headerBinding;

  @NonNull
  public final TextInputLayout epgUrlLayout;

  @NonNull
  public final TextView legalMessageText;

  @NonNull
  public final TextInputLayout playlistNameLayout;

  @NonNull
  public final TextInputLayout playlistUrlLayout;

  @NonNull
  public final TextView titleText;

  public M3uPlaylistLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPlaylistM3uButton, TextView addPlaylistSubmitButton,
      TextInputEditText epgUrlInput, TextInputEditText playlistNameInput,
      TextInputEditText playlistUrlInput, IncludeHeaderLogoBinding headerBinding,
      TextInputLayout epgUrlLayout, TextView legalMessageText, TextInputLayout playlistNameLayout,
      TextInputLayout playlistUrlLayout, TextView titleText) {
    // _localFieldCount tells the base class how many observable fields it tracks, and this base
    // setup runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlaylistM3uButton = addPlaylistM3uButton;
    this.addPlaylistSubmitButton = addPlaylistSubmitButton;
    this.epgUrlInput = epgUrlInput;
    this.playlistNameInput = playlistNameInput;
    this.playlistUrlInput = playlistUrlInput;
    this.headerBinding = headerBinding;
    this.epgUrlLayout = epgUrlLayout;
    this.legalMessageText = legalMessageText;
    this.playlistNameLayout = playlistNameLayout;
    this.playlistUrlLayout = playlistUrlLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static M3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static M3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static M3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go straight to the library, which inflates the layout and
    // attaches it in one step.
    return ViewDataBinding.<M3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static M3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, which leaves layout params to whatever code
    // adds the view later.
    return ViewDataBinding.<M3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, null, false, component);
  }

  public static M3uPlaylistLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static M3uPlaylistLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id tells the library
    // which binding to create.
    return (M3uPlaylistLoginBinding)bind(component, view, R.layout.fragment_m3u_playlist_login);
  }
}
