/*
 * Listens for taps on recent colors for the given picker; the handler body is empty, so a tap has
 * no effect here.
 */
package app.home.support

import com.app.clivi.data.models.RecentColorData

class RecentColorCallback(val picker: SuperCommentOptionAdapter) : RecentColorAdapter.OnColorClickListener {
    override fun onColorClick(color: RecentColorData) {
    }
}
