/*
 * Stand-in for ijkplayer's IjkMediaPlayer (no package registry serves ijkplayer): the FFmpeg
 * player, here the AbstractMediaPlayer stand-in that decodes nothing. It keeps the options it is
 * given and opens an http(s) source with its "user_agent" option; it has no native libraries to
 * load or profile and no tracks to select.
 */
package tv.danmaku.ijk.media.player;

import java.util.HashMap;
import java.util.Map;

public final class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int IJK_LOG_DEBUG = 3;
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;

    private final Map<String, String> mOptions = new HashMap<>();

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public static void native_setLogLevel(int level) {
    }

    public void setOption(int category, String name, String value) {
        mOptions.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        setOption(category, name, String.valueOf(value));
    }

    /** The value of an option, as setOption was given it; null when it was not set. */
    public String getOption(int category, String name) {
        return mOptions.get(category + ":" + name);
    }

    @Override
    protected String getUserAgent() {
        String userAgent = getOption(OPT_CATEGORY_FORMAT, "user_agent");
        return userAgent != null ? userAgent : super.getUserAgent();
    }

    /** The track selected of a type; -1, as no track is opened. */
    public int getSelectedTrack(int trackType) {
        return -1;
    }

    public void selectTrack(int track) {
    }

    public void deselectTrack(int track) {
    }
}
