/*
 * A bottom sheet for picking a recruitment filter from what one metadata item offers. The caller
 * sets metadata, the filter in force and the listener as properties before showing it. initData
 * fills two spinners and one check box per designation and preselects from the filter. Apply reads
 * the views back into a fresh RecruitmentFilter through selectedFilter.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import app.binding.DialogFilterRecruitmentBinding
import app.live.DebouncedClickListener
import app.media.BaseBindingDialog
import com.app.clivi.R
import com.app.clivi.data.models.request.game.RecruitmentFilter
import com.app.clivi.data.models.response.MetadataResponseItem

/**
 * Filter of a game's recruitment profiles over the choices the metadata ("recruitmentFilter")
 * gives: a language, a country, designations and the hours; Apply hands the filter to the
 * listener, Cancel tells it to drop the filter.
 */
class RecruitmentFilterDialog : BaseBindingDialog<DialogFilterRecruitmentBinding>() {

    interface FilterListener {
        fun onApply(filter: RecruitmentFilter)
        fun onCancel()
    }

    /**
     * Read once by initData when the views are built; null metadata leaves every choice empty.
     */
    var metadata: MetadataResponseItem? = null
    var filter: RecruitmentFilter? = null
    var listener: FilterListener? = null

    /**
     * Read again at each use, so the spinner positions and these lists stay index-aligned only
     * while metadata is unchanged.
     */
    private val languages get() = metadata?.recruitmentLanguage.orEmpty()
    /**
     * Hours are Ints here while the filter holds a Float, so both preselecting and reading
     * convert.
     */
    private val hours get() = metadata?.hours.orEmpty()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogFilterRecruitmentBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /** Fills the choices from the metadata and opens on the filter in force. */
    override fun initData() = binding.run {
        // Spinner rows come straight from the lists, so a spinner position is an index into
        // languages or hours.
        spLanguage.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, languages)
        spHours.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, hours)
        metadata?.designation.orEmpty().forEach { designation ->
            llDesignations.addView(CheckBox(requireContext()).apply {
                text = designation
                // Checked only when the filter in force lists this exact designation text.
                isChecked = filter?.designation?.contains(designation) == true
            })
        }
        // The filter's country wins; without one, the metadata's country fills the field.
        etCountry.setText(filter?.country ?: metadata?.country.orEmpty())
        // A language not in the list gives indexOf -1, which coerceAtLeast turns into the first
        // row.
        filter?.recruitmentLanguage?.let { spLanguage.setSelection(languages.indexOf(it).coerceAtLeast(0)) }
        // The Float is truncated before the lookup: an hours of 8.0 selects the row holding 8, and
        // 8.5 also selects 8.
        filter?.hours?.let { spHours.setSelection(hours.indexOf(it.toInt()).coerceAtLeast(0)) }
        // Makes the run block, and so initData, return Unit rather than the last call's value.
        Unit
    }

    override fun bindClickListeners() {
        binding.btnApply.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
    }

    /**
     * Built from the views' current state: an empty spinner gives null, a blank country gives
     * null, and the designations keep the order their boxes were added.
     */
    private fun selectedFilter() = binding.run {
        RecruitmentFilter(
            recruitmentLanguage = spLanguage.selectedItem as String?,
            country = etCountry.text?.toString()?.takeIf { it.isNotBlank() },
            designation = (0 until llDesignations.childCount)
                .map { llDesignations.getChildAt(it) as CheckBox }
                .filter { it.isChecked }
                .map { it.text.toString() },
            hours = (spHours.selectedItem as Int?)?.toFloat()
        )
    }

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                // Each Apply builds a new filter object; the filter property the sheet opened with
                // is left as it was.
                R.id.btnApply -> listener?.onApply(selectedFilter())
                R.id.btnCancel -> listener?.onCancel()
            }
            // Runs after either button's listener call, so the sheet always closes.
            dismiss()
        }
    }
}
