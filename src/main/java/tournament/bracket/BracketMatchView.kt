/*
 * Holds the views of one bracket cell. They are looked up once when the holder is made, so binding
 * needs no further findViewById calls. The alias gives the same class the name the adapter uses.
 */
package tournament.bracket

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.HeightAnimation
import com.app.clivi.R

/** The views of one bracket cell (layout_cell_brackets): the competitor and the lines to the next round. */
class BracketMatchView(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val container: View = itemView.findViewById(R.id.bracketContainer)
    @JvmField val nameText: TextView = itemView.findViewById(R.id.tvBracketName)
    @JvmField val logoImage: ImageView = itemView.findViewById(R.id.ivBracketLogo)
    @JvmField val topLine: View = itemView.findViewById(R.id.vBracketTopLine)
    @JvmField val bottomLine: View = itemView.findViewById(R.id.vBracketBottomLine)
    @JvmField val separator: View = itemView.findViewById(R.id.vBracketSeparator)
    @JvmField val connector: View = itemView.findViewById(R.id.vBracketConnector)
    /**
     * This field starts null and is public and mutable, so the code that binds the holder can keep
     * a height animation for the cell here.
     */
    @JvmField var heightAnimation: HeightAnimation? = null
}

/** The bracket adapter names its cell holder so. */
typealias BracketViewHolder = BracketMatchView
