package com.cylalix.stream.media;

import android.view.View;
import android.widget.MediaController;

/** The on-screen playback controls that PurpleVideoView shows, hides and wires to itself. */
public interface IMediaController {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    /**
     * From the platform MediaController: timeout is in milliseconds, and 0 keeps the controls
     * shown until hide().
     */
    void show(int timeout);

    void show();
}
