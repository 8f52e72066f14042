/*
 * Gives typed references to the views of the activity_playlist layout: a HorizontalGridView, a
 * SkyRoundCornerLayout, two FrameLayouts, a URL text and the included header, held as its own
 * binding. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and end in the forms that call ViewDataBinding.inflateInternal with the layout id. bind works
 * the same way through its deprecated two-argument form. All fields are final and set once, by a
 * constructor that a concrete subclass calls after locating the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.cylalix.stream.R;
import com.cylalix.stream.customviews.SkyRoundCornerLayout;

public abstract class PlaylistActivityBinding extends ViewDataBinding {
  @NonNull
  public final SkyRoundCornerLayout adViewPlaylist;

  @NonNull
  public final HorizontalGridView hgvPlaylist;

  /**
   * The header's views are reached through this nested binding rather than as fields here.
   */
  @NonNull
  public final IncludeHeaderLogoBinding includeHeader;

  @NonNull
  public final FrameLayout nativeAdViewPlaylist1;

  @NonNull
  public final FrameLayout nativeAdViewPlaylist2;

  @NonNull
  public final TextView txtPlaylistUrl;

  public PlaylistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkyRoundCornerLayout adViewPlaylist, HorizontalGridView hgvPlaylist,
      IncludeHeaderLogoBinding includeHeader, FrameLayout nativeAdViewPlaylist1,
      FrameLayout nativeAdViewPlaylist2, TextView txtPlaylistUrl) {
    // The third argument counts observed local fields; PlaylistActivityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewPlaylist = adViewPlaylist;
    this.hgvPlaylist = hgvPlaylist;
    this.includeHeader = includeHeader;
    this.nativeAdViewPlaylist1 = nativeAdViewPlaylist1;
    this.nativeAdViewPlaylist2 = nativeAdViewPlaylist2;
    this.txtPlaylistUrl = txtPlaylistUrl;
  }

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root's XML layout parameters unresolved
    // and the view detached.
    return ViewDataBinding.<PlaylistActivityBinding>inflateInternal(inflater, R.layout.activity_playlist, null, false, component);
  }

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root's layout parameters resolve against it, and attachToRoot decides
    // whether the view is also added.
    return ViewDataBinding.<PlaylistActivityBinding>inflateInternal(inflater, R.layout.activity_playlist, root, attachToRoot, component);
  }

  public static PlaylistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so the view should come from
    // activity_playlist.
    return (PlaylistActivityBinding)bind(component, view, R.layout.activity_playlist);
  }
}
