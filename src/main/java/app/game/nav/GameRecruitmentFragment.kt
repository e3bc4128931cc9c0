/*
 * Shows a game's recruitment profiles in a two-column grid, loading the filter metadata and the
 * first unfiltered list when the views are set up. The metadata reply is kept so that the filter
 * icon can open a dialog once a "recruitmentFilter" entry has arrived. Applying or cancelling in
 * that dialog stores or clears recruitmentFilter, tints the icon, empties the adapter and reloads
 * the list. Pull-to-refresh reuses whatever filter is stored, and picking a profile navigates with
 * its id.
 */
package app.game.nav

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FragmentGameRecruitmentBinding
import app.dialog.RecruitmentFilterDialog
import app.game.GameRecruitmentAdapter
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import viewstate.handleViewState
import viewstate.navigate
import com.app.clivi.data.models.request.game.GameRecruitmentListRequest
import com.app.clivi.data.models.request.game.RecruitmentFilter
import com.app.clivi.data.models.response.MetadataResponseItem
import com.app.clivi.ui.dialog.MetaDataViewModel
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameRecruitmentListViewModel

class GameRecruitmentFragment : TabFragmentBase<FragmentGameRecruitmentBinding>(), GameRecruitmentAdapter.RecruitmentListener {
    private val recruitmentViewModel by viewModels<GameRecruitmentListViewModel>()
    private val metaDataViewModel by viewModels<MetaDataViewModel>()
    /**
     * Stays null until a metadata reply with status 1 arrives; while it is null, a tap on the
     * filter icon does nothing.
     */
    private var metadataItems: List<MetadataResponseItem>? = null
    /**
     * Null means no filter is active; the refresh handler, the dialog prefill and both dialog
     * callbacks all read or write this one field.
     */
    private var recruitmentFilter: RecruitmentFilter? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
        ): FragmentGameRecruitmentBinding = FragmentGameRecruitmentBinding.inflate(inflater, container, false)



    override fun setupViews() {
        binding.rvRecruitmentProfiles.setupRecyclerView {
            adapter = GameRecruitmentAdapter(this@GameRecruitmentFragment)
            // The second argument sets the span count, so profiles are laid out two per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // A pull-to-refresh sends a request with the current recruitmentFilter, if any.
        binding.rvRecruitmentProfiles.setupSwipeRefresh(true) {
            recruitmentViewModel.loadRecruitmentList(GameRecruitmentListRequest(filter = recruitmentFilter), loadMore = false)
        }
        //load metadata
        metaDataViewModel.getMetadata()

        //load recruitment list
        recruitmentViewModel.loadRecruitmentList(GameRecruitmentListRequest())

    }


    override fun setupListeners() {
        binding.ivFilterPost.setOnClickListener(filterClickListener)
    }

    override fun observeViewModels() {
        recruitmentViewModel.recruitmentListState.observe(this) { state ->
            state?.handleListApiView(
                layout = binding.rvRecruitmentProfiles
            ) { }
        }

        metaDataViewModel.metadataResult.observe(this) { apiResult ->
            apiResult?.handleViewState(binding.rvRecruitmentProfiles) { response ->
                val isSuccess = response?.status == 1
                // Only a reply with status 1 replaces metadataItems, so a failed or non-1 reply
                // keeps the previously cached list.
                if (isSuccess) {
                    metadataItems = response?.data as List<MetadataResponseItem>?
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onProfileSelected(id: String?) {
        navigate(R.id.action_game_detail_to_recruitmentProfileFragment) {
            // The id is passed as-is under "user_id", so a null id from the adapter reaches the
            // next screen as null.
            putString("user_id", id)
        }
    }

    private val filterClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                R.id.ivFilterPost -> {
                    // Takes the first metadata entry whose type is "recruitmentFilter"; if
                    // metadata has not loaded or has no such entry, the click returns without
                    // showing the dialog.
                    val filterData = metadataItems?.firstOrNull { it.type == "recruitmentFilter" }
                        ?: return

                    RecruitmentFilterDialog().apply {
                        metadata = filterData
                        // Passing the stored filter lets the dialog open with the current
                        // selection rather than an empty one.
                        filter = recruitmentFilter
                        listener = filterChangeListener
                    }.show(activity?.supportFragmentManager!!, "FilterRecruitment")
                }
            }
        }
    }

    private val filterChangeListener = object : RecruitmentFilterDialog.FilterListener {
        override fun onApply(filter: RecruitmentFilter) {
            // The pink tint marks that a filter is active, and onCancel switches it back to white.
            binding.ivFilterPost.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorPink),
                PorterDuff.Mode.SRC_IN
            )
            // The filter is stored before the reload so that later pull-to-refresh requests use
            // the same filter.
            recruitmentFilter = filter
            (binding.rvRecruitmentProfiles.recyclerView?.adapter as GameRecruitmentAdapter).clearItems()
            // The adapter is cleared first, so rows from the earlier list do not stay mixed in
            // with the newly filtered results.
            recruitmentViewModel.loadRecruitmentList(GameRecruitmentListRequest(filter = recruitmentFilter))
        }
        override fun onCancel() {
            binding.ivFilterPost.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorWhite),
                PorterDuff.Mode.SRC_IN
            )
            // Clearing the filter makes this reload and every later refresh request the unfiltered
            // list.
            recruitmentFilter = null
            (binding.rvRecruitmentProfiles.recyclerView?.adapter as GameRecruitmentAdapter).clearItems()
            recruitmentViewModel.loadRecruitmentList(GameRecruitmentListRequest(filter = recruitmentFilter))
        }
    }
}
