// Stand-in for the VLC player view of the absent com.jaldevan.android.vlcplayer module (no registry
// serves it). A plain view that renders nothing: setSource opens the stream URL with the given
// headers on a worker thread and reads it through, reporting start, running time and end to the
// listener, and keeps the state its callers read (playing, volume, aspect label, position, tracks).
package com.jaldevan.android.vlcplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentManager;
import com.jaldevan.android.vlcplayer.models.MediaTrackModel;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

public class VLCPlayer extends FrameLayout {

    public interface VlcEventChangeListener {
        default void RunningTime(long time) {}
        default void TotalTime(long time) {}
        default void onStarted() {}
        default void onStopped() {}
        default void onSwitchPlayer() {}
        default void onPlaying(Object... args) {}
        default void onPausePlaying() {}
        default void onEndReached() {}
        default void onHideController() {}
        default void onNext() {}
        default void onPrevious() {}
        default void onVOut() {}
    }

    /** The media player state the callers read and seek: position and the chosen tracks. */
    public static class MediaPlayer {
        private final VLCPlayer owner;
        private long time;
        public int spuTrack = -1, audioTrack = -1, videoTrack = -1;

        MediaPlayer(VLCPlayer owner) { this.owner = owner; }
        public void setTime(long time) { this.time = time; }
        public long getTime() { return time; }
        public boolean isPlaying() { return owner.playing; }
        public void setSpuTrack(int id) { spuTrack = id; }
        public void setAudioTrack(int id) { audioTrack = id; }
        public void setVideoTrack(int id) { videoTrack = id; }
    }

    private static final String[] ASPECT_LABELS = {"Best Fit", "Fill", "16:9", "4:3"};

    public VlcEventChangeListener vlcEventChangeListener;
    public MediaPlayer mMediaPlayer = new MediaPlayer(this);
    public long endtime;
    public long currentProgress;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean playing;
    private volatile Thread reader;
    private volatile HttpURLConnection connection;
    private boolean volumeOn = true;
    private boolean liveContent;
    private boolean catchup;
    private boolean prevNext;
    private int aspectIndex;
    private Uri source;
    private Map<String, String> headers;

    public VLCPlayer(Context context) {
        super(context);
    }

    public void initPlayer(VLCPlayer view, Object controller, boolean withController) {
        stop();
    }

    public void setLiveContent(boolean live) { liveContent = live; }
    public boolean isLiveContent() { return liveContent; }
    public void setIsCatchup(boolean isCatchup) { catchup = isCatchup; }
    public void setPrevNextButton(boolean show) { prevNext = show; }
    public void hideControllerForCatchup() {}
    public void hideControl(int delaySeconds) {}
    public void hideShowPlayer(boolean hide) { setAlpha(hide ? 0f : 1f); }

    public void enableVolume() { volumeOn = true; }
    public void disableVolume() { volumeOn = false; }
    public boolean isVolumeOn() { return volumeOn; }
    public void startwithmute() { volumeOn = false; }

    public Uri getSource() { return source; }
    public boolean isPlaying() { return playing; }

    public void setSource(Uri uri, Map<String, String> headers, VlcEventChangeListener listener) {
        if (listener != null) vlcEventChangeListener = listener;
        stop();
        source = uri;
        this.headers = headers;
        start();
    }

    /** Opens the source and reads it to its end (or until stopped), as playback consumes it. */
    public void start() {
        if (playing || source == null) return;
        playing = true;
        final Uri uri = source;
        Thread t = new Thread(() -> read(uri), "vlc-standin");
        reader = t;
        t.start();
    }

    private void read(Uri uri) {
        long started = System.currentTimeMillis();
        boolean ok = false;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection = c;
            if (headers != null) for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            if (c.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + c.getResponseCode());
            endtime = Math.max(c.getContentLengthLong(), 0);
            fire(l -> { l.onStarted(); l.onPlaying(); l.TotalTime(endtime); });
            byte[] buf = new byte[8192];
            try (InputStream in = c.getInputStream()) {
                int n;
                while (reader == Thread.currentThread() && (n = in.read(buf)) >= 0) {
                    currentProgress += n;
                    mMediaPlayer.time = System.currentTimeMillis() - started;
                }
            }
            ok = reader == Thread.currentThread();
        } catch (Exception e) {
            ok = false;
        } finally {
            boolean current = reader == Thread.currentThread();
            if (current) playing = false;
            final boolean ended = ok;
            if (current) fire(l -> { if (ended) l.onEndReached(); else l.onStopped(); });
        }
    }

    private interface Event { void fire(VlcEventChangeListener l); }

    private void fire(Event e) {
        main.post(() -> { if (vlcEventChangeListener != null) e.fire(vlcEventChangeListener); });
    }

    public void pause() {
        if (!playing) return;
        stopReading();
        if (vlcEventChangeListener != null) vlcEventChangeListener.onPausePlaying();
    }

    public void playpauseonclick() {
        if (playing) pause(); else start();
    }

    public void stop() {
        stopReading();
    }

    private void stopReading() {
        playing = false;
        reader = null;
        HttpURLConnection c = connection;
        connection = null;
        if (c != null) new Thread(c::disconnect).start();
    }

    public void reset() {
        currentProgress = 0;
        endtime = 0;
        mMediaPlayer.time = 0;
    }

    public void release() {
        stop();
        vlcEventChangeListener = null;
    }

    /** Back in the foreground: plays the last source again; false when there is none. */
    public boolean onResume() {
        if (source == null) return false;
        start();
        return true;
    }

    public void moveForward() { mMediaPlayer.time += 10000; }
    public void moveBackward() { mMediaPlayer.time = Math.max(0, mMediaPlayer.time - 10000); }

    /** Steps to the next aspect mode and returns its label. */
    public String toggleVlcAspectRatio() {
        aspectIndex = (aspectIndex + 1) % ASPECT_LABELS.length;
        return ASPECT_LABELS[aspectIndex];
    }

    /** The stand-in decodes nothing, so it knows no audio, video or subtitle tracks. */
    public ArrayList<MediaTrackModel> getTrackInfo(FragmentManager fragmentManager) {
        return new ArrayList<>();
    }
}
