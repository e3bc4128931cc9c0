/*
 * Lists blogs from SettingsViewModel. BlogListStateObserver renders each state of the blogs
 * LiveData. loadData sets up the recycler view, retry and swipe-refresh actions before requesting
 * blogs. Tapping an item navigates to the detail screen with a bundle built by BlogIdBundleAction.
 */
package com.app.clivi.ui.profile.settings.blog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.BlogListBinding
import app.blog.BlogListAdapter
import app.blog.BlogListFragmentBase
import app.blog.BlogListStateObserver
import app.blog.BlogIdBundleAction
import app.blog.RefreshBlogsAction
import app.blog.ReloadBlogsAction
import app.blog.SetupRecyclerViewAction
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import com.app.clivi.R
import com.app.clivi.data.models.response.profile.BlogListData
import com.app.clivi.ui.profile.settings.SettingsViewModel

class BlogListFragment: BlogListFragmentBase<BlogListBinding>(), BlogListAdapter.OnBlogClickListener {
    companion object {
        const val INITIAL_INDEX = 0
    }

    val viewModel: SettingsViewModel by viewModels()
    /**
     * Read once, when the fragment instance is created, so later changes to
     * NavConstants.lastMessage are not reflected.
     */
    var title = NavConstants.lastMessage

    override fun observeViewModel() {
        viewModel.blogs.observe(this,BlogListStateObserver(this))
    }

    override fun loadData() {
        binding.rvBlogList.setupRecyclerView(SetupRecyclerViewAction(this))
        binding.rvBlogList.setRetryListener(false, ReloadBlogsAction(this))
        binding.rvBlogList.setOnSwipeRefreshLayout(RefreshBlogsAction(this))
        // The first request is sent only after the list, retry and refresh handlers are in place.
        viewModel.loadBlogs()
    }


    override fun onItemClick(postItem: BlogListData?) {
        // A null item is ignored, so no navigation happens.
        val data = postItem ?: return
        // BlogIdBundleAction builds the arguments passed to the detail destination from the tapped
        // item.
        AppNavigator.navigate(this,R.id.action_blog_list_to_blogDetailFragment, BlogIdBundleAction(data))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BlogListBinding.inflate(inflater, container, false)

    override fun bindClickListeners() {
    }
}
