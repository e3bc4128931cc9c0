/*
 * Loads the default profile images and lets the user pick one from a 3D carousel, showing the pick
 * in a large preview. onCreate marks the result as loading and launches
 * DefaultImagesFetchCoroutine. The observer then appends a successful list to images, hands it to
 * the adapter and preselects the first entry. Carousel selections index the same images list, so
 * it must stay in step with the adapter's items. selectedImage holds the current pick.
 */
package com.app.clivi.ui.auth.defaultimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.auth.defaultimage.ClickHandler
import app.auth.defaultimage.DefaultImageAdapter
import app.auth.defaultimage.DefaultImagesFetchCoroutine
import app.auth.defaultimage.HiltFragment
import databinding.DefaultImageBinding
import app.belsavo.viewstate.MiscUtils
import images.ImageLoader
import network.ApiResult
import com.app.clivi.data.models.response.home.ImageResponse
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.belsavo.viewstate.typed.handleViewState
import app.auth.defaultimage.submitList

/**
 * Lets the user pick one of the default profile images from a carousel.
 */

@AndroidEntryPoint
class DefaultImageFragment : HiltFragment<DefaultImageBinding>() {

    private val viewModel: DefaultImageViewModel by viewModels()
    private lateinit var adapter: DefaultImageAdapter
    /**
     * Its indices match the carousel positions, and the selection listener reads from it by
     * position.
     */
    private val images = ArrayList<ImageResponse>()
    /**
     * Stays null until a successful load returns at least one image or the user selects a carousel
     * item.
     */
    var selectedImage: ImageResponse? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set synchronously before the fetch is launched, so the loading state is in place ahead
        // of any response.
        viewModel.results.setValue(ApiResult.Loading())
        viewModel.viewModelScope.launch(block = DefaultImagesFetchCoroutine(viewModel, null))
        // Created here so it exists before setupContent attaches it to the carousel. It starts
        // empty and is filled once results arrive.
        adapter = DefaultImageAdapter(ArrayList())
    }

    override fun observeState() {
        with(viewModel) {
            results.observe(this@DefaultImageFragment) {
                it?.let {
                    MiscUtils.handleViewState(
                        it, binding!!.layout, null,
                    ) {
                        // Status 1 (DEFAULT_CODE + 1) marks success. The data list is asserted
                        // non-null and appended to images.
                        if (it != null && it.status == DEFAULT_CODE + 1) {
                            images.addAll(it.data!!)
                            adapter.submitList(images)
                            // DEFAULT_CODE also serves as index 0, so the first image is previewed
                            // and preselected. With an empty list nothing is selected.
                            if (images.isNotEmpty()) {
                                ImageLoader.load(
                                    binding!!.ivProfileImage,
                                    images[DEFAULT_CODE].filePath
                                )
                                binding!!.ivImgSelected.visibility = View.VISIBLE
                                selectedImage = images[DEFAULT_CODE]
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupContent() {
        // The flag defaults to false, so unless is_edit_profile is true the host must be an
        // OnboardingActivity for the cast below.
        val hideChrome = arguments?.getBoolean("is_edit_profile", false) == true
        if (!hideChrome) {
            (activity as OnboardingActivity).setChromeVisible(
                true,
                false
            )
        }
        with(binding!!) {
            with(crvDefaultImages) {
                this.setAdapter(this@DefaultImageFragment.adapter)
                set3DItem(true)
                setAlpha(true)
                // Sets the spacing factor between carousel items, alongside the 3D and alpha
                // effects enabled above.
                setIntervalRatio(0.7f)

                setItemSelectListener(object : CarouselLayoutManager.OnSelected {
                    // position indexes images directly, which assumes the adapter shows that same
                    // list.
                    override fun onItemSelected(position: Int) {
                        ImageLoader.load(
                            binding!!.ivProfileImage,
                            images[position].filePath
                        )
                        selectedImage = images[position]
                        binding!!.ivImgSelected.visibility = View.VISIBLE
                    }
                })
            }
            btnUpload.setOnClickListener(ClickHandler(DEFAULT_CODE, this@DefaultImageFragment))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): DefaultImageBinding {
        return DefaultImageBinding.inflate(inflater, group, false)
    }

    override fun onViewDestroyed() {}
}
