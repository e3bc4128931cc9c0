/*
 * Shows recent colours as swatches. Each row's background is parsed from its item's hex string,
 * and a tap passes that item to the click listener.
 */
package app.home.support

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowRecentPalateItemBinding
import extensions.inflate
import com.app.clivi.R
import com.app.clivi.data.models.RecentColorData

class RecentColorAdapter(
    context: Context,
    recentColorData: ArrayList<RecentColorData>,
    listener: RecentColorCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This holds the caller's list itself, not a copy, so the item count and bindings follow that
     * list.
     */
    val colors: ArrayList<RecentColorData> = recentColorData

    @JvmField
    var listener: OnColorClickListener? = listener

    override fun getItemCount(): Int {
        return colors.size
    }

    /**
     * Every row uses the same layout, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.row_recent_palate_item)
        return RecentColorViewHolder(RowRecentPalateItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is RecentColorViewHolder) {
            val recentColorData = colors[position]
            if (recentColorData != null) {
                val color = colors[position]
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // such as a hex value without the leading #.
                holder.binding.ivPalateColor.setBackgroundColor(Color.parseColor(recentColorData.hex))
                holder.binding.ivPalateColor.setOnClickListener { listener?.onColorClick(recentColorData) }
            }
        }
    }

    interface OnColorClickListener {
        fun onColorClick(content: RecentColorData)
    }

    companion object {
        /** The row type of a colour (RecentColorViewHolder is inner, so the constant stands here). */
        const val initialValue = 0
    }

    inner class RecentColorViewHolder(val binding: RowRecentPalateItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
