/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), the native FFmpeg player that no package
 * registry serves. It is a renderer, so it is not rebuilt: this base of IjkMediaPlayer and
 * AndroidMediaPlayer decodes and shows nothing. prepareAsync opens the data source on a worker
 * thread (an http(s) url with the user agent and headers, a file or content url, or an
 * IMediaDataSource) and reads it to its end. The player keeps the state its callers read (data
 * source, playing flag, position) and reports on the main thread: prepared once the source
 * opens, an error (MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO) when it can't be read, seek complete after
 * each seek, and completion once the input has ended while playing. The position runs with the
 * clock while playing; the duration is 0, as ijkplayer reports when it knows none.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public abstract class AbstractMediaPlayer implements IMediaPlayer {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    /**
     * Of these listeners, this stub only ever calls the prepared, completion, seek-complete and
     * error ones. ijkplayer also reports buffering, video size, info and timed text.
     */
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnTimedTextListener mOnTimedTextListener;

    private Context mContext;
    private Uri mUri;
    private Map<String, String> mHeaders;
    private IMediaDataSource mMediaDataSource;
    private SurfaceHolder mSurfaceHolder;
    private Surface mSurface;

    /** Counts the opens; a worker's reports are dropped once a later prepare, stop or reset ran. */
    private volatile int mGeneration;
    private boolean mPrepared;
    private boolean mPlaying;
    private boolean mInputEnded;
    private long mPosition;
    private long mPlayingSince;

    /** The user agent that an http(s) source is opened with. */
    protected String getUserAgent() {
        return mHeaders != null ? mHeaders.get("User-Agent") : null;
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        mContext = context;
        mUri = uri;
        mHeaders = headers;
        mMediaDataSource = null;
    }

    @Override
    public void setDataSource(IMediaDataSource mediaDataSource) throws IOException {
        mMediaDataSource = mediaDataSource;
        mUri = null;
    }

    /** The url last given to setDataSource. */
    public String getDataSource() {
        return mUri != null ? mUri.toString() : null;
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        mSurfaceHolder = sh;
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    /**
     * Ignored in this stub, unlike ijkplayer, which keeps the screen on through the SurfaceHolder
     * while it plays.
     */
    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (mUri == null && mMediaDataSource == null) {
            throw new IllegalStateException("no data source");
        }
        final int generation = ++mGeneration;
        final Uri uri = mUri;
        final IMediaDataSource dataSource = mMediaDataSource;
        final Map<String, String> headers = mHeaders;
        final String userAgent = getUserAgent();
        final Context context = mContext;
        Thread worker = new Thread(() -> {
            InputStream in;
            try {
                in = dataSource != null ? new DataSourceStream(dataSource) : open(context, uri, headers, userAgent);
            } catch (IOException | RuntimeException e) {
                post(generation, () -> notifyError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO));
                return;
            }
            post(generation, this::notifyPrepared);
            try {
                byte[] buffer = new byte[16 * 1024];
                while (generation == mGeneration && in.read(buffer) != -1) {
                    // read to the end of the input; nothing is decoded
                }
                post(generation, this::onInputEnded);
            } catch (IOException e) {
                post(generation, () -> notifyError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO));
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }, "ijk-stand-in");
        worker.setDaemon(true);
        worker.start();
    }

    private static InputStream open(Context context, Uri uri, Map<String, String> headers, String userAgent) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (connection.getResponseCode() >= 400) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            return connection.getInputStream();
        }
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        if ("content".equalsIgnoreCase(scheme) || "android.resource".equalsIgnoreCase(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("cannot open " + uri);
            return in;
        }
        throw new IOException("unsupported url " + uri);
    }

    private void post(int generation, Runnable report) {
        mMainHandler.post(() -> {
            if (generation == mGeneration) report.run();
        });
    }

    private void notifyPrepared() {
        mPrepared = true;
        if (mOnPreparedListener != null) mOnPreparedListener.onPrepared(this);
    }

    private void notifyError(int what, int extra) {
        mPrepared = false;
        mPlaying = false;
        if (mOnErrorListener == null || !mOnErrorListener.onError(this, what, extra)) {
            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(this);
        }
    }

    private void onInputEnded() {
        mInputEnded = true;
        if (mPlaying) complete();
    }

    private void complete() {
        mPosition = getCurrentPosition();
        mPlaying = false;
        if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(this);
    }

    @Override
    public void start() throws IllegalStateException {
        if (!mPrepared || mPlaying) return;
        mPlaying = true;
        mPlayingSince = SystemClock.uptimeMillis();
        if (mInputEnded) {
            final int generation = mGeneration;
            post(generation, () -> {
                if (mPlaying) complete();
            });
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        mPosition = getCurrentPosition();
        mPlaying = false;
    }

    @Override
    public void stop() throws IllegalStateException {
        pause();
        mPrepared = false;
        mInputEnded = false;
        mGeneration++;
    }

    @Override
    public void reset() {
        stop();
        mUri = null;
        mHeaders = null;
        mMediaDataSource = null;
        mPosition = 0;
    }

    @Override
    public void release() {
        reset();
        mSurfaceHolder = null;
        mSurface = null;
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnBufferingUpdateListener = null;
        mOnSeekCompleteListener = null;
        mOnVideoSizeChangedListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
        mOnTimedTextListener = null;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        mPosition = Math.max(0, msec);
        mPlayingSince = SystemClock.uptimeMillis();
        post(mGeneration, () -> {
            if (mOnSeekCompleteListener != null) mOnSeekCompleteListener.onSeekComplete(this);
        });
    }

    @Override
    public long getCurrentPosition() {
        return mPlaying ? mPosition + SystemClock.uptimeMillis() - mPlayingSince : mPosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    /**
     * Width, height and aspect ratio are always 0 in this stub, as nothing is decoded. ijkplayer
     * reports those of the video stream.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    /**
     * Ignored in this stub. ijkplayer sets the playback volume.
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    /**
     * Always empty in this stub. ijkplayer lists the streams of the opened media.
     */
    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        mOnTimedTextListener = listener;
    }

    /** Reads an IMediaDataSource from its start as a stream. */
    private static final class DataSourceStream extends InputStream {
        private final IMediaDataSource mSource;
        private long mOffset;

        DataSourceStream(IMediaDataSource source) throws IOException {
            mSource = source;
            source.getSize();
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] buffer, int offset, int size) throws IOException {
            int n = mSource.readAt(mOffset, buffer, offset, size);
            if (n <= 0) return -1;
            mOffset += n;
            return n;
        }

        @Override
        public void close() throws IOException {
            mSource.close();
        }
    }
}
