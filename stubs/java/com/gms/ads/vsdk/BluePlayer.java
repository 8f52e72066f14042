// Stand-in for the private "BluePlayer" ad video SDK (com.gms.ads.vsdk), which cannot be had: it
// plays no ad; the view it is given stays empty.
package com.gms.ads.vsdk;

import android.content.Context;
import com.google.android.exoplayer2.ui.BluePlayerView;

public class BluePlayer {
    private BluePlayerView view;

    /** The SDK's start in the Application (publisher id); nothing to start here. */
    public BluePlayer(Context context, String publisher) {
    }

    /** A player for one screen: [showAds] is false for users who bought the ad-free plan. */
    public BluePlayer(Context context, boolean autoPlay, AdsPlayerVast vastPlayer, String publisher,
                      String channelName, boolean showAds) {
    }

    public BluePlayer initPlayer(BluePlayerView view) {
        this.view = view;
        return this;
    }

    public void onRelease() {
        view = null;
    }
}
