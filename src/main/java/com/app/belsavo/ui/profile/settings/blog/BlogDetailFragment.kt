/*
 * Shows one blog post. loadData takes the blog id from the fragment arguments and asks
 * SettingsViewModel for its detail, and BlogDetailObserver renders each result. The fragment also
 * owns an optional ExoPlayer: it plays on resume, pauses on stop, and is released when the
 * activity finishes or the fragment is destroyed.
 */
package com.app.clivi.ui.profile.settings.blog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.BlogDetailBinding
import app.blog.BlogDetailFragmentBase
import app.blog.BlogDetailObserver
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.app.clivi.ui.profile.settings.SettingsViewModel
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class BlogDetailFragment : BlogDetailFragmentBase<BlogDetailBinding>(), Player.EventListener {
    companion object {
        const val INITIAL_INDEX = 0
    }

    var player: SimpleExoPlayer? = null

    private val viewModel: SettingsViewModel by viewModels()
    private var blogId = ""

    private val backClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            if (v.id == R.id.btnbackBlog) {
                // Calls onStop directly so playback pauses, and may be released, before navigating
                // back.
                onStop()
                requireActivity().onBackPressed()
            }
        }
    }

    override fun bindClickListeners() {
        binding.btnbackBlog.setOnClickListener(backClickListener)
    }

    override fun observeViewModel() {
        viewModel.blog.observe(this, BlogDetailObserver(this))
    }


    override fun loadData() {
        // If there are no arguments the safe call yields null, and toString turns it into the text
        // "null".
        blogId = arguments?.getString("key_blog_id", "").toString()
        viewModel.getBlogDetail(blogId)
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BlogDetailBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true)
    }

    override fun onStop() {
        super.onStop()
        player?.setPlayWhenReady(false)
        // When the activity is only in the background, the player is kept so onResume can start it
        // again.
        if (requireActivity().isFinishing){
            player?.release()
            player = null
        }
    }

    override fun onDestroy() {
        // Releasing here also covers a player that onStop kept because the activity was not
        // finishing.
        player?.release()
        player = null
        super.onDestroy()
    }
}
