// Stand-in for the VLC player module's track model (that module is absent and no registry serves it):
// one audio, video or subtitle track as VLCPlayer.getTrackInfo lists it.
package com.jaldevan.android.vlcplayer.models;

public class TrackModel {
    public int id;
    public String name;

    public TrackModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
