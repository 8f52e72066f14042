/*
 * Stand-in for ijkplayer's IjkTimedText (no package registry serves ijkplayer): a subtitle line as
 * the player hands it to OnTimedTextListener. The stand-in player decodes no subtitles.
 */
package tv.danmaku.ijk.media.player;

import android.graphics.Rect;

public final class IjkTimedText {
    private final Rect mTextBounds;
    private final String mTextChars;

    public IjkTimedText(Rect bounds, String text) {
        mTextBounds = bounds;
        mTextChars = text;
    }

    public Rect getBounds() {
        return mTextBounds;
    }

    public String getText() {
        return mTextChars;
    }
}
