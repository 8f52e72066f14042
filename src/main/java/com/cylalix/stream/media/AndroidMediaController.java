/*
 * Exposes the platform MediaController under the IMediaController type, adding only a constructor.
 */
package com.cylalix.stream.media;

import android.content.Context;
import android.widget.MediaController;

/** The platform's MediaController as PurpleVideoView's IMediaController. */
public class AndroidMediaController extends MediaController implements IMediaController {
    /**
     * useFastForward goes to the platform class, which shows or hides its fast-forward and rewind
     * buttons.
     */
    public AndroidMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
