/*
 * Carries the request between screens as a Parcelable. Each boolean flag is written as one byte (1
 * or 0) and read back as != 0, and the two strings follow. The fields are public and mostly read
 * through the is- getters; only refreshAll has a setter. The default constructor leaves every flag
 * false and both strings null.
 */
package com.cylalix.stream.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What FetchDataActivity is to fetch and where it goes after (the FETCH_DATA_MODEL extra):
 * which screen asked, the media type to refresh (or all), the guide, and an M3U playlist's address.
 */
public class FetchDataModel implements Parcelable {
    public boolean fromMain;
    public boolean fromSetting;
    public boolean fromDashboard;
    public boolean jumpToDashboard;
    public boolean refreshEpg;
    public boolean refreshAll;
    public boolean m3u;
    public String mediaType;
    public String m3uUrl;

    public FetchDataModel() {
    }

    /**
     * Reads must follow writeToParcel's order exactly, seven bytes then two strings; a new field
     * has to go in at the same place in both.
     */
    protected FetchDataModel(Parcel in) {
        fromMain = in.readByte() != 0;
        fromSetting = in.readByte() != 0;
        fromDashboard = in.readByte() != 0;
        jumpToDashboard = in.readByte() != 0;
        refreshEpg = in.readByte() != 0;
        refreshAll = in.readByte() != 0;
        m3u = in.readByte() != 0;
        // readString gives null back where a null was written.
        mediaType = in.readString();
        m3uUrl = in.readString();
    }

    public boolean isFromSetting() {
        return fromSetting;
    }

    public boolean isFromDashboard() {
        return fromDashboard;
    }

    public boolean isJumpToDashboard() {
        return jumpToDashboard;
    }

    public boolean isRefreshEpg() {
        return refreshEpg;
    }

    public boolean isRefreshAll() {
        return refreshAll;
    }

    public void setRefreshAll(boolean refreshAll) {
        this.refreshAll = refreshAll;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (fromMain ? 1 : 0));
        dest.writeByte((byte) (fromSetting ? 1 : 0));
        dest.writeByte((byte) (fromDashboard ? 1 : 0));
        dest.writeByte((byte) (jumpToDashboard ? 1 : 0));
        dest.writeByte((byte) (refreshEpg ? 1 : 0));
        dest.writeByte((byte) (refreshAll ? 1 : 0));
        dest.writeByte((byte) (m3u ? 1 : 0));
        dest.writeString(mediaType);
        dest.writeString(m3uUrl);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this field by name to rebuild the object from a parcel.
     */
    public static final Creator<FetchDataModel> CREATOR = new Creator<FetchDataModel>() {
        @Override
        public FetchDataModel createFromParcel(Parcel in) {
            return new FetchDataModel(in);
        }

        @Override
        public FetchDataModel[] newArray(int size) {
            return new FetchDataModel[size];
        }
    };
}
