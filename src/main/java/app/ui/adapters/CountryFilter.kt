package app.ui.adapters

import android.widget.Filter

import java.util.Locale

internal class CountryFilter(private val adapter: CountryAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return if (constraint != null) {
            // Clears and refills the adapter's shared filteredItems list, which is then handed on
            // as the result.
            adapter.filteredItems.clear()

            adapter.originalItems.forEach {
                // Case-insensitive substring match in the default locale, so "ind" matches
                // "India".
                if (it.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                    adapter.filteredItems.add(it)
                }
            }
            FilterResults().apply {
                values = adapter.filteredItems
                count = adapter.filteredItems.size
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
      
      
        // When nothing matches, the count is 0 and the adapter keeps showing its previous items.
        if (results.count > 0) {
            adapter.clear()
            sequence?.forEach {
                adapter.add(it)
            }
            adapter.notifyDataSetChanged()
        }
    }

}
