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

import n.o0_2;
import n.q0_2;

/**
 * Abstract data binding for the M3U playlist login layout; subclasses supply the views in the
 * constructor order below.
 */
public abstract class M3uPlaylistLoginBinding extends ViewDataBinding {
  @o0_2
  public final TextView addPlaylistM3uButton;

  @o0_2
  public final TextView addPlaylistSubmitButton;

  @o0_2
  public final TextInputEditText epgUrlInput;

  @o0_2
  public final TextInputEditText playlistNameInput;

  @o0_2
  public final TextInputEditText playlistUrlInput;

  @o0_2
  public final HeaderLayoutBinding headerBinding;

  @o0_2
  public final TextInputLayout epgUrlLayout;

  @o0_2
  public final TextView legalMessageText;

  @o0_2
  public final TextInputLayout playlistNameLayout;

  @o0_2
  public final TextInputLayout playlistUrlLayout;

  @o0_2
  public final TextView titleText;

  /**
   * Parameter order is fixed: subclasses pass views positionally, so reordering these parameters
   * silently swaps fields of matching types.
   */
  public M3uPlaylistLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPlaylistM3uButton, TextView addPlaylistSubmitButton,
      TextInputEditText epgUrlInput, TextInputEditText playlistNameInput,
      TextInputEditText playlistUrlInput, HeaderLayoutBinding headerBinding,
      TextInputLayout epgUrlLayout, TextView legalMessageText, TextInputLayout playlistNameLayout,
      TextInputLayout playlistUrlLayout, TextView titleText) {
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

  @o0_2
  public static M3uPlaylistLoginBinding inflate(@o0_2 LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  public static M3uPlaylistLoginBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static M3uPlaylistLoginBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // The layout resource here must match the layout this class binds, or the inflater returns a
    // binding of another type and the generic call fails at runtime.
    return ViewDataBinding.<M3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static M3uPlaylistLoginBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // With no parent the root gets no layout params from a container and is never attached.
    return ViewDataBinding.<M3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, null, false, component);
  }

  public static M3uPlaylistLoginBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static M3uPlaylistLoginBinding bind(@o0_2 View view, @q0_2 Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (M3uPlaylistLoginBinding)bind(component, view, R.layout.fragment_m3u_playlist_login);
  }
}
