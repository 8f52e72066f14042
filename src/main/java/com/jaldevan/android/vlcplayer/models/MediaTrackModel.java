/*
 * Pairs a media type code with the list of tracks of that type; the getters and setters read and
 * replace both fields directly, and toString prints the list followed by the type.
 */
package com.jaldevan.android.vlcplayer.models;

import java.util.ArrayList;

public class MediaTrackModel {
    public ArrayList<TrackModel> trackModelList;
    public int mediaType;

    public MediaTrackModel(int mediaType, ArrayList<TrackModel> trackModelList) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through getTrackModelList.
        this.trackModelList = trackModelList;
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public ArrayList<TrackModel> getTrackModelList() {
        return trackModelList;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setTrackModelList(ArrayList<TrackModel> trackModelList) {
        this.trackModelList = trackModelList;
    }

    @Override
    public String toString() {
        return "MediaTrackModel{" +
                "trackModelList=" + trackModelList +
                ", mediaType=" + mediaType +
                '}';
    }
}
