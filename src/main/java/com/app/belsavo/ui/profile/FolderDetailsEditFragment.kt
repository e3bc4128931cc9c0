/*
 * Shows a folder's posts in a two-column grid, then lets the user switch to a second grid where
 * posts are selected and sent as the folder's post list. setupPostList reads the folder name and
 * id from the arguments, requests the posts from ProfileViewModel and wires up the read-only grid.
 * The toolbar's onEdit hides that grid, starts a page load in EditFolderViewModel and puts a
 * selection-enabled adapter on the edit grid. Each check toggle updates selectedCount and rebuilds
 * the comma-joined selectedIds, which onDone turns into a title and onDoneConfirm splits into the
 * edit request.
 */
package com.app.clivi.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.FolderDetailsBinding
import app.chat.header.ChatObserver
import app.belsavo.session.NavConstants
import viewstate.navigate
import app.common.EditResultObserver
import app.explore.ObserverDispatcher
import glide.GlideApp
import glide.GlideRequests
import app.ui.inject.EditFolderLoadMoreListener
import app.ui.inject.FolderDetailsEditHiltFragment
import app.ui.inject.FolderDetailsEditObserver
import app.ui.inject.FolderDetailsLoadMoreListener
import app.ui.inject.FragmentResultObserver
import app.ui.inject.NavigatePostBundleLambda
import com.app.clivi.R
import com.app.clivi.data.models.request.home.EditFolderRequest
import com.app.clivi.data.models.response.profile.ProfilePostData
import com.app.clivi.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import profile.adapters.ProfilePostAdapter

@AndroidEntryPoint
class FolderDetailsEditFragment : FolderDetailsEditHiltFragment<ViewBinding>(),
    ProfilePostAdapter.ProfilePostListener,
    HomeActivity.ToolbarListener {

    val profileViewModel: ProfileViewModel by viewModels()
    val editFolderViewModel: EditFolderViewModel by viewModels()

    lateinit var layoutManager: GridLayoutManager
    private lateinit var glideRequests: GlideRequests
    /**
     * selectedIds is rebuilt only from this list's entries, so a post counts as selected only if
     * its object sits here with isSelected set.
     */
    private var posts = ArrayList<ProfilePostData>()
    var postAdapter: ProfilePostAdapter? = null
    /** The edit list's posts as the page observer hands them on; the selected ids are built from them. */
    @Suppress("UNCHECKED_CAST")
    var postList: ArrayList<ProfilePostData?>
        get() = posts as ArrayList<ProfilePostData?>
        set(value) { posts = value as ArrayList<ProfilePostData> }
    private var placeholderUrl: String = NavConstants.lastMessage
    private var selectedIds = ""
    var folderId = ""
    private var folderName = ""
    /**
     * Goes up or down by one on each check toggle, and onDone shows it only when it is not zero.
     */
    var selectedCount = INITIAL_SELECTED_COUNT

    companion object {
        const val INITIAL_SELECTED_COUNT = 0
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = FolderDetailsBinding.inflate(inflater, container)

    override fun observeViewModels() {

        profileViewModel.folderPostsData.observe(
            this,
            FolderDetailsEditObserver()
        )

        profileViewModel.folderPostsPageView.observe(
            this,
            ObserverDispatcher(1, this)
        )

        editFolderViewModel.postsResult.observe(
            this,
            FragmentResultObserver(0)
        )

        editFolderViewModel.posts.observe(
            this,
            ChatObserver(2, this)
        )

        editFolderViewModel.editResult.observe(
            this,
            EditResultObserver(3, this)
        )
    }

    override fun setupPostList() {
        //Init recycler
        posts = ArrayList()
        glideRequests = GlideApp.with(this)

        (activity as HomeActivity).toolbarListener = this
        // A missing key falls back to an empty name or id.
        folderName = arguments?.getString("key_folder_name","").toString()
        folderId = arguments?.getString("key_folder_id","").toString()

        profileViewModel.getFolderPosts("",folderId)

        (activity as HomeActivity).setToolbarTitle(folderName)
        layoutManager = GridLayoutManager(requireContext(), 2)
        postAdapter = ProfilePostAdapter(requireActivity(), glideRequests, placeholderUrl,
            items = arrayListOf(), listener = this, selectionEnabled = false
        )
        (binding as FolderDetailsBinding).rvPostList.apply {
            adapter = postAdapter
            layoutManager = this@FolderDetailsEditFragment.layoutManager
            // The layout manager is read back from the RecyclerView, so it has to be assigned on
            // the line above first.
            addOnScrollListener(FolderDetailsLoadMoreListener(this@FolderDetailsEditFragment,
                (binding as FolderDetailsBinding).rvPostList?.layoutManager))
        }


    }

    override fun onEdit() {
        (binding as FolderDetailsBinding).rvPostList.visibility = View.GONE
        (binding as FolderDetailsBinding).rvEditPostList.visibility = View.VISIBLE
        editFolderViewModel.loadFolderPosts(folderId)
        // A new layout manager and adapter are needed because a RecyclerView layout manager cannot
        // be attached to two lists. postAdapter now points at the edit grid, which
        // onPostCheckChanged relies on.
        layoutManager = GridLayoutManager(requireContext(), 2)
        postAdapter = ProfilePostAdapter(requireActivity(), glideRequests, placeholderUrl,
            items = arrayListOf(), listener = this, selectionEnabled = true
        )
        (binding as FolderDetailsBinding).rvEditPostList.apply {
            adapter = postAdapter
            layoutManager = this@FolderDetailsEditFragment.layoutManager
            // The load-more listener is handed the edit list's own layout manager.
            addOnScrollListener(EditFolderLoadMoreListener(this@FolderDetailsEditFragment,
                (binding as FolderDetailsBinding).rvEditPostList?.layoutManager))
        }
        // Selection mode is switched on again after construction, and the whole list is redrawn so
        // every cell shows its check state.
        postAdapter?.apply {
            selectionMode = true
            notifyDataSetChanged()
        }
    }

    override fun onPostPromoteClick(data: ProfilePostData) {
        navigate(
            R.id.action_folder_details_to_feedDetailsFragment,
            NavigatePostBundleLambda(data)
        )
    }

    override fun onPostCheckChanged(position: Int, data: ProfilePostData) {
        // A null item at this position is skipped. Otherwise its flag is flipped in place, and the
        // count below follows the new value, so selecting three posts and then clearing one leaves
        // 2.
        postAdapter!!.items[position]?.apply {
            isSelected = !postAdapter!!.items[position]?.isSelected!!
        }
        if(postAdapter!!.items[position]?.isSelected == true){
            selectedCount++
        }else{
            selectedCount--
        }
        postAdapter?.notifyItemChanged(position)
        val comaListOfId = StringBuilder()
        // Joins the ids of selected posts, each followed by a comma, and then drops the last
        // comma: ids a and b give "a,b", and no selection gives an empty string.
        for (i in 0 until posts.size) {
            if (posts[i] != null && posts[i].isSelected == true) {
                comaListOfId.append(posts[i]._id).append(",")
            }
        }
        if (comaListOfId.contains(",")) comaListOfId.substring(0, comaListOfId.length - 1)
            .also { selectedIds = it } else selectedIds =
            comaListOfId.toString()
        (activity as HomeActivity).apply {
            // Any change resets the title and hides the confirm button, so Done must be pressed
            // again before confirming.
            setToolbarTitle(folderName)
            setDoneConfirmVisible(false)
        }
    }

    override fun onMessage() {}

    override fun onNext() {}


    override fun onDone() {

        // With 3 posts chosen, the title becomes 3 followed by the lbl_selected text; with none it
        // keeps the folder name.
        if(selectedCount != 0){
            (activity as HomeActivity).setToolbarTitle(selectedCount.toString() + " "+getString(R.string.lbl_selected))
        }
        (activity as HomeActivity).setDoneConfirmVisible(true)
    }

    override fun onDoneConfirm() {
        val selectedValue = listOf(*selectedIds.split(",").toTypedArray())
        // Splitting an empty selectedIds gives one empty string, which drop(1) removes, so the
        // request carries an empty list; "a,b" splits into two ids that are sent as they are.
        if(selectedValue[0].isEmpty()){
            val finalList = selectedValue.drop(1)
            editFolderViewModel.editPostFolder(EditFolderRequest(folderId,finalList))
        }else{
            editFolderViewModel.editPostFolder(EditFolderRequest(folderId,selectedValue))
        }

    }

    override fun onAddTopic() {}

    override fun onFilter() {}
    override fun onClearAll() {}
    fun onSelectionChanged() {}
    override fun onSettings() {}
    override fun onTeamProfile() {}
    /**
     * Media taps and the more-options button do nothing here; only onPostPromoteClick navigates.
     */
    override fun onPostMediaClick(data: ProfilePostData) {}
    override fun onMoreOptions(view: View) {}

}
