// Stand-in for the VAST ad player of the private "BluePlayer" ad SDK (com.gms.ads.vsdk), which
// cannot be had: it shows no ad, and tells its listener that none loaded, so the screens go on as
// they do when an ad fails.
package com.gms.ads.vsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdsPlayerVast {
    /** How many streams were started since the app started; the screens count it to space ads. */
    public static int ADS_PLAY_COUNTER = 0;

    /** What the ad player tells the screen hosting it. */
    public interface OnPlayerEventChangeListener {
        void onAdBufferingOrProgress(boolean isBuffering);

        void onAdCompletion();

        void onAdError(String errorMsg);

        void onAdLoaded();

        void onAdPreLoaded();

        /** Asks the host to pause (true) or resume (false) its own stream around an ad. */
        void pauseLivePlayer(boolean isAdPlaying);
    }

    private OnPlayerEventChangeListener listener;

    /** Would request an ad for [playerView]; reports at once (posted) that no ad loaded. */
    public void initListener(View playerView, Context context, String appName, String appVersion,
                             String packageName, View overlay, OnPlayerEventChangeListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener != null) this.listener.onAdError("No ad loaded");
        });
    }

    /** No ad ever plays here. */
    public boolean isAdsPlaying() {
        return false;
    }

    /** The host's word that the ad it showed has ended; none is shown here. */
    public void OnAdCompletion() {
    }

    /** Forgets the ads that failed to load, so they may be asked for again. */
    public void clearFailedAds() {
    }

    public void pauseAds() {
    }

    public void resumeAds() {
    }

    public void releaseAdPlayer() {
        listener = null;
    }

    public void onDestroy() {
        listener = null;
    }
}
