package com.app.clivi.ui.home.fullscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.media.BaseFragment
import app.binding.FragmentFullscreenImageBinding
import images.loadImage

/**
 * Shows one image full screen, taken from the "web_url" argument; with no arguments or no such key
 * the view is left empty.
 */
class FullscreenImageFragment : BaseFragment() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentFullscreenImageBinding.inflate(inflater, container, false)

    override fun initView() {
        val bundle = arguments;
        bundle?.let { it ->
            val url = it.getString("web_url")
            url?.let {
                (binding as FragmentFullscreenImageBinding).ivFullscreen.loadImage(it)
            }

        }

    }


    override fun setListeners() {

    }

    override fun observeData() {

    }
}
