/*
 * Shows a list of image responses as rows, each loading its file path into the profile image view
 * of an inflated item layout. The list passed in is the one the adapter reads for both count and
 * binding, and submitList replaces its contents in place and then redraws.
 */
package app.auth.defaultimage

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.binding.ProfileImageBinding
import extensions.inflate
import images.ImageLoader
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.home.ImageResponse

class DefaultImageAdapter(val images: ArrayList<ImageResponse>) :
    BaseListAdapter<ImageResponse>(@Suppress("UNCHECKED_CAST") (images as ArrayList<ImageResponse?>)) {
    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ImageViewHolder -> {
                // A null entry or a null path skips loading, so the row view is left as it is.
                val imageUrl = images[position]?.filePath
                imageUrl?.let { ImageLoader.load(viewHolder.binding.ivProfileImage, it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            ProfileImageBinding.bind(
                parent.inflate(R.layout.list_item_default_image)
            )
        )
    }
    inner class ImageViewHolder(val binding: ProfileImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/** Shows the given images in place of the ones shown. */
fun DefaultImageAdapter.submitList(list: List<ImageResponse>) {
    images.clear()
    images.addAll(list)
    // Every row is rebound, since the whole list may have changed.
    notifyDataSetChanged()
}
