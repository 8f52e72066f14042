/*
 * Stand-in for ijkplayer's AndroidMediaPlayer (no package registry serves ijkplayer), its wrapper
 * of the platform player: here the AbstractMediaPlayer stand-in that decodes nothing.
 */
package tv.danmaku.ijk.media.player;

public class AndroidMediaPlayer extends AbstractMediaPlayer {
}
