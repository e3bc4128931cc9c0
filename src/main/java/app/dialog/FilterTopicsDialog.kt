/*
 * Offers a topic filter as two radio groups that act as one: checking a button in either group
 * stores that button's tag in selectedTag and clears the other group. Apply hands selectedTag to
 * the listener's onApply, cancel calls onCancel, and the close icon only dismisses.
 * updateSelection pushes selectedTag back onto the buttons, so a preset tag shows as checked.
 */
package app.dialog

import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.FilterTopicsBinding
import app.live.DebouncedClickListener
import app.media.BaseBindingDialog
import com.app.clivi.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class FilterTopicsDialog : BaseBindingDialog<ViewBinding>(), RadioGroup.OnCheckedChangeListener {

    interface FilterTopicsListener {
        fun onApply(topic: String)
        fun onCancel()
    }

    /**
     * Must be assigned before apply or cancel is tapped; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: FilterTopicsListener
    /**
     * Empty means nothing is chosen, and apply passes that empty string to onApply unchanged.
     */
    var selectedTag: String = ""

    override fun setListeners() {
        val binding = this.binding as FilterTopicsBinding
        // One listener serves both groups; onCheckedChanged tells them apart by group id.
        binding.rgTopicsOne.setOnCheckedChangeListener(this)
        binding.rgTopicsTwo.setOnCheckedChangeListener(this)

        binding.btnApply.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
        binding.ivClose.setOnClickListener(clickListener)
    }

    val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            // Dispatch is by view id, and ids other than these three are ignored.
            when (v.id) {
                R.id.btnApply -> {
                    listener.onApply(selectedTag)
                    dismissDialog()
                }
                R.id.btnCancel -> {
                    listener.onCancel()
                    dismissDialog()
                }
                // Closing tells the listener nothing, unlike cancel.
                R.id.ivClose -> dismissDialog()
            }
        }
    }

    override fun updateSelection() {
        val binding = this.binding as FilterTopicsBinding
        // Actualizar visualmente las selecciones
        for (i in 0 until binding.rgTopicsOne.childCount) {
            // Every child of both groups must be a RadioButton, or this cast throws.
            val radioButton = binding.rgTopicsOne.getChildAt(i) as RadioButton
            // The tag is compared with == against a String, so only a String tag equal to
            // selectedTag matches, and every other button is unchecked. If the group listeners are
            // attached, checking a button fires onCheckedChanged, which stores the same tag again
            // and clears the other group.
            radioButton.isChecked = radioButton.tag == selectedTag
        }
        for (i in 0 until binding.rgTopicsTwo.childCount) {
            val radioButton = binding.rgTopicsTwo.getChildAt(i) as RadioButton
            radioButton.isChecked = radioButton.tag == selectedTag
        }
    }

    override fun onDialogHidden() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Uses the given inflater without the BELSAVOTheme wrapper the other two dialogs add, so
        // the layout takes the host context's theme.
        val view = inflater.inflate(R.layout.dialog_filter_topics, container, false)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnApply = view.findViewById<MaterialButton>(R.id.btnApply)
            ?: missingView(R.id.btnApply)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)
            ?: missingView(R.id.btnCancel)
        val ivClose = view.findViewById<ShapeableImageView>(R.id.ivClose)
            ?: missingView(R.id.ivClose)
        // The list layout and the title are left out of the binding, but the layout must still
        // contain both.
        view.findViewById<LinearLayout>(R.id.llFilterLives)
            ?: missingView(R.id.llFilterLives)
        val rgTopicsOne = view.findViewById<RadioGroup>(R.id.rgTopicsOne)
            ?: missingView(R.id.rgTopicsOne)
        val rgTopicsTwo = view.findViewById<RadioGroup>(R.id.rgTopicsTwo)
            ?: missingView(R.id.rgTopicsTwo)
        view.findViewById<MaterialTextView>(R.id.tvTitle)
            ?: missingView(R.id.tvTitle)

        // The root of the layout must be a ConstraintLayout.
        return FilterTopicsBinding(
            view as ConstraintLayout,
            btnApply,
            btnCancel,
            ivClose,
            rgTopicsOne,
            rgTopicsTwo
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.BottomSheetDialogTheme)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (group == null) return
        val binding = this.binding as FilterTopicsBinding
        when (group.id) {
            R.id.rgTopicsOne -> {
                // The tag of the newly checked button becomes the selection. For example, checking
                // a button in the first group sets selectedTag to its tag and leaves the second
                // group with nothing checked.
                selectedTag = group.findViewById<RadioButton>(group.checkedRadioButtonId).tag.toString()
                // clearCheck fires the group's listener with no button checked. Detaching the
                // listener first keeps that call from re-entering this method, where there would
                // be no checked button to read a tag from and selectedTag would be overwritten.
                binding.rgTopicsTwo.setOnCheckedChangeListener(null)
                binding.rgTopicsTwo.clearCheck()
                binding.rgTopicsTwo.setOnCheckedChangeListener(this)
            }
            R.id.rgTopicsTwo -> {
                selectedTag = group.findViewById<RadioButton>(group.checkedRadioButtonId).tag.toString()
                binding.rgTopicsOne.setOnCheckedChangeListener(null)
                binding.rgTopicsOne.clearCheck()
                binding.rgTopicsOne.setOnCheckedChangeListener(this)
            }
        }
    }
}
