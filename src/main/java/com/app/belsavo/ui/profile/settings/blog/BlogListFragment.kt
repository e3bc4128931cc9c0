package com.app.clivi.ui.profile.settings.blog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.BlogListBinding
import app.blog.BlogListAdapter
import app.blog.BlogListFragmentBase
import app.blog.BlogListStateObserver
import app.blog.actionToBlogDetail
import app.blog.itemListener
import app.blog.retryListener
import app.blog.swipeRefreshListener
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import com.app.clivi.R
import com.app.clivi.data.models.response.profile.BlogListData
import com.app.clivi.ui.profile.settings.SettingsViewModel

class BlogListFragment: BlogListFragmentBase(), BlogListAdapter.OnBlogClickListener {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Read once when the fragment is created, so later changes to NavConstants.lastMessage are not
     * seen here.
     */
    private var title = NavConstants.lastMessage

    override fun observeViewModel() {
        viewModel.blogs.observe(this,BlogListStateObserver(this))
    }

    override fun loadData() {
        // Sets up the adapter, retry and pull-to-refresh before the first load, so they are ready
        // when results arrive.
        binding.rvBlogList.setupRecyclerView(itemListener(this))
        // The false flag is passed with the retry listener; its meaning comes from the list view.
        binding.rvBlogList.setRetryListener(false, retryListener(this))
        binding.rvBlogList.setOnSwipeRefreshLayout(swipeRefreshListener(this))
        viewModel.loadBlogs()
    }


    override fun onItemClick(data: BlogListData) {
        // The arguments built from the clicked item carry the blog id that BlogDetailFragment
        // reads as "key_blog_id".
        AppNavigator.navigate(this,R.id.action_blog_list_to_blogDetailFragment, actionToBlogDetail(data))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BlogListBinding.inflate(inflater, container, false)

    override fun bindClickListeners() {
    }
}
