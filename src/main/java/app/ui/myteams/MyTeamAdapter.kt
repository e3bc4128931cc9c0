/*
 * Fills RecyclerView rows with team entries, each showing an image, a name, a member count against
 * size, a reformatted creation date and a vacancy checkbox. Rows are inflated from
 * list_item_my_team and held in MyTeamViewHolder. MyTeamViewHolder forwards taps on the whole row
 * to the OnTeamClickListener passed in. The items come from the list handed to the base adapter,
 * which may hold nulls.
 */
package app.ui.myteams

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseListAdapter
import app.binding.ListItemMyTeamBinding
import images.ImageLoader
import app.belsavo.session.NavConstants
import extensions.inflate
import com.app.clivi.R
import com.app.clivi.data.models.request.team.MyTeamData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class MyTeamAdapter(

    private val listener: OnTeamClickListener,

    items: ArrayList<MyTeamData?> = ArrayList()

) : BaseListAdapter<MyTeamData>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ListItemMyTeamBinding.bind(parent.inflate(R.layout.list_item_my_team))

        return MyTeamViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as MyTeamViewHolder

        // Null entries are skipped, so their row keeps whatever it showed before.
        val data = items[position] ?: return

        ImageLoader.loadImage(NavConstants.lastMessage, data.teamImage, viewHolder.binding.ivTeam)

        viewHolder.binding.tvTeamName.text = data.teamName

        viewHolder.binding.tvMembers.text = "${data.teamMembers} / ${data.teamSize}"

        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

        val outputFormat: DateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())

        // createdAt must be non-null and must match the input pattern; otherwise the non-null
        // assertion or parse throws.
        val date = inputFormat.parse(data.createdAt!!)

        viewHolder.binding.tvDate.text = outputFormat.format(date!!)

        viewHolder.binding.cbAvailableStatus.isChecked = data.teamvacancyStatus ?: false

        // Only a true status shows the available label; false and null both show the full label.
        viewHolder.binding.cbAvailableStatus.text =
            if (data.teamvacancyStatus == true) {
                viewHolder.binding.root.resources.getString(R.string.lbl_available)
            } else {
                viewHolder.binding.root.resources.getString(R.string.lbl_full)
            }
    }

    inner class MyTeamViewHolder(val binding: ListItemMyTeamBinding) :

        RecyclerView.ViewHolder(binding.root) {

        init {

            // The position is read at tap time, and getOrNull drops taps on out-of-range or null
            // items.
            binding.root.setOnClickListener {

                (items.getOrNull(layoutPosition))?.let { data ->

                    listener.onTeamClick(data)

                }

            }

        }

    }

    interface OnTeamClickListener {

        fun onTeamClick(data: MyTeamData)

    }

}
