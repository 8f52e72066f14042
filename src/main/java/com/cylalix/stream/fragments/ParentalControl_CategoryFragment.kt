/*
 * Shows three parental-control category lists for live TV, movies and series, and fills them one
 * after another through a view model shared with the host. Loading starts with the live type. Each
 * non-null category result is placed into the list for the current stream type. The type then
 * moves on and the next load is requested, until series is done. Toggling an entry in any list
 * sets the refreshing flag and passes the id to the view model. A host can call moveFocus to step
 * focus between the lists.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.ParentalCategoryAdapter
import app.databinding.ParentalControlCategoryListBinding
import app.extensions.setVerticalGridColumns
import app.viewmodels.BrowseViewModel
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.utils_base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ParentalControl_CategoryFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, so the category data and refresh flag are shared beyond this
     * fragment.
     */
    private val viewModel by sharedViewModel<BrowseViewModel>()
    private lateinit var binding: ParentalControlCategoryListBinding
    
    // Adapters for each category
    private var liveTvAdapter: ParentalCategoryAdapter? = null
    private var movieAdapter: ParentalCategoryAdapter? = null
    private var seriesAdapter: ParentalCategoryAdapter? = null
    
    // Track current stream type being loaded
    private var streamType: PSStreamType? = null

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_CategoryFragment =
            ParentalControl_CategoryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ParentalControlCategoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vgvPCLiveTv.requestFocus()
        observeData()
        
        // Start with LIVE stream type
        streamType = PSStreamType.LIVE
        // streamType must already be LIVE when the observer gets the first result, because
        // populateLists picks the target list from it.
        viewModel.loadCategories(streamType!!)
    }

    /**
     * Builds a new adapter for the list that matches streamType, replacing any earlier adapter for
     * that list; once streamType is null after series, a result is ignored.
     */
    private fun populateLists(list: List<BaseModel>) {
        when (streamType) {
            PSStreamType.LIVE -> {
                // The toggle callback sets the refreshing flag before asking the view model to
                // update that id's parental-control state.
                liveTvAdapter = ParentalCategoryAdapter(list) { updatedId ->
                    viewModel.mBrowseRefreshing.value = true
                    viewModel.updateParentalControl(updatedId)
                }
                binding.vgvPCLiveTv.adapter = liveTvAdapter
                // One column, so the categories read as a single vertical list.
                binding.vgvPCLiveTv.setVerticalGridColumns(1)
            }
            PSStreamType.VOD -> {
                movieAdapter = ParentalCategoryAdapter(list) { updatedId ->
                    viewModel.mBrowseRefreshing.value = true
                    viewModel.updateParentalControl(updatedId)
                }
                binding.vgvPCMovie.adapter = movieAdapter
                binding.vgvPCMovie.setVerticalGridColumns(1)
            }
            PSStreamType.SERIES -> {
                seriesAdapter = ParentalCategoryAdapter(list) { updatedId ->
                    viewModel.mBrowseRefreshing.value = true
                    viewModel.updateParentalControl(updatedId)
                }
                binding.vgvPCSeries.adapter = seriesAdapter
                binding.vgvPCSeries.setVerticalGridColumns(1)
            }
            else -> Unit
        }
    }

    fun isLiveTvFocused(): Boolean {
        return binding.vgvPCLiveTv.hasFocus()
    }

    fun focusLiveTv() {
        binding.vgvPCLiveTv.requestFocus()
    }

    /**
     * Forward goes live to movie to series, and backward goes the reverse way; a target list is
     * used only if it has children. On a move, the result of requestFocus is returned. If no move
     * applies, such as forward from series or toward an empty list, true is returned.
     */
    fun moveFocus(forward: Boolean): Boolean {
        // Sequential focus change
        if (forward) {

            return if (binding.vgvPCLiveTv.hasFocus() && binding.vgvPCMovie.childCount > 0) {
                binding.vgvPCMovie.requestFocus()
            } else if (binding.vgvPCMovie.hasFocus() && binding.vgvPCSeries.childCount > 0) {
                binding.vgvPCSeries.requestFocus()
            } else true
        } else {

            return if (binding.vgvPCMovie.hasFocus() && binding.vgvPCLiveTv.childCount > 0) {
                binding.vgvPCLiveTv.requestFocus()
            } else if (binding.vgvPCSeries.hasFocus() && binding.vgvPCMovie.childCount > 0) {
                binding.vgvPCMovie.requestFocus()
            } else {
                true
            }
        }
    }

    private fun observeData() {
        val data = viewModel.mBrowseCategory

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        data.observe(viewLifecycleOwner) { categories ->
            if (categories != null) {
                populateLists(categories)
                
                // Move to the next stream type; null once all categories are done
                streamType = when (streamType) {
                    PSStreamType.LIVE -> PSStreamType.VOD
                    PSStreamType.VOD -> PSStreamType.SERIES
                    else -> null
                }
                
                // Cleared after each result, before the next type is requested.
                viewModel.mCategoryEvent.value = null
                
                // Load next category type if there is one
                if (streamType != null) {
                    // For example, a LIVE result leads to a VOD request and a VOD result to a
                    // SERIES request. A SERIES result sets streamType to null, so loading ends.
                    viewModel.loadCategories(streamType!!)
                }
            }
        }
    }
}
