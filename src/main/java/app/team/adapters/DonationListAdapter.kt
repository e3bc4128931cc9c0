/*
 * Builds RecyclerView rows for a list of donations, each showing the donor's photo and name, the
 * donation day, and a sentence about the coins added with the coin part coloured.
 * onCreateViewHolder inflates the row, checks that each required child exists and wraps them in an
 * InfoRowBinding held by a DonationViewHolder. onBindViewHolder then fills that binding from the
 * entry at the same position in donations, which is the list object also handed to
 * BaseListAdapter. Taps on the photo reach the DonationListener with the donor name the row
 * currently shows.
 */
package app.team.adapters

import android.view.ViewGroup
import android.widget.TextView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.InfoRowBinding
import app.belsavo.session.NavConstants
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView
import com.app.clivi.data.models.response.teams.DonationListData
import com.google.android.material.textview.MaterialTextView
import extensions.inflate
import app.image.loadImage
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class DonationListAdapter(private val listener: DonationListener,
                          val donations: ArrayList<DonationListData?> = arrayListOf()): BaseListAdapter<DonationListData>(donations) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.list_item_donation)
        // Tracks the view that is looked up, for the error message
        var missingId = R.id.ivProiflePic
        val ivProiflePic = ViewBindings.findChildViewById<RoundedImageView>(view, R.id.ivProiflePic)
        if (ivProiflePic != null) {
            missingId = R.id.tvDate
            val tvDate = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvDate)
            if (tvDate != null) {
                missingId = R.id.tvName
                val tvName = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvName)
                if (tvName != null) {
                    missingId = R.id.tvStatus
                    val tvStatus = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvStatus)
                    if (tvStatus != null) {
                        val layout = view as ConstraintLayout
                        return DonationViewHolder(InfoRowBinding(layout, ivProiflePic, tvDate, tvName, tvStatus, 0))
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Each id is assigned just before its own
        // lookup, so missingId names the first missing child; for example, a layout without tvName
        // stops the chain with missingId equal to R.id.tvName.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DonationViewHolder -> {
                val data = donations[position]

                // A null entry, or an entry whose userID is null, binds nothing, so the holder's
                // views keep what they last showed.
                data?.also { donationData ->
                    holder.binding.apply {
                        data.userID?.let { donor ->
                            secondTextView.text = donor.name
                            imageView.loadImage("${NavConstants.lastMessage}${donor.photo}")

                            val createdAt = donationData.createdAt!!
                            // The trailing Z in the pattern is a quoted literal rather than a
                            // zone. The result is reformatted as day of month plus abbreviated
                            // month name, both in the device's default locale.
                            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            val targetFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                            val date = originalFormat.parse(createdAt)

                            firstTextView.text = targetFormat.format(date!!)

                            val color = ContextCompat.getColor(rootView.context, R.color.colorPink)
                            (separatorView as TextView).text = SpannableStringBuilder()
                                .append("${rootView.context.getString(R.string.lbl_added)} ")
                                .apply {
                                    // beforeLength is taken before the coin text is added. append
                                    // runs while the end argument is being evaluated and returns
                                    // the builder, so its length is the new end: a 6-character
                                    // prefix followed by a 10-character coin phrase gives a span
                                    // from 6 to 16. INCLUSIVE_EXCLUSIVE keeps the later append
                                    // outside the colour, and a null ggCoins shows as 0.
                                    val beforeLength = length
                                    setSpan(
                                        ForegroundColorSpan(color),
                                        beforeLength,
                                        append("${donationData.ggCoins ?: 0} ${rootView.context.getString(R.string.lbl_gg_coins)}").length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                                .append(" ${rootView.context.getString(R.string.lbl_to_team)}")

                        }
                    }


                }
            }
        }
    }

    inner class DonationViewHolder(val binding: InfoRowBinding): RecyclerView.ViewHolder(binding.rootView) {
        init {
            // The callback gets the donor name as text from secondTextView, not from the data
            // entry, so it reports whatever the row was last bound to.
            binding.imageView.setOnClickListener {
                binding.secondTextView.text?.toString()?.let {
                    listener.onDonorClicked(it)
                }
            }
        }
        }

    interface DonationListener {
        fun onDonorClicked(name: String)
    }
}
