/*
 * Binds super comment option rows in a RecyclerView, and only the row at position zero loads a
 * color palette from a bundled raw JSON resource into a 12-column grid. Each bind builds a
 * recent-color adapter and a palette adapter over the shared colorPalette and recentColors lists.
 * The palette callback receives this adapter, the holder and the recent-color adapter. context
 * must be non-null before any row binds, because the adapters and the raw resource read both
 * dereference it.
 */
package app.home.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseListAdapter
import binding.SuperCommentOptionBinding
import com.app.clivi.R
import com.app.clivi.data.models.ColorPalateData
import com.app.clivi.data.models.RecentColorData
import com.app.clivi.data.models.SuperCommentOptionData
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONException

class SuperCommentOptionAdapter(
    val commentOptionList: ArrayList<SuperCommentOptionData>,
    val context: Context?,
    var clickListener: OnColorSelectedListener
) :
    BaseListAdapter<SuperCommentOptionData>(commentOptionList as ArrayList<SuperCommentOptionData?>) {
    var selectedPosition = 0
    /**
     * Shared by every bind and refilled from the JSON each time row zero binds.
     */
    val colorPalette = ArrayList<ColorPalateData>()
    /**
     * Passed to each RecentColorAdapter; nothing in this class fills it.
     */
    val recentColors = ArrayList<RecentColorData>()

    interface OnColorSelectedListener {
        fun onColorSelected(colorName: ColorPalateData)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionViewHolder && commentOptionList[position] != null) {
            val superCommentData = commentOptionList[position]


            // The new listener replaces any listener left from an earlier bind of this recycled
            // holder.
            holder.binding.sbOpacity.setOnSeekBarChangeListener(SeekBarAlphaListener(this,holder))

            // Both adapters are built on every bind, but only row zero attaches the palette
            // adapter to a view.
            val recentColorAdapter = RecentColorAdapter(
                context!!,
                recentColors,
                RecentColorCallback(this)
            )

            val colorPaletteAdapter = ColorPaletteAdapter(
                context!!,
                colorPalette,
                ColorPickedCallback(this, holder, recentColorAdapter)
            )

            // Only the first row shows the color palette
            if (position == 0) {
                colorPalette.clear()
                try {
                    // A JSONException or IOException stops parsing and keeps any colors added so
                    // far, and the visibility changes below still run.
                    val obj = holder.readPaletteJson()
                    // The resource must be a top-level array of objects with string fields color
                    // and hex; a missing key makes getString throw.
                    val array = JSONArray(obj)
                    for (i in 0 until array.length()) {
                        val `object` = array.getJSONObject(i)
                        val color = `object`.getString("color")
                        val hex = `object`.getString("hex")
                        val colorPaletteData = ColorPalateData(color,hex)
                        // colorPalette is cleared before parsing, so rebinding row zero does not
                        // append the whole palette again.
                        colorPalette.addAll(listOf(colorPaletteData))
                        // With 12 columns, for example, 24 colors fill two grid rows.
                        val gridLayoutManager = GridLayoutManager(holder.itemView.context, 12)
                        holder.binding.rvCologPalateList.layoutManager = gridLayoutManager
                        holder.binding.rvCologPalateList.adapter = colorPaletteAdapter
                    }
                } catch (e: JSONException) {
                } catch (e: IOException) {
                }

                // Only row zero sets these views visible; other rows leave them as the layout or
                // an earlier bind set them.
                holder.binding.cvBackgroung.visibility = View.VISIBLE
                holder.binding.clColorPalate.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Every row uses OptionViewHolder, and attachToParent is false because RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(
            SuperCommentOptionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class OptionViewHolder(val binding: SuperCommentOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Reads the bundled color palette JSON from the raw resources
        @Throws(IOException::class)
        fun readPaletteJson(): String {
            val sb = StringBuilder()
            var inputStream: InputStream? = null
            try {
                inputStream = context!!.resources.openRawResource(R.raw.colore_palate)
                val bufferedReader =
                    BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                while (true) {
                    // readLine strips line breaks, so lines are joined without separators; this
                    // leaves the JSON valid, since breaks are only whitespace between tokens.
                    val readLine = bufferedReader.readLine() ?: break
                    sb.append(readLine)
                }
            } finally {
                // Closing in finally releases the raw stream even when reading throws; the reader
                // wraps this stream, so it needs no separate close.
                inputStream?.close()
            }
            return sb.toString()
        }
    }
}
