/*
 * Stand-in for ijkplayer's ITrackInfo (no package registry serves ijkplayer): one track of the
 * opened media. The stand-in player demuxes nothing, so it lists no tracks.
 */
package tv.danmaku.ijk.media.player.misc;

/**
 * Unlike ijkplayer's ITrackInfo, only the video and audio types are defined and there is no
 * getInfoInline.
 */
public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_VIDEO = 1;
    int MEDIA_TRACK_TYPE_AUDIO = 2;

    IMediaFormat getFormat();

    String getLanguage();

    int getTrackType();
}
