package com.jaldevan.android.vlcplayer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylalix.stream.R;

/**
 * Binding for vlc_track_selection_fragment. The layout binds no variables, so its list is found by
 * id and there is nothing to execute.
 */
public class VlcTrackSelectionFragmentBindingImpl extends VlcTrackSelectionFragmentBinding {

    public VlcTrackSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields. If recyclerVlcMediaTrack is missing from the layout,
        // the field is null.
        super(bindingComponent, root, 0, root.findViewById(R.id.recyclerVlcMediaTrack));
        // Tags the root so DataBindingUtil can find this binding from the view.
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
        // No variables exist in the layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
