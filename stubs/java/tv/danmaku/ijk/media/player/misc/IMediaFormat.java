/*
 * Stand-in for ijkplayer's IMediaFormat (no package registry serves ijkplayer): the format of one
 * track, read by key.
 */
package tv.danmaku.ijk.media.player.misc;

/**
 * Unlike ijkplayer's IMediaFormat, this has no getInteger.
 */
public interface IMediaFormat {
    String getString(String name);
}
