/*
 * A bottom sheet for filtering a game's teams by open state and size. The caller sets teamFilter,
 * teamSize and the listener before showing it, and initData reflects them. The radio group's
 * checked listener and the seek bar write the user's choices back into those same two fields.
 * Apply therefore reports their latest values.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.binding.DialogFilterTeamsBinding
import app.live.DebouncedClickListener
import app.media.BaseBindingDialog
import com.app.clivi.R

/**
 * Filter of a game's teams: open, close or all teams (FilterCheckedListener keeps the choice in
 * teamFilter) and a team size (0 for any); Apply hands both to the listener, Cancel resets it.
 */
class TeamFilterDialog : BaseBindingDialog<DialogFilterTeamsBinding>() {

    interface FilterListener {
        fun onApply(id: Int, type: String)
        fun onCancel()
    }

    var listener: FilterListener? = null
    /**
     * Zero means any size; the seek bar overwrites it on every move.
     */
    var teamSize: Int = 0
    /**
     * A plain field so FilterCheckedListener can write the user's choice straight into it.
     */
    @JvmField var teamFilter: String = "all"

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogFilterTeamsBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /** Opens on the filter in force. */
    override fun initData() = binding.run {
        // Compared with the lowercased option labels of the current locale. Only a value equal to
        // one of them checks Open or Close; any other value, including the default "all", checks
        // All.
        when (teamFilter) {
            getString(R.string.option_open).lowercase() -> rbTeamFilterOpen.isChecked = true
            getString(R.string.option_close).lowercase() -> rbTeamFilterClose.isChecked = true
            else -> rbTeamFilterAll.isChecked = true
        }
        // SeekBar clamps the progress to its range, but teamSize itself keeps the value given
        // until the bar moves.
        sbTeamSize.progress = teamSize
        tvTeamSize.text = getString(R.string.lbl_team_size) + ": " + teamSize
    }

    override fun bindClickListeners() {
        binding.rgTeamFilter.setOnCheckedChangeListener(FilterCheckedListener(this))
        binding.sbTeamSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Keeps teamSize in step with the bar, so Apply sends the last position.
                teamSize = progress
                binding.tvTeamSize.text = getString(R.string.lbl_team_size) + ": " + progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.btnApply.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
    }

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                // Sends the size first and the filter text second, matching the order of the
                // listener's parameters.
                R.id.btnApply -> listener?.onApply(teamSize, teamFilter)
                R.id.btnCancel -> listener?.onCancel()
            }
            // Runs after either button's listener call, so the sheet always closes.
            dismiss()
        }
    }
}
