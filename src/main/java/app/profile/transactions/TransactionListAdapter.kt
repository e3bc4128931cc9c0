/*
 * Binds transaction records into RecyclerView rows. Each row shows an added or redeemed label, an
 * amount in Euro or in GG coins depending on the list type fixed at construction, and the creation
 * time converted from a UTC timestamp to the device's time zone. onCreateViewHolder always makes
 * the one TransactionViewHolder type that onBindViewHolder expects.
 */
package app.profile.transactions

import android.view.ViewGroup
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemTransactionBinding
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.profile.TransactionListData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

class TransactionListAdapter private constructor(
    private val listType: String,
    private val transactions: ArrayList<TransactionListData?>,
) : BaseListAdapter<TransactionListData?>(transactions) {

    /**
     * The context argument is not used; the adapter starts with an empty list.
     */
    constructor(listType: String, context: Context) : this(listType, arrayListOf())

    inner class TransactionViewHolder(val binding: ListItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type, and null entries below, return early, so a recycled row keeps
        // the text from its previous binding.
        if (holder !is TransactionViewHolder) return

        val transactionData = transactions[position] ?: return
        val transactionBinding = holder.binding

        // Any value other than "credit", null included, shows the redeemed label.
        val transactionType = transactionData.transactionType
        transactionBinding.tvTransactionType.text = transactionBinding.root.context.getString(
            if (transactionType == "credit") R.string.lbl_added else R.string.lbl_redeemed
        )

        // String.format uses the default locale, so an earningAmount of 12.5 shows as "12.50 Euro"
        // or "12,50 Euro" depending on the device.
        if (listType == "euroEarningTransactions") {
            transactionBinding.tvTransactionAmount.text =
                "${String.format("%.2f", transactionData.earningAmount)} Euro"
        } else {
            transactionBinding.tvTransactionAmount.text =
                "${transactionData.ggCoins} ${transactionBinding.root.context.getString(R.string.lbl_gg_coins)}"
        }

        // createdAt must not be null; the !! throws before the date fields are set.
        val createdAt = transactionData.createdAt!!
        // The trailing Z is matched as a literal, so the parser's zone is set to UTC explicitly.
        val originalFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
        )
        originalFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The target format has no zone set, so it prints in the device's default zone, and month
        // names follow the default locale.
        val targetFormat = SimpleDateFormat("dd MMM, yyyy HH:mm", Locale.getDefault())
        val date = originalFormat.parse(createdAt)
        // parse throws on text that does not match the pattern; "2024-03-05T14:07:00.000Z" becomes
        // "05 Mar, 2024 14:07" on a device in UTC.
        val formattedDate = targetFormat.format(date!!)

        transactionBinding.tvTransactionDate.text = formattedDate
    }


    /**
     * attachToRoot is false because RecyclerView attaches row views itself; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TransactionViewHolder(
            ListItemTransactionBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_transaction, parent, false)
            )
        )
}
