/*
 * Stand-in for ijkplayer's IjkMediaFormat (no package registry serves ijkplayer): the format that
 * ijkplayer gives its tracks, its "ijk-*-ui" values by key.
 */
package tv.danmaku.ijk.media.player.misc;

import java.util.Map;

public class IjkMediaFormat implements IMediaFormat {
    private final Map<String, String> mValues;

    /**
     * Takes its values as a map; ijkplayer's builds them from an IjkStreamMeta.
     */
    public IjkMediaFormat(Map<String, String> values) {
        mValues = values;
    }

    @Override
    public String getString(String name) {
        return mValues.get(name);
    }
}
