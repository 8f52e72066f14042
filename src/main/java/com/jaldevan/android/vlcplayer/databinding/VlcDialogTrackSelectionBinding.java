/*
 * Gives typed access to the views of the vlc_dialog_track_selection layout: two text buttons, a
 * tab strip and a view pager. Every inflate and bind overload ends in the ViewDataBinding base
 * class with this one layout resource. The shorter overloads only fetch DataBindingUtil's default
 * component and hand it to the component-taking forms. The four view fields are final and are set
 * once through the constructor.
 */
package com.jaldevan.android.vlcplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylalix.stream.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class VlcDialogTrackSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TabLayout tabVlcTrackSelection;

  @NonNull
  public final ViewPager viewpagerVlcTrack;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores the four views, which stay fixed for the life of the binding.
   */
  public VlcDialogTrackSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, TabLayout tabVlcTrackSelection, ViewPager viewpagerVlcTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tabVlcTrackSelection = tabVlcTrackSelection;
    this.viewpagerVlcTrack = viewpagerVlcTrack;
  }

  @NonNull
  public static VlcDialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the layout id itself is chosen
    // in the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VlcDialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VlcDialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vlc_dialog_track_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VlcDialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached, so the
    // caller must add it to a dialog or view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vlc_dialog_track_selection, null, false, component);
  }

  public static VlcDialogTrackSelectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VlcDialogTrackSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so view must be the root of a
    // vlc_dialog_track_selection layout for the cast to hold.
    return (VlcDialogTrackSelectionBinding)bind(component, view, R.layout.vlc_dialog_track_selection);
  }
}
