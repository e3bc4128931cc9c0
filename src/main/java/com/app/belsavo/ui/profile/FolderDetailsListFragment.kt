/*
 * Shows the signed-in user's posts in a two-column grid with checkboxes, so that some of them can
 * be picked and saved as a new folder under the name passed in the arguments. initView sets up the
 * adapter, the scroll listener and the toolbar, then asks ProfileViewModel for posts once the user
 * id has been read. Each emission of folderPostsPageView replaces the grid's rows. Checking a row
 * updates selectedCount and rebuilds selectedIds. The toolbar's done action shows the count and a
 * confirm button, confirm sends the folder request, and the screen goes back once that request
 * succeeds.
 */
package com.app.clivi.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.data.models.request.home.CreateFolderRequest
import com.app.clivi.data.models.response.profile.ProfilePostData
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.R
import kotlinx.coroutines.launch
import app.ui.inject.FolderDetailsListHiltFragment
import profile.adapters.ProfilePostAdapter
import app.binding.FolderDetailsBinding
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.ui.inject.PostBundleInitializer
import glide.GlideApp
import glide.GlideRequests
import network.ApiResult

class FolderDetailsListFragment : FolderDetailsListHiltFragment<FolderDetailsBinding>(), HomeActivity.ToolbarListener,
    ProfilePostAdapter.ProfilePostListener {
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var glideRequests: GlideRequests
    private var postAdapter: ProfilePostAdapter? = null
    /**
     * After the first page arrives, this is the same list object as the adapter's items, so
     * selection flags set on adapter rows show up here.
     */
    private var postList = arrayListOf<ProfilePostData?>()
    /**
     * Holds the comma-joined _id values of the checked rows and is rebuilt on every check change;
     * for checked ids a and b it holds "a,b".
     */
    private var selectedIds = ""
    private val currentUserId = NavConstants.lastMessage
    /**
     * Filled from preferences in initView and reused by scroll-triggered reloads, which pass an
     * empty folder id just as the first load does.
     */
    private var id = ""
    private lateinit var layoutManager: GridLayoutManager
    private var folderName = ""
    /**
     * Moves by one on each toggle; onDone shows nothing while it is zero.
     */
    private var selectedCount = 0

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FolderDetailsBinding =
        FolderDetailsBinding.inflate(inflater, container, false)

    override fun observeViewModel() {
        viewModel.folderPostsData.observe(this) { }
        viewModel.folderPostsPageView.observe(this) {
            // Each emission is the user's posts again: it replaces the grid's rows, which postList
            // keeps, and the rows show their checkboxes.
            postAdapter?.clearItems()
            postAdapter?.items?.addAll(it.first)
            postList = postAdapter!!.items
            postAdapter!!.selectionMode = true
            postAdapter?.notifyDataSetChanged()
        }

        viewModel.folderActionData.observe(this) {
            if (it is ApiResult.Success) {
                // Only a successful folder creation leaves this screen; Loading and failure
                // results keep it open.
                requireActivity().onBackPressed()
            }
        }

    }

    override fun initView() {
        postList = arrayListOf()
        glideRequests = GlideApp.with(this)
        (activity as HomeActivity).toolbarListener = this

        // The same name serves as the toolbar title and as the new folder's name in onDoneConfirm.
        folderName = arguments?.getString("key_folder_name", "").toString()

        // The user id is filled in asynchronously, so the first page is asked for once it is read.
        lifecycleScope.launch{
            id = preference.getUserId().toString()
            viewModel.getFolderPosts(id, "")
        }

        layoutManager = GridLayoutManager(requireContext(), 2)
        postAdapter = ProfilePostAdapter(
            requireActivity(),
            glideRequests,
            currentUserId,
            items = arrayListOf(),
            listener = this,
            selectionEnabled = true,
            showPromoteButton = true
        )
        binding.postList.adapter = postAdapter
        binding.postList.layoutManager = layoutManager
        binding.postList.addOnScrollListener(scrollListener)

        (activity as HomeActivity).setToolbarTitle(folderName)

    }

    override fun setListeners() {

    }

    override fun onClearAll() {

    }

    override fun onFilter() {

    }

    override fun onDone() {
        // Only updates the toolbar here; the request itself waits for onDoneConfirm.
        if (selectedCount != 0) {
            (activity as HomeActivity).setToolbarTitle("$selectedCount ${getString(R.string.lbl_selected)}")
            (activity as HomeActivity).setDoneConfirmVisible(true)
        }
    }

    override fun onDoneConfirm() {
        // Splits selectedIds back into a list, so "a,b" becomes a and b; the result comes back
        // through folderActionData.
        viewModel.createFolder(
            CreateFolderRequest(
            folderName,
            listOf(*selectedIds.split(",").toTypedArray())
        )
        )
    }

    override fun onNext() {

    }

    override fun onAddTopic() {

    }

    override fun onMessage() {

    }

    override fun onTeamProfile() {

    }

    override fun onSettings() {

    }

    override fun onMoreOptions(view: View) {

    }

    override fun onEdit() {

    }

    override fun onPostPromoteClick(data: ProfilePostData) {
        // A promote tap opens the feed details screen for that post, with the post packed into the
        // bundle.
        AppNavigator.navigate(this, R.id.action_folder_details_to_feedDetailsFragment, PostBundleInitializer(data))
    }

    override fun onPostMediaClick(data: ProfilePostData) {

    }

    override fun onPostCheckChanged(position: Int, data: ProfilePostData) {
        // Flips the flag in place on the adapter's row object, which is the same object postList
        // holds, so the loop below sees the new value.
        postAdapter!!.items[position]?.isSelected =
            !postAdapter!!.items[position]?.isSelected!!
        if (postAdapter!!.items[position]?.isSelected == true) {
            selectedCount++
        } else {
            selectedCount--
        }
        postAdapter?.notifyItemChanged(position)
        val comaListOfId = StringBuilder()
        // The id list is built from postList, the adapter's own rows.
        for (i in postList.indices) {
            if (postList[i] != null && postList[i]?.isSelected == true) {
                comaListOfId.append(postList[i]?._id).append(",")
            }
        }
        // Drops the trailing comma, so "a,b," becomes "a,b"; with nothing checked the builder is
        // empty and selectedIds becomes empty too.
        selectedIds = if (comaListOfId.contains(",")) {
            comaListOfId.substring(0, comaListOfId.length - 1)
        } else {
            comaListOfId.toString()
        }
        (activity as HomeActivity).setToolbarTitle(folderName)
        (activity as HomeActivity).setDoneConfirmVisible(false)
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This runs on every scroll callback. showLoading is called before the view model
            // checks loadJob, so it can run on events where refreshFolderPosts starts no request.
            if (postAdapter?.items!!.size > 0) {
                // Request the next page once the last bound item is a real post
                if (postAdapter!!.items[postAdapter!!.items.lastIndex] != null && viewModel.canRefresh) {
                    postAdapter?.showLoading()
                    viewModel.refreshFolderPosts(id, "")
                }
            }
        }
    }
}
