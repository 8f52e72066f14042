// Stand-in for the view of the private "BluePlayer" ad video SDK (com.gms.ads.vsdk), which cannot
// be had: a plain FrameLayout the screens lay out and show or hide; it plays nothing itself.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BluePlayerView extends FrameLayout {
    public BluePlayerView(Context context) {
        this(context, null);
    }

    public BluePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
