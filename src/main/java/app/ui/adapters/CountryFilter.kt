package app.ui.adapters

import android.widget.Filter

import java.util.Locale

internal class CountryFilter(private val adapter: CountryAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return if (constraint != null) {
            // Builds a fresh list of matches on this thread, which is then handed on as the result.
            val matches = ArrayList<String>()

            adapter.originalItems.forEach {
                // Case-insensitive substring match in the default locale, so "ind" matches
                // "India".
                if (it.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                    matches.add(it)
                }
            }
            FilterResults().apply {
                values = matches
                count = matches.size
            }
        } else {
            // A null constraint yields the full original list.
            FilterResults().apply {
                values = adapter.originalItems
                count = adapter.originalItems.size
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        val sequence = results.values as? List<String>
      
      
        // When nothing matches, the count is 0 and the adapter is left empty.
        if (sequence != null) {
            adapter.clear()
            sequence?.forEach {
                adapter.add(it)
            }
            adapter.notifyDataSetChanged()
        }
    }

}
