package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DialogFilterPostBinding
import com.app.clivi.R
import com.app.clivi.data.models.response.MetadataResponseItem
import com.google.android.material.chip.Chip

/**
 * Filters a game's posts: the upload date (one chip per choice that the metadata gives) and the
 * visualization (a slider between the metadata's minimum and maximum). Apply hands the slider
 * value, the chip's number (1..6) and its label to the listener; Cancel clears the filter.
 */
class GamePostFilterDialog : HiltBaseFragment<DialogFilterPostBinding>() {

    interface FilterListener {
        fun onApply(value: Float, chipId: Int, date: String)
        fun onCancel()
    }

    private var filterListener: FilterListener? = null
    private var metadataItems: List<MetadataResponseItem> = emptyList()
    private var selectedDate: String = ""
    private var selectedValue: Float = 0f

    fun setFilterListener(listener: FilterListener) {
        filterListener = listener
    }

    /** The metadata that gives the choices, and the filter applied now. */
    fun setDefaultValue(items: List<MetadataResponseItem>, date: String, value: Float) {
        metadataItems = items
        selectedDate = date
        selectedValue = value
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFilterPostBinding =
        DialogFilterPostBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.BottomSheetDialogTheme)
    }

    override fun initView() {
        val dates = metadataItems.firstOrNull { it.uploadDate != null }?.uploadDate
        val labels = listOf(dates?.jsonMember1, dates?.jsonMember2, dates?.jsonMember3, dates?.jsonMember4, dates?.jsonMember5, dates?.jsonMember6)
        binding.cgUploadDate.isSingleSelection = true
        labels.forEachIndexed { index, label ->
            if (label == null) return@forEachIndexed
            binding.cgUploadDate.addView(Chip(requireContext()).apply {
                id = index + 1
                text = label
                isCheckable = true
                isChecked = label == selectedDate
            })
        }
        val range = metadataItems.firstOrNull { it.visualization != null }?.visualization
        val from = (range?.min ?: 0).toFloat()
        val to = (range?.max ?: 100).toFloat().coerceAtLeast(from + 1)
        binding.sliderVisualization.valueFrom = from
        binding.sliderVisualization.valueTo = to
        binding.sliderVisualization.value = selectedValue.coerceIn(from, to)
    }

    override fun setupListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener {
            filterListener?.onCancel()
            dismiss()
        }
        binding.btnApply.setOnClickListener {
            val chipId = binding.cgUploadDate.checkedChipId
            val date = binding.cgUploadDate.findViewById<Chip>(chipId)?.text?.toString().orEmpty()
            filterListener?.onApply(binding.sliderVisualization.value, if (chipId == -1) 0 else chipId, date)
            dismiss()
        }
    }
}
