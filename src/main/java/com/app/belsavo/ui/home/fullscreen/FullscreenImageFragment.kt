/*
 * Shows one image full screen: initView reads the "web_url" string from the fragment arguments and
 * loads it into ivFullscreen, and does nothing when the arguments or the URL are missing; no
 * listeners or view model observers are set.
 */
package com.app.clivi.ui.home.fullscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.media.BaseFragment
import app.binding.FragmentFullscreenImageBinding
import app.image.loadImage

class FullscreenImageFragment : BaseFragment<FragmentFullscreenImageBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFullscreenImageBinding =
        FragmentFullscreenImageBinding.inflate(inflater, container, false)

    override fun initView() {
        val bundle = arguments;
        bundle?.let { it ->
            val url = it.getString("web_url")
            url?.let {
                binding.ivFullscreen.loadImage(it)
            }

        }

    }


    override fun setListeners() {

    }

    override fun observeViewModel() {

    }
}
