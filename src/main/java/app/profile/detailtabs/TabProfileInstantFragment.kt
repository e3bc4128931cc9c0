/*
 * Shows a profile's instants in a paged list, with four instant types chosen by radio buttons. On
 * start it loads the first page for the other user id stored in preferences, or for the user's own
 * id when that is empty or the same. Scrolling near the end requests the next page for the same id
 * and type. Pages arrive through the view model's feed result and are appended by the base class,
 * which receives this fragment's view models and root view when it asks for the recycler view. The
 * shared canLoadMore flag is cleared whenever a request is sent and set again only by a
 * successful, non-empty page.
 */
package app.profile.detailtabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.TabProfileInstantBinding
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.R
import com.app.clivi.data.models.request.profile.UserInstantRequest
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.app.clivi.ui.profile.profiledetailtabs.ProfileInstantsViewModel
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import kotlinx.coroutines.launch

class TabProfileInstantFragment : FeedFilterFragmentBase<TabProfileInstantBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Stops the scroll listener from sending more page requests while one is pending; it stays
     * false after an empty page, so paging ends for that type.
     */
    private var canLoadMore: Boolean = true

    private var profileUserId: String = ""
    /**
     * Sent as the request type; it starts at the value for rbMyInstants, which initView checks.
     */
    private var instantType: String = "myinstants"


    override fun setupRadioGroupListener() {
        binding.rgProfileInstants.setOnCheckedChangeListener { radioGroup, i ->
            when (radioGroup.checkedRadioButtonId) {
                R.id.rbMyInstants -> {
                    instantType = "myinstants"
                }
                R.id.rbLike -> {
                    instantType = "like"
                }
                R.id.rbReplies -> {
                   instantType = "replies"
                }
                R.id.rbReshare -> {
                    instantType = "share"
                }
            }
            // A type switch requests with shouldPaginate false, using the id of the last load. It
            // clears the flag so scrolling cannot request until the new type's page arrives.
            canLoadMore = false
            loadInstants(profileUserId, false)
        }
    }

    private val homeViewModel5: HomeViewModel by activityViewModels()

    private val profileInstantsViewModel by viewModels<ProfileInstantsViewModel>()

    private val generalViewModel5 by viewModels<GeneralViewModel>()
    private val commentsViewModel5 by viewModels<CommentsViewModel>()
    private val highLightsViewModel2 by viewModels<HighLightsViewModel>()
    private val generalViewModelSecond by viewModels<GeneralViewModel>()

    override fun observeInstants() {
        profileInstantsViewModel.feedResult.observe(this, Observer {
            // A null result is skipped, and only status 1 counts as success. canLoadMore changes
            // only when that success carries a non-empty page.
            if (it != null) {
                MiscUtils.handleViewState(
                    it,
                    binding.rootProfileInstant,
                    null,
                    onSuccess = { baseResponse ->
                        if (baseResponse?.status == 1){
                            // An empty or null page appends nothing and leaves canLoadMore false,
                            // so no further pages are requested for this type.
                            if (baseResponse?.data != null && baseResponse?.data!!.isNotEmpty()){
                                appendFeedItems(baseResponse?.data!!)
                                canLoadMore = true
                            }
                        }
                    },
                )
            }
        })
    }

    override fun initView() {
        lifecycleScope.launch {
            if (preference.getOtherUserId().isNullOrEmpty()) {
                loadInstants(preference.getUserId().toString(), false)
            } else {
                // A stored other id equal to the user's own id falls back to the own id, the same
                // as an empty one.
                if (preference.getOtherUserId() != preference.getUserId()) {
                    loadInstants(preference.getOtherUserId().toString(), false)
                } else {
                    loadInstants(preference.getUserId().toString(), false)
                }
            }
        }

        binding.rbMyInstants.isChecked = true
        binding.rvInstants.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val linearLayoutManager = binding.rvInstants.getLayoutManager() as LinearLayoutManager
                    val totalItems = linearLayoutManager.childCount
                    val totalCount = linearLayoutManager.itemCount
                    val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // Load the next page once the end of the list comes into view
                    if (canLoadMore) {
                        // childCount is added to the last visible position, so this fires before
                        // the true end. For example, 5 children, last visible 17 and 20 items give
                        // 22 >= 20, so a page loads.
                        if ((totalItems + lastVisibleItem) >= totalCount) {
                            // findLastVisibleItemPosition returns -1 when nothing is visible, and
                            // this check excludes that case.
                            if (lastVisibleItem >= DEFAULT_POSITION) {
                                loadInstants(profileUserId, true)
                                // Cleared after the request is sent, so further scroll events
                                // cannot request again until observeInstants sees a non-empty
                                // page.
                                canLoadMore = false
                            }
                        }
                    }
                }

            })
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): TabProfileInstantBinding {
        return TabProfileInstantBinding.inflate(layoutInflater,group,false)
    }

    /**
     * Besides returning the list, it hands the fragment's view models and root view to the base
     * class.
     */
    override fun getPostRecyclerView(): ExoplayerRecyclerView {
        setHomeViewModel(homeViewModel5)
        setGeneralViewModel(generalViewModel5)
        setCommentsViewModel(commentsViewModel5)
        highLightsViewModel = highLightsViewModel2
        setGeneralViewModel(generalViewModelSecond)
        rootView = binding.rootProfileInstant
        return binding.rvInstants
    }


    fun loadInstants(profileUserId: String, shouldPaginate: Boolean) {
        // Saved so that later paging and type switches reuse this id.
        this.profileUserId = profileUserId
        val request = UserInstantRequest(
            id = this.profileUserId,
            type = this.instantType
        )
        profileInstantsViewModel.loadInstants(request, shouldPaginate)
    }

    override fun onPause() {
        super.onPause()
        binding.rvInstants.resetPlayer()
    }


}
