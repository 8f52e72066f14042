package com.cylalix.stream.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Keeps the player of PurpleVideoView going while the screen is away, when background play is on:
 * the view hands its player here (setMediaPlayer) and takes it back when it comes again
 * (getMediaPlayer). Handing over another player, or null, stops and releases the one held.
 */
public class MediaPlayerService extends Service {
    /**
     * Static so the player outlives both the view and this service; at most one player is held.
     */
    private static IMediaPlayer sMediaPlayer;

    public static Intent newIntent(Context context) {
        return new Intent(context, MediaPlayerService.class);
    }

    public static void intentToStart(Context context) {
        context.startService(newIntent(context));
    }

    public static void setMediaPlayer(IMediaPlayer mp) {
        // The same player handed again is kept as is, since releasing it would break the caller's
        // own reference.
        if (sMediaPlayer != null && sMediaPlayer != mp) {
            if (sMediaPlayer.isPlaying()) {
                sMediaPlayer.stop();
            }
            sMediaPlayer.release();
        }
        sMediaPlayer = mp;
    }

    public static IMediaPlayer getMediaPlayer() {
        return sMediaPlayer;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started (intentToStart), never bound.
        return null;
    }
}
