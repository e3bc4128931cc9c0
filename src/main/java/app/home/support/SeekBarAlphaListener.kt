/*
 * Ties the alpha seek bar to the color preview. For a 0–100 bar, progress 40 gives alpha 0.4 and
 * the label "40%". Progress is also copied into the picker's selectedPosition. fromUser is not
 * checked, so changes made in code take the same path as changes made by the user.
 */
package app.home.support

import android.widget.SeekBar

class SeekBarAlphaListener(
    val picker: SuperCommentOptionAdapter,
    val holder: SuperCommentOptionAdapter.OptionViewHolder)
     : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        picker.selectedPosition = progress
        holder.binding.colorPreview.setAlpha(progress.toFloat() / 100)
        holder.binding.tvAlphaPercent.text = "$progress%"

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
