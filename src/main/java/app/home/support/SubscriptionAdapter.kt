/*
 * Renders subscription plans. Each row shows the title, the price prefixed with a euro sign, the
 * duration with a singular or plural label, and a benefit line. The subscribe button gets a
 * SubscriptionClickListener carrying this adapter, the position and the item. The row count comes
 * from the subscriptions list, which is the same object given to the base adapter.
 */
package app.home.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemSubscriptionPlanBinding as PostFrameBinding
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.subscription.SubscriptionData

/**
 * Adapter for displaying subscription options.
 */
class SubscriptionAdapter(
    val subscriptions: ArrayList<SubscriptionData>,
    @JvmField val listener: OnSubscribeClickListener
) : BaseListAdapter<SubscriptionData>(subscriptions as ArrayList<SubscriptionData?>) {

    /** Interface for handling subscription item click events. */
    fun interface OnSubscribeClickListener {
        /** Callback for when a subscription item is clicked. */
        fun onSubscribeClicked(subscriptionData: SubscriptionData?)
    }

    override fun getItemCount(): Int = subscriptions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubscriptionViewHolder) {
            val item = subscriptions[position]
            item?.let {
                holder.binding.apply {
                    tvPackageName.text = item.packageTitle
                    // For example, a price of 9.99 renders as "€ 9.99".
                    tvPackageAmount.text = "€ ${item.price}"

                    // durationMonth must be non-null because of !!. A value of 3 takes the plural
                    // lbl_months, while 1 or 0 takes the singular lbl_month.
                    if (item.durationMonth!! > 1)
                        tvPackageExpiry.text = "${item.durationMonth} ${root.context.getString(R.string.lbl_months)}"
                    else
                        tvPackageExpiry.text = "${item.durationMonth} ${root.context.getString(R.string.lbl_month)}"
                    // The arguments are filled in the order title, price, duration, so the
                    // placeholders in msg_package_plan_benefit must expect that order and those
                    // types.
                    tvPackageContent.text = root.context.getString(
                        R.string.msg_package_plan_benefit,
                        item.packageTitle,
                        item.price,
                        item.durationMonth
                    )
                }
            }
            // This runs outside the let block, so a null item is still handed to the listener;
            // onSubscribeClicked accepts a nullable value for that case.
            holder.binding.btnSubscribePackage.setOnClickListener(
                SubscriptionClickListener(
                    this,
                    position,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching the view, because RecyclerView attaches rows itself.
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_subscription_plan, parent, false)

        val binding = PostFrameBinding.bind(inflater)
        return SubscriptionViewHolder(binding)
    }

    /**  ViewHolder for a subscription plan item. */
    inner class SubscriptionViewHolder(val binding: PostFrameBinding) :
        RecyclerView.ViewHolder(binding.root)

}
