/*
 * Stand-in for ijkplayer's IjkLibLoader (no package registry serves ijkplayer): the loader that
 * IjkMediaPlayer.loadLibrariesOnce takes for its native libraries; the stand-in has none to load.
 */
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName);
}
