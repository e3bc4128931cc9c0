/*
 * Shows live games in a two-column grid. The list comes from a GameLiveListViewModel shared across
 * the activity. It starts observing first, then asks for the list. Each successful response with
 * status 1 replaces the adapter's items.
 */
package com.app.clivi.ui.home.whatsnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import adapters.LiveGameAdapter
import app.binding.FragmentWhatsNewBinding
import app.media.BaseFragment
import app.viewstate.handleViewState
import com.app.clivi.R
import com.app.clivi.data.models.request.game.GameLiveListRequest
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameLiveListViewModel

class WhatsNewFragment : BaseFragment<ViewBinding>() {
    /**
     * Scoped to the activity, so this is the same instance that other fragments in that activity
     * use.
     */
    private val gameLiveListViewModel: GameLiveListViewModel by activityViewModels()

    /**
     * observeViewModels later casts this adapter back to LiveGameAdapter.
     */
    override fun setupViews() {
        (binding as FragmentWhatsNewBinding).rvBroadcast.adapter = LiveGameAdapter(null, type = 5)
        (binding as FragmentWhatsNewBinding).rvBroadcast.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun setupListeners() {
    }

    /** The grid shows the live list that the home screen's strip shows. */
    override fun observeViewModels() {
        // Using viewLifecycleOwner removes the observer when the fragment's view is destroyed.
        gameLiveListViewModel.liveListState.observe(viewLifecycleOwner) {
            // Other status values are ignored, and null data is turned into an empty list.
            it?.handleViewState(onSuccess = { response ->
                if (response?.status == 1) {
                    ((binding as FragmentWhatsNewBinding).rvBroadcast.adapter as LiveGameAdapter).setItems(response.data.orEmpty())
                }
            })
        }
        // The request is sent after the observer is attached, so its result reaches the grid.
        gameLiveListViewModel.loadLiveList(GameLiveListRequest())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentWhatsNewBinding.inflate(inflater, container, false)
    }

    override fun releaseViews() {
    }
}
