package com.cylalix.stream.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * PurpleVideoView's player settings, kept in the default shared preferences: which player
 * (0 and 2 ijkplayer, 1 the platform's; a number kept as text), background play, a file read
 * through FileMediaDataSource, the pixel format, and a player that keeps its picture across render
 * views. All are off (0, false, "") until set.
 */
public class Settings {
    public static final String KEY_PLAYER = "pref.player";
    public static final String KEY_ENABLE_BACKGROUND_PLAY = "pref.enable_background_play";
    public static final String KEY_USING_MEDIA_DATA_SOURCE = "pref.using_media_data_source";
    public static final String KEY_PIXEL_FORMAT = "pref.pixel_format";
    public static final String KEY_ENABLE_DETACHED_SURFACE_TEXTURE = "pref.enable_detached_surface_texture";

    private final SharedPreferences mSharedPreferences;

    public Settings(Context context) {
        // The application context gives the same app-wide default preferences file whichever
        // context is passed in.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public boolean getEnableBackgroundPlay() {
        return mSharedPreferences.getBoolean(KEY_ENABLE_BACKGROUND_PLAY, false);
    }

    public int getPlayer() {
        try {
            // The player is kept as text, so it is parsed. An unset key reads as "0", and text
            // that is not a number also gives 0, e.g. "abc" gives 0.
            return Integer.parseInt(mSharedPreferences.getString(KEY_PLAYER, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getUsingMediaDataSource() {
        return mSharedPreferences.getBoolean(KEY_USING_MEDIA_DATA_SOURCE, false);
    }

    public String getPixelFormat() {
        // Empty when unset.
        return mSharedPreferences.getString(KEY_PIXEL_FORMAT, "");
    }

    public boolean getEnableDetachedSurfaceTextureView() {
        return mSharedPreferences.getBoolean(KEY_ENABLE_DETACHED_SURFACE_TEXTURE, false);
    }
}
