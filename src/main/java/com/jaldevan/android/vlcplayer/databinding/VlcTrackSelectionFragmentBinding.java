/*
 * Gives typed access to the single RecyclerView in the vlc_track_selection_fragment layout. It
 * follows the same overload pattern as the dialog binding: the short inflate and bind forms fetch
 * DataBindingUtil's default component and delegate to the component-taking forms, which pass this
 * layout resource to ViewDataBinding.
 */
package com.jaldevan.android.vlcplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalix.stream.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class VlcTrackSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerVlcMediaTrack;

  /**
   * The recycler view arrives already resolved from the layout and is kept in a final field once
   * the base class has recorded the root and local field count.
   */
  public VlcTrackSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerVlcMediaTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVlcMediaTrack = recyclerVlcMediaTrack;
  }

  @NonNull
  public static VlcTrackSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VlcTrackSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VlcTrackSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vlc_track_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VlcTrackSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the
    // returned root is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vlc_track_selection_fragment, null, false, component);
  }

  public static VlcTrackSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VlcTrackSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which only holds when view is the root of a
    // vlc_track_selection_fragment layout.
    return (VlcTrackSelectionFragmentBinding)bind(component, view, R.layout.vlc_track_selection_fragment);
  }
}
