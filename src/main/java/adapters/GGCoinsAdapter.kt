/*
 * Shows coin plans as rows with a title, a duration and a checkbox, with one plan selected at a
 * time. Each plan's isSelected flag drives its checkbox, and selectedPosition remembers the last
 * tapped row. A tap clears the previous row's flag, marks the tapped plan, tells the listener and
 * redraws every row.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.GGCoinsData
import extensions.inflate
import app.binding.RowPromoteCoinsListBinding as ImageTextRowBinding

class GGCoinsAdapter(private val ggCoinsList : ArrayList<GGCoinsData>,
                     @JvmField val listener : GGCoinsClickListener?,) : BaseListAdapter<GGCoinsData>(ggCoinsList as ArrayList<GGCoinsData?>) {

    companion object {
        /** The row type of a coin plan (GGCoinsViewHolder is inner, so the constant stands here). */
        const val DEFAULT_VIEW_TYPE = 0
    }

    /** The coin plans, under the name app.game.GameItemClickListener reads. */
    @JvmField val coins: ArrayList<GGCoinsData> = ggCoinsList

    /**
     * -1 means no row has been tapped yet, so the first tap clears nothing.
     */
    @JvmField
    var selectedPosition = -1

    interface GGCoinsClickListener{
        fun onCoinSelected(data: GGCoinsData)
    }

    inner class GGCoinsViewHolder(val binding: ImageTextRowBinding) : RecyclerView.ViewHolder(binding.layout)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GGCoinsViewHolder) {
            val data: GGCoinsData? = ggCoinsList[position]
            data?.let {
                holder.binding.textView.text = it.title
                holder.binding.secondView.text = it.duration
                // The check is set both ways on every bind because a recycled row keeps the
                // previous plan's checkbox state.
                if(it.isSelected){
                    (holder.binding.firstView as CheckBox).isChecked = true
                } else
                    (holder.binding.firstView as CheckBox).isChecked = false

                (holder.binding.firstView as CheckBox).setOnClickListener(GameItemClickListener(position, it))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GGCoinsViewHolder(ImageTextRowBinding.bind(parent.inflate(R.layout.row_promote_coins_list)))
    }

    private inner class GameItemClickListener(private val position: Int,
        val data : GGCoinsData)
        : View.OnClickListener {

        override fun onClick(v: View?) {
            // Only the plan at the old selectedPosition is cleared. For example, with row 2
            // selected, a tap on row 5 clears plan 2, sets selectedPosition to 5 and marks plan 5,
            // while tapping row 5 again clears it and re-marks it, so it stays checked.
            ggCoinsList.onEachIndexed { index, item ->
                if(selectedPosition == index){
                    item.isSelected = false
                }
            }
            selectedPosition = position
            data.isSelected = true
            listener?.onCoinSelected(data)
            // A full redraw is needed because two rows change, and because a tapped checkbox
            // toggles its own view, which the rebind then corrects from the flags.
            notifyDataSetChanged()
        }

    }

}
