/*
 * Builds RecyclerView rows for a list of partners, each showing a logo, a name and a delete icon.
 * onCreateViewHolder checks that the three required children exist and wraps them in a
 * PartnerItemBinding held by a PartnerViewHolder. onBindViewHolder fills that binding from the
 * entry at the same position in peopleList. Delete taps go to the optional PartnerListener, and
 * deleteVisible decides whether the icon shows at all.
 */
package app.team.adapters

import android.view.ViewGroup
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.PartnerItemBinding
import images.ImageLoader
import app.belsavo.session.NavConstants
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.request.team.PartnerData
import com.google.android.material.textview.MaterialTextView
import extensions.inflate
import java.util.ArrayList

/**
 * peopleList is the same object passed to BaseListAdapter. Without a listener, delete taps do
 * nothing, and deleteVisible defaults to showing the icon.
 */
class PartnerListAdapter(
    val peopleList: ArrayList<PartnerData?> = arrayListOf(),
    private val listener: PartnerListener? = null,
    private val deleteVisible: Boolean = true
) : BaseListAdapter<PartnerData>(peopleList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.list_item_partner)
        // Tracks the view that is looked up, for the error message
        var missingId = R.id.ivDelete
        val ivDelete = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivDelete)
        if (ivDelete != null) {
            missingId = R.id.ivPartner
            val ivPartner = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPartner)
            if (ivPartner != null) {
                missingId = R.id.tvPartnerName
                val tvPartnerName = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvPartnerName)
                if (tvPartnerName != null) {
                    val layout = view as ConstraintLayout
                    return PartnerViewHolder(PartnerItemBinding(layout, ivDelete, ivPartner, tvPartnerName, 0))
                }
            }
        }
        // missingId names the first child whose lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PartnerViewHolder -> {
                // Null entries bind nothing, so a recycled row keeps its last contents.
                peopleList[position]?.also { data ->
                    holder.binding.apply {
                        // The base and the logo path are given to ImageLoader separately rather
                        // than joined here.
                        ImageLoader.loadImage(
                            NavConstants.lastMessage,
                            data.partnerLogo,
                            ivPartner
                        )

                        tvPartnerName.text = data.partnerName
                        // Set on every bind, so recycled rows always follow the adapter's setting.
                        ivDelete.visibility = if (deleteVisible) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    inner class PartnerViewHolder(val binding: PartnerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivDelete.setOnClickListener {
                // adapterPosition is -1 while the row is being removed, so a second quick tap
                // is ignored.
                val position = adapterPosition
                // The entry passed can itself be null when the list holds null at that position.
                // The list is not changed here.
                if (position != RecyclerView.NO_POSITION) listener?.onPartnerDeleted(peopleList[position])
            }
        }
    }

    interface PartnerListener {
        fun onPartnerDeleted(data: PartnerData?)
    }
}
