/*
 * The position and colour are fixed when the listener is built. adapter.listener is read on each
 * click, so whichever listener is set then gets those captured values.
 */
package app.listeners

import android.view.View
import app.home.support.ColorPaletteAdapter
import com.app.clivi.data.models.ColorPalateData

/**
 * The tap on a colour of the super comment palette: hands the colour and its position to the
 * palette's listener. [clickType] 2 is the palette cell, the only kind this listener is given.
 */
class ColorClickListener(
    private val adapter: ColorPaletteAdapter,
    private val position: Int,
    private val color: ColorPalateData,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onColorSelected(position, color)
    }
}
