/*
 * Binds TournamentItem entries to rows showing the title, entry-fee text, award, logo and a
 * platform icon, with a click listener on the thumbnail. The list given to the constructor is cast
 * and handed to BaseListAdapter as the same instance, so changes through either are seen by both.
 * The secondary constructor starts from an empty list. Platform icons are chosen by comparing the
 * item's platform with string resources. View holders are built by looking up each child view in
 * order and throwing if one is missing.
 */
package u7

import android.view.ViewGroup
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseListAdapter
import binding.TournamentItemBinding
import com.app.clivi.R
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView
import com.app.clivi.data.models.response.tournament.TournamentItem
import com.google.android.material.textview.MaterialTextView
import app.belsavo.session.NavConstants
import androidx.viewbinding.ViewBindings
import extensions.inflate
import images.ImageLoader
import java.util.Locale

class TournamentAdapter(
    val tournamentList: ArrayList<TournamentItem>,
    val clickListener: TournamentClickListener,
    activity: FragmentActivity
) :
    BaseListAdapter<TournamentItem>(tournamentList as ArrayList<TournamentItem?>) {

    /**
     * Resolves every label and platform string during binding. It holds the activity for the
     * adapter's lifetime.
     */
    var context: Context = activity

    /**
     * Starts with a new empty list, which must then be filled through the shared list for rows to
     * appear.
     */
    constructor(clickListener: TournamentClickListener, activity: FragmentActivity) :
            this(ArrayList(), clickListener, activity)

    inner class TournamentViewHolder(val binding: TournamentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TournamentViewHolder) {
            // A null entry leaves the row unbound, keeping whatever a recycled holder last showed.
            tournamentList[position]?.let {
                with(holder.binding) {
                    val tournament = tournamentList[position]
                    tournament?.let {
                        tvTournamentName.text = it.title
                        // Only isPaid == true counts as paid, so false and null both show the free
                        // label. When paid, an entryFeeCollection of 50 gives "+50" plus the
                        // spread-out label, and a null fee gives "+0".
                        if (it.isPaid == true) {
                            tvGGSpent.text =
                                "+${it.entryFeeCollection ?: 0} ${context.getString(R.string.lbl_gg_spread_out)}"
                        } else {
                            tvGGSpent.text = "${context.getString(R.string.free)}"
                        }
                        // Only the exact awardType "ggcoin" shows a coin count, with a null count
                        // shown as 0. Any other type shows awardOther as-is.
                        if (it.awardType == "ggcoin") {
                            tvAward.text =
                                "${it.awardGgCoin ?: 0} ${context.getString(R.string.lbl_gg_coins)}"
                        } else {
                            tvAward.text = it.awardOther
                        }
                        // The logo address is NavConstants.lastMessage followed directly by logo,
                        // with nothing inserted between them.
                        ImageLoader.loadImage(
                            ivThumbTournamentImage, "${NavConstants.lastMessage}${it.logo}"
                        )


                        // Matching depends on the string values for the device's locale. Only the
                        // PlayStation label is lowercased with Locale.ROOT before comparing, so
                        // the platform must equal that label in lower case, while every other
                        // label needs an exact match.
                        if (tournament?.platform == context.getString(R.string.lbl_playstation).lowercase(
                                Locale.ROOT
                            )
                        ) {
                            ivPlatform.setImageResource(R.drawable.ic_playstation)
                        } else if (tournament.platform == context.getString(R.string.lbl_xbox)) {
                            ivPlatform.setImageResource(R.drawable.ic_xbox)
                        } else if (tournament.platform == context.getString(R.string.lbl_nintendo)) {
                            ivPlatform.setImageResource(R.drawable.ic_nintendo)
                        } else if (tournament.platform == context.getString(R.string.lbl_asus_rog)) {
                            ivPlatform.setImageResource(R.drawable.ic_asus_rog)
                        } else if (tournament.platform == context.getString(R.string.lbl_google_stadio)) {
                            ivPlatform.setImageResource(R.drawable.ic_google_stadia)
                        } else if (tournament.platform == context.getString(R.string.lbl_snes_classic)) {
                            ivPlatform.setImageResource(R.drawable.ic_snes_classic)
                        } else if (tournament.platform == context.getString(R.string.lbl_pc)) {
                            ivPlatform.setImageResource(R.drawable.ic_pc)
                        } else if (tournament.platform == context.getString(R.string.lbl_cross_platform)) {
                            ivPlatform.setImageResource(R.drawable.ic_snes_classic)
                        } else {
                            // When no label matches, the icon is cleared so a recycled row does
                            // not keep the previous tournament's platform image.
                            ivPlatform.setImageDrawable(null)
                        }

                        // Only the thumbnail is clickable here, and its listener captures this
                        // bind's position and item.
                        ivThumbTournamentImage.setOnClickListener(
                            TournamentItemClickListener(
                                this@TournamentAdapter, position, tournament, 0
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.row_tournament_list_item)
        // Each required child is looked up in turn; the last id tried is reported if one is missing
        var missingId = R.id.ivPlatform
        val platformImage = ViewBindings.findChildViewById(view, R.id.ivPlatform) as AppCompatImageView?
        if (platformImage != null) {
            missingId = R.id.ivThumbTournamentImage
            val thumbImage = ViewBindings.findChildViewById(view, R.id.ivThumbTournamentImage) as RoundedImageView?
            if (thumbImage != null) {
                missingId = R.id.tvAward
                val awardText = ViewBindings.findChildViewById(view, R.id.tvAward) as MaterialTextView?
                if (awardText != null) {
                    missingId = R.id.tvGGSpent
                    val spentText = ViewBindings.findChildViewById(view, R.id.tvGGSpent) as MaterialTextView?
                    if (spentText != null) {
                        missingId = R.id.tvTournamentName
                        val nameText =
                            ViewBindings.findChildViewById(view, R.id.tvTournamentName) as MaterialTextView?
                        if (nameText != null) {
                            // The root is cast to ConstraintLayout only after all five lookups
                            // succeed.
                            val layout = view as ConstraintLayout
                            return TournamentViewHolder(
                                TournamentItemBinding(layout, platformImage, thumbImage, awardText, spentText, nameText)
                            )
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if tvAward is absent, missingId holds
        // R.id.tvAward, and its resource name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Implemented by the adapter's owner and kept as clickListener. The tapped item arrives as a
     * nullable argument.
     */
    interface TournamentClickListener {
        fun onTournamentClick(data: TournamentItem?)
    }
}
