/*
 * Adds one row type to the shared list adapter. View type 0 gets a plan row, any other type falls
 * back to the base adapter, and binding fills only plan rows. The price button gets a handler
 * rebuilt on each bind, and the info icon calls the listener directly; with no listener, info taps
 * do nothing.
 */
package app.ralnoza

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowCoinPlanBinding
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.ggcoin.PlanData
import extensions.inflate
import images.ImageLoader

/**
 * The coin plans of the coin store: each row shows a plan's logo, title, coins and price. A tap on
 * the price buys the plan, one on the info icon explains it. [isOffer] marks the list of plans on
 * offer, whose price is shown as the offer.
 */
class CoinPlanAdapter(
    val mediaPath: String,
    val plans: ArrayList<PlanData>,
    @JvmField val listener: PlanClickListener?,
    val isOffer: Boolean
) : BaseListAdapter<PlanData>(plans as ArrayList<PlanData?>) {

    /**
     * onPlanClick has a default that forwards to onPlanBuy, so implementers need only the two
     * abstract methods.
     */
    interface PlanClickListener {
        fun onPlanBuy(data: PlanData)
        fun onPlanInfo(data: PlanData)

        /** A tap on a plan's price buys it. */
        fun onPlanClick(data: PlanData) = onPlanBuy(data)
    }

    inner class PlanViewHolder(val binding: RowCoinPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) PlanViewHolder(RowCoinPlanBinding.bind(parent.inflate(R.layout.row_coin_plan)))
        else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * A position outside the list, or a null entry, binds nothing.
         */
        val plan = items.getOrNull(position) ?: return
        /**
         * Rows built by the base adapter for other view types are skipped.
         */
        if (holder !is PlanViewHolder) return
        holder.binding.apply {
            tvPlanTitle.text = plan.planTitle
            // The coin count comes before the localized label, with a space between them: 500
            // coins reads as 500 followed by the label.
            tvPlanCoins.text = "${plan.ggCoins} ${root.context.getString(R.string.lbl_gg_coins)}"
            // The euro sign is fixed, and the price shows as it prints; for example, 4.99 reads as
            // € 4.99.
            btnPlanPrice.text = "€ ${plan.price}"
            // Selected only in the offer list and only for plans flagged as on offer; a null flag
            // counts as false.
            btnPlanPrice.isSelected = isOffer && plan.isOnOffer == true
            // The image address is mediaPath joined directly to the plan's logo value.
            ImageLoader.loadImage(ivPlanLogo, mediaPath + plan.logo)
            // A new handler on each bind carries this row's current position and plan, so a
            // recycled row does not act for the plan it showed before.
            btnPlanPrice.setOnClickListener(PlanClickListener(this@CoinPlanAdapter, position, plan, 0))
            ivPlanInfo.setOnClickListener { listener?.onPlanInfo(plan) }
        }
    }
}
