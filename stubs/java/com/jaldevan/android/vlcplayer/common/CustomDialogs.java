// Stand-in for the VLC player module's dialogs (that module is absent and no registry serves it):
// the track chooser, a plain list dialog of the tracks VLCPlayer.getTrackInfo gives, one section
// per media type; picking a track hands it on with the index of its media type.
package com.jaldevan.android.vlcplayer.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import com.jaldevan.android.vlcplayer.models.MediaTrackModel;
import com.jaldevan.android.vlcplayer.models.TrackModel;
import java.util.ArrayList;

public class CustomDialogs {
    public interface OnTrackSelectedListener {
        void onTrackSelected(TrackModel track, int mediaTypeIndex);
    }

    public static DialogFragment createForTrackSelector(ArrayList<MediaTrackModel> tracks, OnTrackSelectedListener listener) {
        TrackDialog dialog = new TrackDialog();
        dialog.tracks = tracks;
        dialog.listener = listener;
        return dialog;
    }

    public static class TrackDialog extends DialogFragment {
        ArrayList<MediaTrackModel> tracks = new ArrayList<>();
        OnTrackSelectedListener listener;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ArrayList<TrackModel> rows = new ArrayList<>();
            ArrayList<Integer> types = new ArrayList<>();
            for (int i = 0; i < tracks.size(); i++) {
                for (TrackModel track : tracks.get(i).getTrackModelList()) {
                    rows.add(track);
                    types.add(i);
                }
            }
            CharSequence[] names = new CharSequence[rows.size()];
            for (int i = 0; i < rows.size(); i++) names[i] = rows.get(i).name;
            return new AlertDialog.Builder(requireContext())
                    .setItems(names, (d, which) -> {
                        if (listener != null) listener.onTrackSelected(rows.get(which), types.get(which));
                    })
                    .create();
        }
    }
}
