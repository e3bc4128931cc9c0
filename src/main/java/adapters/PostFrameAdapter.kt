/*
 * Lists share-post frames as rows, each showing the picked image or a still from a video, the
 * "@"-prefixed user name, a logo or image placed for the row's frame_id, and an optional selection
 * checkbox. Every holder keeps a copy of its freshly inflated layout's constraints. Each bind
 * clones that copy, moves views for frames 1 to 3, and applies the result to the row. The
 * checkbox's click listener gets the adapter, position and item, and frameSelectListener() exposes
 * OnFrameSelectListener to it.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseListAdapter
import app.binding.PostFrameBinding
import com.app.clivi.R
import com.app.clivi.data.models.SharePostData
import com.bumptech.glide.Glide
import java.io.File
import app.game.PeopleClickListener
import extensions.inflate

/**
 * The list is cast to a nullable-element ArrayList for the base class. With erased generics this
 * is the same list object, and onBindViewHolder still checks each entry for null.
 */
class PostFrameAdapter(
    var context: Context, val postImages: ArrayList<SharePostData>,
    val userName: String,
    private val listener: OnFrameSelectListener?
) : BaseListAdapter<SharePostData>(postImages as ArrayList<SharePostData?>) {
    var selectedPosition = -1
    fun frameSelectListener(): OnFrameSelectListener? = listener
    /**
     * This is read on every bind, so after it changes, rows show the new visibility only once they
     * are rebound.
     */
    var showCheckboxes = true


    interface OnFrameSelectListener {
        fun onFrameSelected(position: Int, data: SharePostData)
    }

    companion object {
        val viewType = 0
    }

    inner class PostFrameHolder(val binding: PostFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is captured once from the freshly inflated row, before any frame changes, so it
         * holds the layout's own constraints. Binds start from a clone of it, so a recycled row
         * does not carry over the last frame's moves.
         */
        val baseConfig = ConstraintSet().apply { clone(binding.root) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PostFrameHolder -> {
                if (postImages[position] != null) {
                    val data = postImages[position]
                    data?.let {
                        holder.binding.apply {
                            // A fresh set is made for each bind. For a frame_id other than 1, 2 or
                            // 3 nothing is changed, so applyTo puts back the base layout.
                            val config = ConstraintSet()
                            config.clone(holder.baseConfig)
                            it.image?.let {
                                // Any path containing ".mp4" is treated as a video file and handed
                                // to Glide as a bitmap. Other paths go straight to setImageURI.
                                if (it.contains(".mp4")) {
                                    Glide.with(context).asBitmap()
                                        .load(File(it).toUri())
                                        .into(ivMainImageShare)
                                } else
                                    ivMainImageShare.setImageURI(it.toUri())
                            }
                            // Here `it` is the SharePostData again, since the image block above
                            // has closed. For a userName of "player1" this shows "@player1".
                            tvUserName.setText("@" + userName)

                            // Reposition the logo or the main image for the chosen frame
                            if (it.frame_id == 1) {
                                // In frame 1 the logo starts 70sdp from the parent's start and
                                // ends at the parent's end. With its top constraint cleared, it
                                // sits 20sdp above the parent's bottom.
                                config.connect(
                                    ivLogoShare.id,
                                    ConstraintSet.START,
                                    PARENT_ID,
                                    ConstraintSet.START,
                                    context.resources.getDimension(R.dimen._70sdp).toInt()
                                )
                                config.connect(
                                    ivLogoShare.id,
                                    ConstraintSet.END,
                                    PARENT_ID,
                                    ConstraintSet.END,
                                    0
                                )
                                config.clear(
                                    ivLogoShare.id,
                                    ConstraintSet.TOP
                                )
                                config.connect(
                                    ivLogoShare.id,
                                    ConstraintSet.BOTTOM,
                                    PARENT_ID,
                                    ConstraintSet.BOTTOM,
                                    context.resources.getDimension(R.dimen._20sdp).toInt()
                                )
                            } else if (it.frame_id == 2) {
                                // Frame 2 pins the main image's top and bottom to the parent, and
                                // then again to the parent with 80sdp margins. A later
                                // connect on the same side replaces the earlier one.
                                config.connect(
                                    ivMainImageShare.id,
                                    ConstraintSet.TOP,
                                    PARENT_ID,
                                    ConstraintSet.TOP,
                                    0
                                )
                                config.connect(
                                    ivMainImageShare.id,
                                    ConstraintSet.BOTTOM,
                                    PARENT_ID,
                                    ConstraintSet.BOTTOM,
                                    0
                                )
                                config.connect(
                                    ivMainImageShare.id,
                                    ConstraintSet.TOP,
                                    PARENT_ID,
                                    ConstraintSet.TOP,
                                    context.resources.getDimension(R.dimen._80sdp).toInt()
                                )
                                config.connect(
                                    ivMainImageShare.id,
                                    ConstraintSet.BOTTOM,
                                    PARENT_ID,
                                    ConstraintSet.BOTTOM,
                                    context.resources.getDimension(R.dimen._80sdp).toInt()
                                )
                            } else if (it.frame_id == 3) {
                                // Frame 3 moves the logo as frame 1 does, but with a 75sdp start
                                // margin. Its end constraint is left as in the base layout.
                                config.connect(
                                    ivLogoShare.id,
                                    ConstraintSet.START,
                                    PARENT_ID,
                                    ConstraintSet.START,
                                    context.resources.getDimension(R.dimen._75sdp).toInt()
                                )
                                config.clear(
                                    ivLogoShare.id,
                                    ConstraintSet.TOP
                                )
                                config.connect(
                                    ivLogoShare.id,
                                    ConstraintSet.BOTTOM,
                                    PARENT_ID,
                                    ConstraintSet.BOTTOM,
                                    context.resources.getDimension(R.dimen._20sdp).toInt()
                                )
                            }
                            // This replaces the row's constraints with config, undoing whatever
                            // the previous bind applied.
                            config.applyTo(root)
                            // The checkbox and its backing view are shown or hidden together, and
                            // GONE frees their space.
                            cbSelectCoinPlan.also {
                                if (showCheckboxes) {
                                    it.visibility = View.VISIBLE
                                    viewBackgroungCheckbox.visibility = View.VISIBLE
                                } else {
                                    it.visibility = View.GONE
                                    viewBackgroungCheckbox.visibility = View.GONE
                                }
                            }
                            // The checked state comes from the item, so a recycled checkbox shows
                            // this item's selection rather than the last one's.
                            cbSelectCoinPlan.isChecked = it.isSelected
                            // The listener is rebuilt on each bind, so it carries this bind's
                            // position and item, not those of the row's previous item.
                            cbSelectCoinPlan.setOnClickListener(
                                PeopleClickListener(
                                    this@PostFrameAdapter, position, it,
                                    1
                                )
                            )

                        }
                    }
                }

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is only one row type, whatever viewType holds. The row layout is inflated and
        // bound here, and PostFrameHolder snapshots its constraints at this point.
        return PostFrameHolder(PostFrameBinding.bind(parent.inflate(R.layout.row_post_frame_list)))
    }
}
