/*
 * Shows a list of expandable question-and-answer rows backed by the FaqsData list passed to the
 * base adapter. Each bound row reads the item's isExpanded flag to show or hide the answer and
 * turn the arrow, and gets a FaqItemClickListener built from the adapter, the position and the
 * item.
 */
package app.faq

import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.FaqItemBinding
import app.media.BaseListAdapter
import com.app.clivi.R
import extensions.inflate
import com.app.clivi.data.models.response.profile.FaqsData
import com.app.clivi.ui.profile.settings.helpcenter.FAQsFragment

class FaqAdapter(val listener: FaqListener, val faqs: ArrayList<FaqsData> = ArrayList()) :
    BaseListAdapter<FaqsData>(faqs) {
    /**
     * The activity argument is not used; the fragment itself becomes the listener, so FAQsFragment
     * must implement FaqListener.
     */
    constructor(activity: FragmentActivity?, fragment: FAQsFragment) : this(fragment)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FaqItemBinding.bind(parent.inflate(R.layout.faq_list_item))
        return FaqViewHolder(binding)
    }

    inner class FaqViewHolder(val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is FaqViewHolder) {
            return
        }
        /**
         * Null entries skip binding. Both lambdas receive the same list element, so item and
         * category refer to one object.
         */
        faqs[position]?.also { item ->

            faqs[position]?.also { category ->
                holder.binding.subItem.visibility = if (category.isExpanded) View.VISIBLE else View.GONE
                // Expanded rows turn the arrow 180 degrees, and collapsed rows reset it to 0. Both
                // cases are set because recycled holders keep the last rotation.
                if (category.isExpanded) {
                    holder.binding.ivExpandArrow.rotation = 180F
                } else {
                    holder.binding.ivExpandArrow.rotation = 0F
                }

                holder.binding.itemTitle.text = category.question
                holder.binding.subItemGenre.text = category.answer

                holder.binding.rlMainTitle.setOnClickListener(
                    FaqItemClickListener(
                        this,
                        position,
                        category,
                        item
                    )
                )

            }
        }

    }

    interface FaqListener {
        fun onFaqClicked(item: FaqsData)
    }
}
