/*
 * Reacts to a palette pick by painting the option holder's preview in the chosen color and setting
 * its alpha bar back to 100. It then records the color in the picker's recent colors and
 * reattaches the recent-colors grid with the given adapter. Last, it forwards the pick to the
 * picker's own clickListener.
 */
package app.home.support

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.app.clivi.data.models.ColorPalateData
import com.app.clivi.data.models.RecentColorData

class ColorPickedCallback(
    val picker: SuperCommentOptionAdapter,
    val holder: SuperCommentOptionAdapter.OptionViewHolder,
    val adapter: RecentColorAdapter
) : ColorPaletteAdapter.OnColorSelectedListener {
    override fun onColorSelected(
        position: Int,
        data: ColorPalateData
    ) {
        val g = picker.clickListener
        val b1 = holder
        val c = adapter
            b1.binding.colorPreview.setBackgroundColor(Color.parseColor(data.hex))
            b1.binding.sbAlpha.setProgress(100)
            // At exactly 10 entries the oldest entry is dropped before the new one is appended, so
            // the list stays at 10. For example, with 10 entries, picking red removes the first
            // entry and adds red at the end.
            if (picker.recentColors.size == 10) {
                picker.recentColors.removeFirst()
                picker.recentColors.add(RecentColorData(data.color, data.hex))
            } else {
                picker.recentColors.add(RecentColorData(data.color, data.hex))
            }

            // The recent colors are laid out as a grid with 5 columns, so 10 entries fill two
            // rows.
            val layoutManager = GridLayoutManager(b1.binding.root.context, 5)
            b1.binding.rvRecentColors.layoutManager = layoutManager
            b1.binding.rvRecentColors.adapter = c

            g.onColorSelected(data)
    }
}
