/*
 * Shows each palette entry as a colored swatch in a RecyclerView. Every row is inflated from one
 * layout and wrapped in a binding, and binding reads the entry at the same position in the
 * constructor's list, so the row count always equals that list's size. Tapping a swatch hands this
 * adapter, the row position, the entry and the constant 2 to ColorClickListener. The listener
 * field is a public var, so it can be replaced after construction.
 */
package app.home.support

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowColorPalateItemBinding as ImageOnlyBinding
import extensions.inflate
import app.listeners.ColorClickListener
import com.app.clivi.R
import com.app.clivi.data.models.ColorPalateData

class ColorPaletteAdapter(
    context: Context,
    private val colors: ArrayList<ColorPalateData>,
    var listener: OnColorSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Interface for handling color selection.*/
    fun interface OnColorSelectedListener {
        /** Callback when a color is selected.*/
        fun onColorSelected(position: Int, data: ColorPalateData)
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever makes ColorViewHolder, so this check passes for every row
        // this adapter creates.
        if (holder is ColorViewHolder) {
            var color = colors[position]
            if (color != null) {
                var colorPalatedata = colors[position]

                holder.bind(color, position)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = parent.inflate(R.layout.row_color_palate_item)
        return ColorViewHolder(ImageOnlyBinding.bind(inflater))
    }

    inner class ColorViewHolder constructor(val binding: ImageOnlyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * It sets the color in color box and when item is clicked it will set that color in selected color box.
         */
        fun bind(color: ColorPalateData, position: Int) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else, so every hex value in the list must be
            // in one of those forms.
            binding.image.setBackgroundColor(Color.parseColor(color.hex))

            // A new listener is made on every bind, so the position and entry it carries always
            // match the row as it is currently bound.
            binding.image.setOnClickListener(ColorClickListener(this@ColorPaletteAdapter, position, color, 2)
            )
        }
    }
}
