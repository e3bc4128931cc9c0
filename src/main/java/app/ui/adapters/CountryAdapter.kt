/*
 * Lists country names and draws the entry equal to the selected name in pink. Searches run through
 * CountryFilter, which matches against originalItems and then clears and refills the adapter, so
 * getView always indexes the current filtered list.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import androidx.core.content.ContextCompat

import com.app.clivi.R
import com.google.android.material.textview.MaterialTextView


class CountryAdapter(
    context: Context,
    private val items: ArrayList<String>,
    private val selected: String
) : ArrayAdapter<String>(context, R.layout.list_item_country, items) {

    /**
     * ArrayAdapter uses items as its backing list, so clear() empties it, and without this
     * snapshot later searches would have nothing to match.
     */
    val originalItems = items.toList()
    val filteredItems = ArrayList<String>()

    // Internal Filter for search
    private var filter = CountryFilter(this)

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item_country, parent, false)

        // Lookup view for data population
        val tvCountry = view.findViewById<MaterialTextView>(R.id.tvCountry)
        tvCountry.text = items[position]


        // The else branch resets the colour on recycled rows that last showed the selected
        // country.
        if (items[position] == selected){
            tvCountry.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
        }else{
            tvCountry.setTextColor(ContextCompat.getColor(context, R.color.colorOffGrey))
        }

        // Return the completed view to render on screen
        return view
    }

}
