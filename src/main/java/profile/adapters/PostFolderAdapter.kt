/*
 * Shows post folders in a RecyclerView, drawing position 0 as an add-folder cell and every later
 * position as a folder row. Both the item count and each bind read postFolderList, so index 0
 * holds an entry that the add cell uses only as click data. Clicks go out through
 * PostFolderListener: the add icon calls onFolderClick with its entry and view, and a folder
 * thumbnail calls onFolderMenuClick.
 */
package profile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.clivi.R
import com.app.clivi.data.models.response.profile.PostFolderData

import app.binding.RowPostFolderListItemBinding
import app.binding.RowAddFolderItemBinding
import app.media.BaseListAdapter
import glide.GlideRequests as ImageRequestManager

class PostFolderAdapter(
    fragment: FragmentActivity,
    private val glide: ImageRequestManager,
    private val mediaPath: String,
    private val postFolderList: ArrayList<PostFolderData>,
    private val listener: PostFolderListener
) : BaseListAdapter<PostFolderData>(postFolderList) {

    /**
     * Counts every entry, including the one at index 0 that getItemViewType turns into the add
     * cell.
     */
    override fun getItemCount(): Int {
        return postFolderList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddFolderViewHolder) {
            val data = postFolderList[position]
            if (data != null) {
                // Given getItemViewType, the add cell only sits at position 0, so this tag is 0.
                holder.binding.icAdd.tag = position
                holder.binding.icAdd.setOnClickListener {
                    listener.onFolderClick(data, it)
                }
            }

        } else if (holder is PostFolderViewHolder) {
            val data = postFolderList[position]
            if (data != null) {
                // The name must be non-null, since !! throws otherwise; an empty name or the
                // literal text "null" hides the whole cell.
                if (data.name!!.isNotEmpty() && data.name != "null") {
                    holder.binding.rootCellFolder.visibility = View.VISIBLE
                } else {
                    holder.binding.rootCellFolder.visibility = View.GONE
                }
                holder.binding.tvPostFolderName.text = data.name

                // an empty folder shows no thumbnail and the empty label
                if (data.postId?.isEmpty() != true) {
                    if (holder.binding != null) {
                        // Reached when postId is non-empty or null; the first post's media is
                        // appended to mediaPath, so "posts/" and "a.jpg" load "posts/a.jpg".
                        val resId = data.postId?.firstOrNull()?.media
                        glide.load(mediaPath + resId)
                            .into(holder.binding.ivThumbPostFolderImage)
                    }
                    holder.binding.tvEmpty.visibility = View.GONE
                } else {
                    if (holder.binding != null) {
                        // Loading an empty string still targets the image view, so a recycled
                        // row's earlier thumbnail request is replaced.
                        glide.load("")
                            .into(holder.binding.ivThumbPostFolderImage)
                    }
                    // Both branches set tvEmpty because view holders are reused between folders.
                    holder.binding.tvEmpty.visibility = View.VISIBLE
                }

                // Only the thumbnail opens the folder.
                holder.binding.ivThumbPostFolderImage.setOnClickListener {
                    listener.onFolderMenuClick(data)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gives a folder row; any other type, which is 2 from getItemViewType, gives the
        // add cell.
        if (viewType == 1)
            return PostFolderViewHolder(
                RowPostFolderListItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_post_folder_list_item, parent, false)
                )
            )

        else
            return AddFolderViewHolder(
                RowAddFolderItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_add_folder_item, parent, false)
                )
            )
    }

    // the first cell is the add-folder button
    override fun getItemViewType(position: Int): Int {
        // With three entries, position 0 is the add cell and positions 1 and 2 are folder rows.
        return if (position == 0) 2 else 1
    }


    inner class AddFolderViewHolder(val binding: RowAddFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PostFolderViewHolder(val binding: RowPostFolderListItemBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * The host implements this; onFolderClick comes only from the add icon, onFolderMenuClick only
     * from a folder thumbnail.
     */
    interface PostFolderListener {
        fun onFolderClick(data: PostFolderData, view: View)
        fun onFolderMenuClick(data: PostFolderData)
    }
}
