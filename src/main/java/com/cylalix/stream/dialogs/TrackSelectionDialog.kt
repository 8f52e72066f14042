/*
 * Turns the selector's mapped track info into one Page per track type that has groups, then lets
 * the user edit those pages and writes them back. createForTrackSelector fills the pages from the
 * selector's current parameters. onCreateView shows each page as a tab, and the track view's
 * callback stores edits in that Page. OK rebuilds the parameters from every page. Pages are filled
 * only by createForTrackSelector, and dismissal is passed on to the listener given there.
 */
package com.cylalix.stream.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import app.databinding.TrackSelectionDialogBinding
import app.databinding.TrackSelectionDialogBinding2
import com.cylalix.stream.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride

/**
 * The player's track choice (ExoPlayer): a tab each for video, audio and subtitles with the
 * tracks the stream offers; OK applies the choice to the track selector, cancel keeps it.
 */
class TrackSelectionDialog : DialogFragment() {
    /**
     * Null when created without a selector; the dialog then has no pages and OK only dismisses.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private val pages = ArrayList<Page>()

    /**
     * disabled and overrides start from the selector's parameters and are then replaced by the
     * track view's callback; groups never change.
     */
    private class Page(val trackType: Int, val title: Int, val groups: List<Tracks.Group>) {
        var disabled = false
        var overrides: Map<TrackGroup, TrackSelectionOverride> = emptyMap()
    }

    companion object {
        /**
         * Parallel to TRACK_TITLES by index; this order is the tab order: video, audio, subtitles.
         */
        private val TRACK_TYPES = intArrayOf(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT)
        private val TRACK_TITLES = intArrayOf(R.string.video, R.string.audio, R.string.subtitle)

        /** Whether the selector's current stream has a video, audio or text track to choose. */
        fun willHaveContent(trackSelector: DefaultTrackSelector): Boolean =
            trackSelector.currentMappedTrackInfo?.let { info -> TRACK_TYPES.any { groupsOf(info, it).isNotEmpty() } } ?: false

        /**
         * Same answer as willHaveContent: false when the selector has no mapped track info yet.
         */
        fun isSupported(trackSelector: DefaultTrackSelector): Boolean = willHaveContent(trackSelector)

        fun createForTrackSelector(
            trackSelector: DefaultTrackSelector?,
            onDismissListener: DialogInterface.OnDismissListener
        ): TrackSelectionDialog = TrackSelectionDialog().apply {
            this.trackSelector = trackSelector
            this.onDismissListener = onDismissListener
            // return@apply still returns the dialog, just without pages, when there is no selector
            // or no mapped info.
            val info = trackSelector?.currentMappedTrackInfo ?: return@apply
            val parameters = trackSelector.parameters
            TRACK_TYPES.forEachIndexed { i, type ->
                val groups = groupsOf(info, type)
                if (groups.isNotEmpty()) pages += Page(type, TRACK_TITLES[i], groups).apply {
                    disabled = parameters.disabledTrackTypes.contains(type)
                    // Keeps only the overrides keyed by one of this type's groups, so an audio
                    // override stays on the audio page and not on the video one.
                    overrides = parameters.overrides.filterKeys { group -> groups.any { it.mediaTrackGroup == group } }
                }
            }
        }

        /** The track groups of every renderer of [trackType], with what each track supports. */
        private fun groupsOf(info: MappingTrackSelector.MappedTrackInfo, trackType: Int): List<Tracks.Group> {
            val groups = ArrayList<Tracks.Group>()
            // Every renderer of the type adds all of its groups, so two audio renderers give one
            // list holding both renderers' groups.
            for (renderer in 0 until info.rendererCount) {
                if (info.getRendererType(renderer) != trackType) continue
                val trackGroups = info.getTrackGroups(renderer)
                for (g in 0 until trackGroups.length) {
                    val group = trackGroups.get(g)
                    val support = IntArray(group.length) { info.getTrackSupport(renderer, g, it) }
                    // A group counts as adaptive when it has more than one track, and every track
                    // starts unselected.
                    groups += Tracks.Group(group, group.length > 1, support, BooleanArray(group.length))
                }
            }
            return groups
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireActivity(), R.style.ThemeDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrackSelectionDialogBinding2.inflate(inflater, container, false)
        binding.trackSelectionDialogViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int): CharSequence = getString(pages[position].title)
            // instantiateItem returns the page's root view itself, so the view is its own key.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = pages[position]
                val pageBinding = TrackSelectionDialogBinding.inflate(inflater, container, false)
                // The callback keeps the view's state in the Page, so a page the pager destroys
                // and rebuilds reopens with the latest edits, and OK reads them.
                pageBinding.trackSelectionView.init(page.groups, page.disabled, page.overrides, null) { disabled, overrides ->
                    page.disabled = disabled
                    page.overrides = overrides
                }
                container.addView(pageBinding.root)
                return pageBinding.root
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        binding.trackSelectionDialogTabLayout.setupWithViewPager(binding.trackSelectionDialogViewPager)
        binding.trackSelectionDialogCancelButton.setOnClickListener { dismiss() }
        binding.trackSelectionDialogOkButton.setOnClickListener {
            trackSelector?.let { selector ->
                val builder = selector.buildUponParameters()
                pages.forEach { page ->
                    builder.clearOverridesOfType(page.trackType).setTrackTypeDisabled(page.trackType, page.disabled)
                    page.overrides.values.forEach { builder.addOverride(it) }
                }
                selector.setParameters(builder)
            }
            // Dismisses whether or not a selector was present.
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismissal handling.
        onDismissListener?.onDismiss(dialog)
    }
}
