/*
 * Binds profile posts from the base adapter's items into one row layout, with a thumbnail loaded
 * from mediaPath plus the post's media. What each row shows depends on three flags:
 * showPromoteButton and selectionEnabled are fixed at construction, while selectionMode can change
 * and only affects rows bound after the change. Taps on the thumbnail, checkbox and promote button
 * are passed to ProfilePostListener with the post.
 */
package profile.adapters

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.clivi.R
import com.app.clivi.data.models.response.profile.ProfilePostData

import app.binding.ProfilePostItemBinding
import app.media.BaseListAdapter
import glide.GlideRequests as ImageRequestManager

class ProfilePostAdapter(
    fragment: FragmentActivity,
    private val glide: ImageRequestManager,
    private val mediaPath: String,
    private val showPromoteButton: Boolean = false,
    items: ArrayList<ProfilePostData?> = ArrayList(),
    @JvmField val listener: ProfilePostListener,
    private val selectionEnabled: Boolean = false
) : BaseListAdapter<ProfilePostData>(items) {

    /**
     * When true, binds hide both promote views and show the checkbox; when false, the checkbox
     * visibility is left as the layout or an earlier bind set it.
     */
    var selectionMode: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfilePostViewHolder) {
            val data = items[position]
            if (data != null) {

                holder.binding.cellTabPost.visibility = if (data.title != null && data.title!!.isNotEmpty()) View.VISIBLE else View.GONE

                holder.binding.tvGameName.text = data.gameId?.name

                // For example, a viewCount of 12 shows as "12" followed by a space and the
                // lbl_view text.
                holder.binding.tvGamePostView.text =
                    "${data.viewCount} ${holder.binding.root.resources.getString(R.string.lbl_view)}"

                holder.binding.ivTypeVideo.visibility = if (data.type == "video")
                    View.VISIBLE
                else
                    View.GONE

                // A null isSelected leaves the checkbox in whatever state a recycled row last had.
                if (data.isSelected != null)
                    holder.binding.cbPost.isChecked = data.isSelected!!

                if (!selectionMode) {
                    if (showPromoteButton) {
                        // A null isPromoted counts as not promoted, so the promote button shows
                        // and the promoted badge hides.
                        holder.binding.btnPromote.visibility =
                            if (data.isPromoted != true) View.VISIBLE else View.GONE
                        holder.binding.ivPromotedView.visibility =
                            if (data.isPromoted == true) View.VISIBLE else View.GONE
                    } else {
                        // The promoted badge is not changed in this branch.
                        holder.binding.btnPromote.visibility = View.GONE
                    }
                } else {
                    holder.binding.ivPromotedView.visibility = View.GONE
                    holder.binding.btnPromote.visibility = View.GONE
                    holder.binding.cbPost.visibility = View.VISIBLE
                }

                // Whether the box can be tapped depends only on selectionEnabled, not on
                // selectionMode.
                holder.binding.cbPost.isEnabled = selectionEnabled

                // Passes the position as it was at bind time, along with the post.
                holder.binding.cbPost.setOnClickListener { listener.onPostCheckChanged(position, data) }

                glide.load(mediaPath + data.media)
                    .into(holder.binding.ivThumbGamePostImage)

                holder.binding.ivThumbGamePostImage.setOnClickListener {
                    listener.onPostMediaClick(data)
                }

                holder.binding.btnPromote.setOnClickListener { listener.onPostPromoteClick(data) }

            }
        }
    }

    /**
     * There is only one view type, so every position gets the same row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProfilePostViewHolder(
            ProfilePostItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_profile_post_list_item, parent, false)
            )
        )
    }

    // ViewHolder
    inner class ProfilePostViewHolder(val binding: ProfilePostItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface ProfilePostListener {
        fun onPostMediaClick(data: ProfilePostData)
        fun onPostCheckChanged(position: Int, data: ProfilePostData)
        fun onPostPromoteClick(data: ProfilePostData)
    }
}
