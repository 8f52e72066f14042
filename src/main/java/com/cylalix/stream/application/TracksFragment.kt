/*
 * Lists the player's tracks in a plain ListView and toggles a track's selection on click.
 * onViewCreated finds the holder, and showTracks then builds the adapter from getTrackInfo. After
 * each click the list is built again, so the "*" mark follows the holder's current state.
 */
package com.cylalix.stream.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.cylalix.stream.ITrackHolder
import tv.danmaku.ijk.media.player.misc.ITrackInfo

/**
 * The tracks of the screen's player, one line each (number, type, language, "*" on a selected
 * one); a click selects a track, or deselects a selected one. The player is the activity when it
 * is an ITrackHolder, else the first ITrackHolder view on the screen.
 */
class TracksFragment : Fragment() {
    /**
     * Null until onViewCreated runs. It stays null if neither the activity nor any view is an
     * ITrackHolder, and clicks then do nothing.
     */
    private var trackHolder: ITrackHolder? = null
    private var listView: ListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(inflater.context)
        listView = list
        list.setOnItemClickListener { _, _, position, _ ->
            val holder = trackHolder ?: return@setOnItemClickListener
            val tracks = holder.trackInfo ?: return@setOnItemClickListener
            // The row position also serves as the track index. With tracks video, audio, audio and
            // the audio at 2 selected, clicking row 2 deselects it, and clicking row 1 selects 1.
            if (holder.getSelectedTrack(tracks[position].trackType) == position) {
                holder.deselectTrack(position)
            } else {
                holder.selectTrack(position)
            }
            showTracks()
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        trackHolder = activity as? ITrackHolder ?: findHolder(activity.window.decorView)
        showTracks()
    }

    private fun findHolder(view: View): ITrackHolder? {
        if (view is ITrackHolder) return view
        if (view is ViewGroup) {
            // The search goes depth-first in child order, so the first holder it meets wins.
            for (i in 0 until view.childCount) findHolder(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun showTracks() {
        val holder = trackHolder
        val tracks: Array<ITrackInfo> = holder?.trackInfo ?: emptyArray()
        // A row reads like "#1 2 eng *", and a null language shows as und.
        val lines = tracks.mapIndexed { index, track ->
            val selected = holder?.getSelectedTrack(track.trackType) == index
            "#$index ${track.trackType} ${track.language ?: "und"}" + if (selected) " *" else ""
        }
        listView?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, lines)
    }

    companion object {
        @JvmStatic
        fun newInstance(): TracksFragment = TracksFragment()
    }
}
