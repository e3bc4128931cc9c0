/*
 * Shows one column of the bracket as a RecyclerView built in code. Its BracketAdapter receives the
 * column's matches, this column's position and the column count. newInstance sets these fields
 * before the fragment is added, and the parent fragment must implement OnMatchSelectedListener.
 */
package tournament.bracket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BracketAdapter
import com.app.clivi.data.models.ColomnData

/** One round of the bracket (a page of BracketFragment's pager): its competitors in a list. */
class BracketColumnFragment : Fragment() {
    var column: ColomnData? = null
    var position = 0
    var count = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // A null column gives the adapter an empty list. The cast of parentFragment throws
            // unless this page sits inside a fragment that implements OnMatchSelectedListener, as
            // BracketFragment does.
            adapter = BracketAdapter(
                this@BracketColumnFragment,
                inflater.context,
                column?.matches ?: ArrayList(),
                position,
                count,
                parentFragment as BracketAdapter.OnMatchSelectedListener
            )
        }

    companion object {
        /**
         * The fields are set directly on the new instance and are read only when its view is
         * created.
         */
        fun newInstance(column: ColomnData, position: Int, count: Int) = BracketColumnFragment().apply {
            this.column = column
            this.position = position
            this.count = count
        }
    }
}
