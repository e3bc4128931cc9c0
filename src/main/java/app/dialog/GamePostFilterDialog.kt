/*
 * A bottom sheet that narrows a game's posts by upload period and by a visualization value. The
 * caller sets the listener and calls setDefaultValue before the view is built. initData then adds
 * one radio button per period, checks the one whose label is in force, and sizes the seek bar from
 * the metadata's range. Apply or Cancel reports to the listener, then the sheet closes.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.SeekBar
import app.binding.DialogFilterPostsBinding
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.app.clivi.data.models.response.MetadataResponseItem

/**
 * Filter of a game's posts over the choices the metadata gives: an upload date (one of its numbered
 * periods, 1 to 6) and a visualization value between its min and max; Apply hands the value, the
 * period's number and its label to the listener, Cancel tells it to drop the filter.
 */
class GamePostFilterDialog : HiltBaseFragment<DialogFilterPostsBinding>() {

    interface FilterListener {
        fun onApply(value: Float, chipId: Int, date: String)
        fun onCancel()
    }

    /**
     * Null until setFilterListener is called; with none set, both buttons only close the sheet.
     */
    private var listener: FilterListener? = null
    private var metadata: List<MetadataResponseItem> = emptyList()
    /**
     * The filter in force; read when initData first fills the views, and never written back by the
     * sheet.
     */
    private var selectedDate: String = ""
    private var selectedValue: Float = 0F

    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    /** The metadata to choose from and the filter in force (its date label and value). */
    fun setDefaultValue(metadata: List<MetadataResponseItem>, date: String, value: Float) {
        this.metadata = metadata
        selectedDate = date
        selectedValue = value
    }

    /**
     * Takes the first metadata item that has an upload date and drops null slots. The radio ids
     * (index + 1) therefore number the labels that are present, not the slot names.
     */
    private val periods: List<String>
        get() = metadata.firstOrNull { it.uploadDate != null }?.uploadDate?.let {
            listOfNotNull(it.jsonMember1, it.jsonMember2, it.jsonMember3, it.jsonMember4, it.jsonMember5, it.jsonMember6)
        }.orEmpty()

    /**
     * With no visualization in the metadata, the range falls back to 0 to 100.
     */
    private val minValue get() = metadata.firstOrNull { it.visualization != null }?.visualization?.min ?: 0
    private val maxValue get() = metadata.firstOrNull { it.visualization != null }?.visualization?.max ?: 100

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogFilterPostsBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the bottom sheet theme is in place before the dialog window is made
        // from it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /** One radio button a period (its id is the period's number), and the value's bar. */
    override fun initData() = binding.run {
        periods.forEachIndexed { index, label ->
            rgUploadDate.addView(RadioButton(requireContext()).apply {
                // Ids start at 1, so neither 0 nor the group's -1 for "nothing checked" matches a
                // period.
                id = index + 1
                text = label
                // Matched on label text, so only a period whose label equals selectedDate starts
                // checked.
                isChecked = label == selectedDate
            })
        }
        // The bar runs from 0 to max minus min and stands for min plus its progress. With min 10,
        // max 60 and value 25, the bar's max is 50 and its progress 15.
        sbVisualization.max = maxValue - minValue
        // toInt truncates and the result is clamped to the bar. A value of 80 gives progress 50,
        // shown as 60; a value of 25.9 gives progress 15.
        sbVisualization.progress = (selectedValue.toInt() - minValue).coerceIn(0, sbVisualization.max)
        showValue()
    }

    private fun showValue() {
        binding.tvVisualization.text = getString(R.string.lbl_distance_from_game, currentValue())
    }

    /**
     * The inverse of initData's mapping: progress 15 with min 10 reads back as 25.0.
     */
    private fun currentValue() = (binding.sbVisualization.progress + minValue).toFloat()

    override fun bindClickListeners() {
        binding.sbVisualization.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Redraws the label on every change, whether it comes from the user or from code.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = showValue()
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.btnApply.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
    }

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnApply -> {
                    // This is -1 when no period is checked. getOrNull(-2) then gives an empty
                    // label and coerceAtLeast turns the number into 0, so Apply still reports,
                    // with no period.
                    val period = binding.rgUploadDate.checkedRadioButtonId
                    val label = periods.getOrNull(period - 1).orEmpty()
                    listener?.onApply(currentValue(), period.coerceAtLeast(0), label)
                }
                R.id.btnCancel -> listener?.onCancel()
            }
            // Runs after either button's listener call, so the sheet always closes.
            dismiss()
        }
    }
}
