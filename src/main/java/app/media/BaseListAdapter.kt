package app.media

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemProgressBinding
import androidx.viewbinding.ViewBindings
import extensions.inflateView
import com.app.clivi.R

/**
 * A null item marks the load-more row. addLoadMore appends it at the end.
 */
open class BaseListAdapter<T>(list: ArrayList<out T?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows: the very list the screen handed over (a list of its item type), which this adapter
     * also gives the load-more row (null) to.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val items: ArrayList<T?> = list as ArrayList<T?>

    fun clearItems() {
        items.clear()
        // trimToSize also releases the backing array's spare capacity after clearing.
        items.trimToSize()
        notifyDataSetChanged()
    }

    fun addItems(list: List<T?>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addLoadMore() {
        items.add(null)
        notifyDataSetChanged()
    }

    fun removeLoadMore() {
        // Only a trailing null is removed, so calling this with no load-more row present does
        // nothing.
        if (items.size > 0 && items[items.lastIndex] == null) {
            items.removeAt(items.lastIndex)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null items and out-of-range positions both report type 101, the progress row.
        return if (items.getOrNull(position) == null) 101 else 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is not checked, so every holder is the progress row. If loadMoreProgressBar is
     * missing, a NullPointerException naming that resource is thrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.list_item_progress)
        val progressBar = ViewBindings.findChildViewById(view, R.id.loadMoreProgressBar) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.loadMoreProgressBar)
            )
        val layout = view as ConstraintLayout
        return LoadMoreViewHolder(ListItemProgressBinding(layout, progressBar, 0))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    inner class LoadMoreViewHolder(binding: ListItemProgressBinding) :
        RecyclerView.ViewHolder(binding.root())

    /*
     * The list members the explore and game screens call, under the names they call
     * them.
     */

    /** Replaces the items with the given ones. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<*>?) {
        items.clear()
        addItems(list.orEmpty() as List<T?>)
    }

    fun updateItems(list: List<*>) = setItems(list)

    /** Appends rows of any item list, for callers that hold the adapter as BaseListAdapter<*>. */
    @Suppress("UNCHECKED_CAST")
    fun addItems(list: Collection<*>) = addItems(list.toList() as List<T?>)

    fun setData(list: List<*>) = setItems(list)

    fun submitList(list: List<*>) = setItems(list)

    /** Empties the list, e.g. before a refresh brings the first page again. */
    fun clear() = clearItems()

    fun refresh() = clearItems()

    fun reset() = clearItems()

    fun resetAdapter() = clearItems()

    /** An empty list: the screen then shows its no-record state. */
    fun showEmpty() = clearItems()

    /** The load-more row at the end of the list, while the next page loads. */
    fun showLoading() = addLoadMore()

    fun hideLoading() = removeLoadMore()

    fun addLoadingFooter() = addLoadMore()

    fun removeLoadingFooter() = removeLoadMore()

    fun finishLoading() = removeLoadMore()
}
