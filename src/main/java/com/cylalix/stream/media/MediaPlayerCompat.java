/*
 * Unwraps TextureMediaPlayer layers recursively until an IjkMediaPlayer is reached, then forwards
 * each track call to it. When none is found, selecting and deselecting do nothing.
 */
package com.cylalix.stream.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;

/**
 * Track and name lookups on whatever player PurpleVideoView holds: ijkplayer's own player answers
 * them, a TextureMediaPlayer passes them to the player it wraps, any other player has no tracks to
 * choose (-1).
 */
public final class MediaPlayerCompat {
    private MediaPlayerCompat() {
    }

    public static String getName(IMediaPlayer mp) {
        if (mp == null) {
            return "null";
        } else if (mp instanceof TextureMediaPlayer) {
            // Nested wrappers give nested names, e.g. a TextureMediaPlayer around an
            // IjkMediaPlayer reads "TextureMediaPlayer <IjkMediaPlayer>".
            return "TextureMediaPlayer <" + getName(((TextureMediaPlayer) mp).getInternalMediaPlayer()) + ">";
        }
        return mp.getClass().getSimpleName();
    }

    private static IjkMediaPlayer getIjkMediaPlayer(IMediaPlayer mp) {
        if (mp instanceof IjkMediaPlayer) {
            return (IjkMediaPlayer) mp;
        } else if (mp instanceof TextureMediaPlayer) {
            return getIjkMediaPlayer(((TextureMediaPlayer) mp).getInternalMediaPlayer());
        }
        // null for a null player or any other player type, which each caller checks before use.
        return null;
    }

    public static void selectTrack(IMediaPlayer mp, int stream) {
        IjkMediaPlayer player = getIjkMediaPlayer(mp);
        if (player != null) player.selectTrack(stream);
    }

    public static void deselectTrack(IMediaPlayer mp, int stream) {
        IjkMediaPlayer player = getIjkMediaPlayer(mp);
        if (player != null) player.deselectTrack(stream);
    }

    public static int getSelectedTrack(IMediaPlayer mp, int trackType) {
        IjkMediaPlayer player = getIjkMediaPlayer(mp);
        // -1 here means no IjkMediaPlayer was found, not a track index.
        return player != null ? player.getSelectedTrack(trackType) : -1;
    }
}
