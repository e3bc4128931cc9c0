/*
 * Shows the same image in three frames side by side with the stored caption and shares the one the
 * user picked as a JPEG to Instagram's story camera. initView reads the image path, loads the
 * caption in a coroutine, builds the three entries and attaches the adapter. The adapter reports a
 * tap through onFrameSelected, which records the position. The previous and next buttons move
 * currentPosition between 0 and 2. The share button needs a recorded selection: it hides the
 * checkboxes, scrolls to the frame, then draws that frame's view to a file after a short delay.
 */
package com.app.clivi.ui.home.addpost

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.addpost.SharePostFragmentBase
import binding.FragmentSharePostBinding
import app.live.DebouncedClickListener
import app.belsavo.viewstate.MessageUtils
import adapters.PostFrameAdapter
import adapters.PostFrameAdapter.OnFrameSelectListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.app.clivi.R
import com.app.clivi.data.models.SharePostData
import com.app.clivi.ui.home.HomeViewModel
import android.content.Intent
import android.graphics.Bitmap
import app.lifecycle.ChatUtils
import files.getUriForFile
import java.io.File

class SharePostFragment : SharePostFragmentBase<FragmentSharePostBinding>(), OnFrameSelectListener {

    /**
     * Scoped to the activity, so initView's reset of shareUrl is seen by every fragment sharing
     * this model.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private lateinit var imgPath: String
    private var sharePostAdapter: PostFrameAdapter? = null
    /**
     * Moved here only by the previous and next buttons, and kept between 0 and 2 by their checks.
     */
    private var currentPosition = START_INDEX
    private val sharePosts = ArrayList<SharePostData>()
    /**
     * Adapter position kept as text; empty means nothing is picked, which blocks sharing.
     */
    private var selectedPosition = ""
    private var caption = ""
    /**
     * A single listener handles all three buttons, telling them apart by view id.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnShare -> {
                    if (selectedPosition.isEmpty()) {
                        MessageUtils.showFragmentSnackbar(
                            this@SharePostFragment,
                            binding.rootSharePost,
                            getString(R.string.error_select_anyone_view_to_share)
                        )
                    } else {
                        // Scrolling makes sure the chosen frame has a laid-out view, because
                        // openInstagramCamera finds it with findViewByPosition and does nothing if
                        // none exists.
                        binding.rvPostImageShare.layoutManager?.scrollToPosition(selectedPosition.toInt())
                        sharePostAdapter?.showCheckboxes = false
                        sharePostAdapter?.notifyDataSetChanged()
                        // The 100 ms wait lets the list rebind without checkboxes and finish
                        // scrolling before the frame is drawn.
                        Handler(Looper.getMainLooper()).postDelayed({
                            openInstagramCamera()
                        }, 100)
                    }

                }

                R.id.btnPrevious -> {
                    if (currentPosition != START_INDEX) {
                        currentPosition -= 1
                        binding.rvPostImageShare.layoutManager?.scrollToPosition(currentPosition)

                    }
                }

                R.id.btnNext -> {
                    // Index 2 is the last of the three entries built in initView, so Next at 2
                    // does nothing.
                    if (currentPosition != 2) {
                        currentPosition += 1
                        binding.rvPostImageShare.layoutManager?.scrollToPosition(currentPosition)
                    }
                }
            }
        }
    }

    companion object {
        const val START_INDEX = 0
    }

    override fun onFrameSelected(position: Int, data: SharePostData) {
        // For example, tapping the third frame stores "2".
        selectedPosition = position.toString()
    }

    /**
     * The result from the story camera is not used.
     */
    private val activityLauncher =
        registerForActivityResult(StartActivityForResult()) {

        }

    override fun setListeners() {
        binding.btnShare.setOnClickListener(clickListener)
        binding.btnPrevious.setOnClickListener(clickListener)
        binding.btnNext.setOnClickListener(clickListener)
    }

    override fun setObservers() {
    }

    override fun initView() {
        // An empty path is used when the argument is missing.
        imgPath = requireArguments().getString("shareImagePath", "")
        // The frames are set up once the stored caption has been read, so the adapter gets it.
        viewLifecycleOwner.lifecycleScope.launch {
            caption = getDataStore().getCaption() ?: ""
            sharePosts.clear()
            // All three entries use the same image path and differ only in their numbers, 1 to 3.
            sharePosts.add(SharePostData(1, imgPath, 1))
            sharePosts.add(SharePostData(2, imgPath, 2))
            sharePosts.add(SharePostData(3, imgPath, 3))
            // A retained adapter is reused on view recreation and attached to the new RecyclerView.
            if (sharePostAdapter == null) {
                sharePostAdapter =
                    PostFrameAdapter(requireContext(), sharePosts, caption, this@SharePostFragment)
            } else {
                sharePostAdapter?.notifyDataSetChanged()
            }
            binding.rvPostImageShare.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvPostImageShare.adapter = sharePostAdapter
            binding.rvPostImageShare.scrollToPosition(0)
        }
        // Runs at once, without waiting for the caption coroutine above.
        homeViewModel.shareUrl.value = ""
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSharePostBinding =
        FragmentSharePostBinding.inflate(inflater, container, false)

    /**
     * The chosen frame is drawn to a picture and handed to Instagram's story camera; without
     * Instagram the screen says so.
     */
    private fun openInstagramCamera() {
        // The frame view can be missing if it is not laid out yet, and then sharing stops without
        // a message.
        val frame = binding.rvPostImageShare.layoutManager?.findViewByPosition(selectedPosition.toInt()) ?: return
        // A fixed name in the cache directory, so each share overwrites the last picture.
        val file = File(requireContext().cacheDir, "share_post.jpg")
        // The stream is closed by use even if compression throws; 90 is the JPEG quality.
        file.outputStream().use { ChatUtils.drawToBitmap(frame).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
            .setDataAndType(getUriForFile(requireContext(), file), "image/jpeg")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The share is only launched when some app can handle the action; otherwise a snackbar is
        // shown.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            activityLauncher.launch(intent)
        } else {
            MessageUtils.showFragmentSnackbar(this, binding.rootSharePost, getString(R.string.error_instagram_not_installed))
        }
    }
}
