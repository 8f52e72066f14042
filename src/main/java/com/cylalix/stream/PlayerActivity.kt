/*
 * Plays one video in a single view: onCreate inflates the layout, points the view at a fixed path
 * and starts it. Each later lifecycle callback passes on to the view, always through a null-safe
 * call.
 */
package com.cylalix.stream

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cylalix.stream.media.PurpleVideoView

import com.cylalix.stream.R

class PlayerActivity : AppCompatActivity() {

    var mContext: PlayerActivity? = null
    private var purplePlayer: PurpleVideoView? = null


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mContext = this
        setContentView(R.layout.player_layout)
        // The result is nullable, since findViewById gives null when the layout lacks this id, so
        // every later use goes through a null check.
        purplePlayer = findViewById(R.id.player_view)
        purplePlayer?.apply {
            setVideoPath("https://media.example/movie/jum/quin/497422.mp4")
            start()
        }
    }

    override fun onPause() {
        super.onPause()
        purplePlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        purplePlayer?.resume()
    }

    /**
     * onStop follows onPause, so by now playback has already been paused and is then stopped.
     */
    override fun onStop() {
        super.onStop()
        purplePlayer?.stopPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy is the last callback, so release is the final call made on the view here.
        purplePlayer?.release(true)
    }

    // Back first closes the player controls if they are showing
    override fun onBackPressed() {
        if (purplePlayer != null && purplePlayer!!.isControllerShown()) {
            purplePlayer!!.hideControl()
        } else {
            super.onBackPressed()
        }
    }
}
