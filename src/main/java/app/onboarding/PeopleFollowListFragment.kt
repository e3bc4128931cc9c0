/*
 * Lists people the user can follow, filtered by a search keyword, and lets the user follow one
 * with a click. initView loads the stored followed ids, sets up the RecyclerView and adapter, and
 * requests a list. Every text change in the search field clears the adapter and requests the list
 * again. List results and follow results arrive through the observers registered in
 * observeViewModel. A follow click records its row in selectedPosition, so
 * PeopleListResultObserver can mark that row as followed.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentPeopleFollowListBinding
import app.binding.glideWith
import app.chat.header.UiStateObserver
import app.belsavo.viewstate.navigateBack
import app.coroutines.SharedUtils
import app.media.GlideRequests
import app.ui.bind.ScrollChangeListener
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.FollowPeopleRequest
import com.app.clivi.data.models.response.home.PeopleListData
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileFragment
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileViewModel

class PeopleFollowListFragment : PrimaryHiltFragment<FragmentPeopleFollowListBinding>(), PeopleListAdapter.PeopleClickListener {
    val viewModel: CompleteProfileViewModel by viewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    var adapter: PeopleListAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds the followed ids as text; filterPeople splits it on commas into the list sent with
     * every people request.
     */
    var followedIds: String = ""
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val scrollListener: ScrollChangeListener = ScrollChangeListener(this)
    lateinit var glideRequests: GlideRequests
    /**
     * Row of the last follow click; filterPeople resets it to RecyclerView.NO_POSITION, so a
     * follow result that arrives after a new search matches no row.
     */
    var selectedPosition = DEFAULT_INDEX
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPeopleFollowListBinding {
        return FragmentPeopleFollowListBinding.inflate(inflater, container, false)
    }

    override fun observeViewModel() {
        viewModel.peopleListResult.observe(this, ProfileStateObserver())
        viewModel.peopleListView.observe(
            this,
            UiStateObserver(
                2,
                this
            )
        )
        viewModel.updateResult.observe(this, PeopleListResultObserver(this))
    }

    override fun initView() {
        launchNow {
            followedIds = (getRepository().getFollowedIds()).toString()
        }
        glideRequests = glideWith(this)
        val keyWord = SharedUtils.getTrimmedText(binding.edtSearch)
        // This call runs before the adapter is created below, so the clear inside filterPeople
        // does nothing here; the request uses whatever followedIds holds at this point.
        filterPeople(keyWord)


        layoutManager =
            LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        binding.recyclerPeopleToFollow.layoutManager = layoutManager
        adapter = PeopleListAdapter(arrayListOf(), this, glideRequests)
        binding.recyclerPeopleToFollow.adapter = adapter
        binding.recyclerPeopleToFollow.isNestedScrollingEnabled = false
        // The list scrolls inside the NestedScrollView nsvPelopleList, and its scroll changes go
        // to scrollListener, which is built with this fragment.
        binding.nsvPelopleList.setOnScrollChangeListener(scrollListener)
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, so each keystroke refreshes the adapter and sends a new people
            // request with the trimmed text; text typed into the field collapses the host's app
            // bar.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The hosting CompleteProfileFragment is the first child of the container fragment
                if (binding.edtSearch.text?.length!! > 0) {
                    (baseActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)?.childFragmentManager?.fragments?.get(0) as CompleteProfileFragment).collapseAppBar()
                    adapter?.refresh()
                    val keyWord = SharedUtils.getTrimmedText(binding.edtSearch)
                    filterPeople(keyWord)

                } else {
                    (baseActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)?.childFragmentManager?.fragments?.get(0) as CompleteProfileFragment).expandAppBar()
                    adapter?.refresh()
                    val keyWord = SharedUtils.getTrimmedText(binding.edtSearch)
                    filterPeople(keyWord)

                    // Clearing the field expands the app bar and reloads the unfiltered list, then
                    // navigates back, so that reload request is sent as the screen leaves.
                    navigateBack()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

    }

    /**
     * Empties the current rows and clears the selected row before the new request, passing the
     * split ids, keyWord and false; for example "a,b" becomes the list "a", "b".
     */
    fun filterPeople(keyWord: String) {
        adapter?.items?.clear()
        selectedPosition = RecyclerView.NO_POSITION
        var temp = followedIds.split(",").toTypedArray()

        viewModel.getPeopleList(listOf(*temp), keyWord, false)
    }

    override fun onViewDestroyed() {

    }

    /**
     * The position is stored before the follow request is sent, because the result observer finds
     * the row to update only through selectedPosition.
     */
    override fun onPersonClick(position: Int, data: PeopleListData) {
        selectedPosition = position
        viewModel.followUser(FollowPeopleRequest(data._id))
    }
}
