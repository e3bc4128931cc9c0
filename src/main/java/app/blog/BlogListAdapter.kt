/*
 * Shows a list of BlogListData rows, each with a title, a thumbnail and a video marker. The
 * thumbnail URL is mediaPath followed by the post's image. The marker appears only for type
 * "video". A tap on the thumbnail is forwarded to the owning BlogListFragment, which serves as the
 * click listener.
 */
package app.blog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowBlogListItemBinding
import app.belsavo.image.load
import app.media.BaseListAdapter
import com.app.clivi.data.models.response.profile.BlogListData
import com.app.clivi.ui.profile.settings.blog.BlogListFragment

class BlogListAdapter(
    activity: FragmentActivity,
    private val mediaPath: String,
    fragment: BlogListFragment,
    items: ArrayList<BlogListData?> = ArrayList(),
) : BaseListAdapter<BlogListData>(items) {

    /**
     * The fragment passed in is the listener, so BlogListFragment must implement
     * OnBlogClickListener.
     */
    @JvmField val listener: OnBlogClickListener = fragment

    inner class BlogViewHolder(val binding: RowBlogListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowBlogListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BlogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of another type is skipped without binding.
        val viewHolder = holder as? BlogViewHolder
        viewHolder?.binding?.let { binding ->
            items[position]?.let { post ->
                val item = items[position]
                with(binding) {
                    binding.tvBlogTitle.text = post.blogTitle
                    // Example: mediaPath "media/" and image "a.jpg" load "media/a.jpg".
                    binding.ivBlogImage.load(mediaPath+item?.image)
                    // Visibility is set in both branches because a recycled row may still carry
                    // the previous post's state.
                    if (post.type == "video") {
                        binding.ivVideoType.visibility = View.VISIBLE
                    } else {
                        binding.ivVideoType.visibility = View.GONE
                    }
                    // Only the thumbnail is clickable. The bound post is handed to the listener.
                    binding.ivBlogImage.setOnClickListener { listener.onItemClick(post) }
                }
            }
        }
    }

    interface OnBlogClickListener {
        fun onItemClick(postItem: BlogListData?)
    }
}
