/*
 * Shows a profile's posts and post folders in two grids of two columns each, and a toggle switches
 * between the grids; the toggle is made visible on the user's own profile. onInitReady compares
 * the stored other-user id with the user's id, records whether the profile is the user's own and
 * starts loading posts, while onObserveViewModel wires the view model's streams to observers. Both
 * grids page through scroll listeners that ask the view model for more items once the last item is
 * non-null and its paging flags allow it. Clicks open the promote sheet, feed details, the
 * create-folder dialog or folder editing.
 */
package app.profile.detailtabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabProfilePostBinding
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.dialog.PromoteBottomSheet
import glide.GlideRequests
import glide.GlideApp
import app.ui.inject.ResultDispatcher
import com.app.clivi.R
import com.app.clivi.data.models.response.profile.PostFolderData
import com.app.clivi.data.models.response.profile.ProfilePostData
import com.app.clivi.ui.dialog.AddFolderDialog
import com.app.clivi.ui.profile.ProfileViewModel
import kotlinx.coroutines.launch
import profile.adapters.PostFolderAdapter
import profile.adapters.PostFolderAdapter.PostFolderListener
import profile.adapters.ProfilePostAdapter
import profile.adapters.ProfilePostAdapter.ProfilePostListener

class TabProfilePostFragment() : ChannelFragmentBase<TabProfilePostBinding>(),
    ProfilePostListener, PostFolderListener
{
    // Fragment-scoped instance from viewModels, created on first access.
    private val profileViewModel by viewModels<ProfileViewModel>()
    var postAdapter: ProfilePostAdapter? = null
    var folderAdapter: PostFolderAdapter? = null
    private lateinit var glideRequests: GlideRequests
    private lateinit var layoutManager: GridLayoutManager
    // True when the shown profile is the user's own; it is set in onInitReady and read when the
    // post adapter is built and when folders load.
    private var activated = false
    private var defaultFilter = NavConstants.lastMessage
    // Holds the value last passed to folderNameLoaded; onInitReady passes a user id here, and post
    // refreshes reuse it.
    private var getFolderDetailsName = ""
    // The list handed to the folder adapter; showAddFolderItem appends to it.
    var folderList: ArrayList<PostFolderData> = ArrayList()

    private val postScrollListener =
        object : RecyclerView.OnScrollListener()
        {
            // Runs on every scroll callback whatever dx and dy are; if the list is non-empty, its
            // last item is non-null and the view model allows a refresh, it shows a loading row
            // and requests more folder posts.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                if (postAdapter?.items!!.size > 0)
                {
                    // While the last item is null, repeated callbacks start no request.
                    if (postAdapter!!.items[postAdapter!!.items.size - 1] != null)
                    {
                        if (profileViewModel.canRefresh)
                        {
                            postAdapter?.showLoading()
                            profileViewModel.refreshFolderPosts(getFolderDetailsName, "")
                        }
                    }
                }
            }
        }

    private val folderScrollListener =
        object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                // Needs at least two items: with a single entry such as the add-folder item, 1 - 1
                // > 0 is false and paging never starts.
                if (folderAdapter?.items!!.size - 1 > 0)
                {
                    if (folderAdapter!!.items[folderAdapter!!.items.size - 1] != null)
                    {
                        if (profileViewModel.hasMore)
                        {
                            folderAdapter?.showLoading()
                            val model = profileViewModel
                            val job = model.loadJob
                            // Request the next page only once the previous request has completed
                            if (job != null && job.isCompleted && model.hasMore)
                            {
                                // The page advances before the call, so after page 1 the next
                                // request asks for page 2; a null job, before any load has run,
                                // blocks paging.
                                model.page++
                                model.getPostFolderList(true)
                            }
                        }
                    }
                }
            }
        }


    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): TabProfilePostBinding
    {
        return TabProfilePostBinding.inflate(inflater,parent,false)
   
    }



    override fun onInitReady()
    {
        // Glide requests tied to this fragment's lifecycle and shared by both adapters.
        glideRequests = GlideApp.with(this)

        lifecycleScope.launch {
            // No other-user id means the user's own profile; a different id loads that user's
            // posts without the folder controls; an id equal to the user's own is treated as the
            // user's own profile.
            if (preference.getOtherUserId().isNullOrEmpty())
            {
                activated=true
                folderNameLoaded(preference.getUserId())
            } else if (preference.getOtherUserId() != preference.getUserId())
            {
                folderNameLoaded(preference.getOtherUserId())
            } else
            {
                activated=true
                folderNameLoaded(preference.getUserId())
            }
        }


        // Each grid gets its own GridLayoutManager because a RecyclerView rejects a layout manager
        // already attached to another one; the field is reassigned for the folder grid below.
        layoutManager = GridLayoutManager(requireContext(), 2)
        postAdapter = ProfilePostAdapter(
            requireActivity(),
            glideRequests,
            defaultFilter,
            activated,
            ArrayList(),
            this@TabProfilePostFragment,
            false
        )

        binding.rvProfilePostList.apply {
            adapter = postAdapter
            layoutManager = this@TabProfilePostFragment.layoutManager
            addOnScrollListener(postScrollListener)
        }


        layoutManager = GridLayoutManager(requireContext(), 2)
        folderAdapter = PostFolderAdapter(requireActivity(),glideRequests,defaultFilter,folderList,this)

        binding.rvPostFolderList.apply {
            adapter = folderAdapter
            layoutManager = this@TabProfilePostFragment.layoutManager
            addOnScrollListener(folderScrollListener)
        }


        // Checked shows the folder grid and hides the posts; unchecked does the reverse.
        binding.seitchActivate.setOnCheckedChangeListener { _, isChecked ->
           if(!isChecked){
               binding.rvPostFolderList.visibility= View.GONE
               binding.rvProfilePostList.visibility= View.VISIBLE
           }else{
               binding.rvPostFolderList.visibility= View.VISIBLE
               binding.rvProfilePostList.visibility= View.GONE
           }
        }


    }

    /** The profile screen reloads the current folder list when this tab is shown again. */
    fun onFolderNameLoaded() = folderNameLoaded(getFolderDetailsName)

    // On the user's own profile it also shows the folder title and toggle and starts the folder
    // list; in every case it loads posts for the given value.
    private fun folderNameLoaded(folderName: String?)
    {
        if (activated)
        {
            binding.tvActivatedFolder.visibility = View.VISIBLE
            binding.seitchActivate.visibility = View.VISIBLE
            showAddFolderItem()
        }
        // Kotlin's toString on null gives the text null, so a null argument requests posts for
        // that literal string.
        getFolderDetailsName = folderName.toString()
        profileViewModel.getFolderPosts(getFolderDetailsName, "")
    }

    // Appends the add-folder entry, then resets folder paging to page 1 with hasMore true before
    // the first folder-list request, so the scroll listener continues from page 2.
    private fun showAddFolderItem()
    {
        folderAdapter?.hideLoading()
        folderList.add(
            PostFolderData(
                "007",
                false,
                getString(R.string.lbl_add_folder), null
            )
        )
        profileViewModel.hasMore = true
        profileViewModel.page = 1
        profileViewModel.getPostFolderList(false)
    }

    override fun onPostMediaClick(data: ProfilePostData)
    {
        // A null post id opens the sheet with an empty string; the !! on activity throws if the
        // fragment is detached.
        val dialog = PromoteBottomSheet(data._id.orEmpty())
        dialog.show(activity?.supportFragmentManager!!, "Promote")
    }

    override fun onPostPromoteClick(data: ProfilePostData)
    {

        return AppNavigator.navigate(this@TabProfilePostFragment,
            R.id.action_profile_to_feedDetails,
            PutPostContentAction(data))
    }



    override fun onPostCheckChanged(position: Int, data: ProfilePostData)
    {

    }

    // Ignores the clicked item and view: every folder click opens the create-folder dialog without
    // a cancel label, and a name entered there navigates to that folder's details.
    override fun onFolderClick(item: PostFolderData,view: View)
    {
        val dialog = AddFolderDialog().apply {
            titleText = this@TabProfilePostFragment.getString(R.string.lbl_create_folder)
            doneText = this@TabProfilePostFragment.getString(R.string.lbl_done)
            cancelText = null
        }
        dialog.show(parentFragmentManager,
            "CreateFolder")
        dialog.listener=AddFolderResultCallback(this)
    }

    // Passes the folder's name and id through FolderArgsBuilder to the folder edit screen.
    override fun onFolderMenuClick(folderName: PostFolderData)
    {
        AppNavigator.navigate(this@TabProfilePostFragment,
            R.id.action_my_profile_to_folderDetailsEditFragment,
            FolderArgsBuilder(folderName.name,folderName._id))
    }

    // Registers four observers with the fragment as lifecycle owner: the data streams go to
    // ProfileEventObserver instances, and the two view streams go to observers that are given this
    // fragment.
    override fun onObserveViewModel()
    {
        profileViewModel.folderPostsData.observe(this, ProfileEventObserver())
        profileViewModel.folderPostsPageView.observe(this,
            SwitchingObserver(0,this))
        profileViewModel.postFolderListData.observe(this, ProfileEventObserver())
        profileViewModel.postFoldersView.observe(this, ResultDispatcher(1,this))
    }

    override fun initListeners()
    {
    }

    companion object {
        /** The post tab the screen opens on; the folder observers read it. */
        const val defaultPosition = 0
    }
}
