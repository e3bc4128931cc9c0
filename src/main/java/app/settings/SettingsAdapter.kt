/*
 * Lists settings rows, each showing a title and an icon resource. A tap sends the row's current
 * position and item to the optional listener.
 */
package app.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemSettingsBinding
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.SettingItemData
import extensions.inflate

class SettingsAdapter(
    val list: ArrayList<SettingItemData>,  val listener: OnSettingItemClickListener?
) : BaseListAdapter<SettingItemData>(list) {

    interface OnSettingItemClickListener {
        fun onItemClick(position: Int, item: SettingItemData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return SettingViewHolder(ListItemSettingsBinding.bind(parent.inflate(R.layout.list_item_settings)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SettingViewHolder) {
            list[position]?.run {
                holder.binding.tvSettingItem.text = title
                // icon is used as a drawable resource id.
                holder.binding.ivSettingItem.setImageResource(icon)
            }
        }
    }

    inner class SettingViewHolder(val binding: ListItemSettingsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, so a row that moved after binding reports
                // its current index.
                listener?.onItemClick(adapterPosition, list[adapterPosition])
            }
        }
    }
}
