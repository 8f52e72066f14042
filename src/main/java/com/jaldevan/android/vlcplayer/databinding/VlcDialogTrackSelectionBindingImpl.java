/*
 * Passes the four views found by id to the base constructor, with 0 observed fields. Every other
 * member is a no-op that reports nothing pending, accepts no variable and sees no field change.
 */
package com.jaldevan.android.vlcplayer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylalix.stream.R;

/**
 * Binding for vlc_dialog_track_selection. The layout binds no variables, so its views are found
 * by id and there is nothing to execute.
 */
public class VlcDialogTrackSelectionBindingImpl extends VlcDialogTrackSelectionBinding {

    public VlcDialogTrackSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.btn_cancel), root.findViewById(R.id.btn_ok),
                root.findViewById(R.id.tabVlcTrackSelection), root.findViewById(R.id.viewpagerVlcTrack));
        // Tags the root view with this binding so DataBindingUtil can find it from the view later.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
