/*
 * Sets up a round's nested match list: invoked with a RecyclerView, it shows the matches through a
 * ResultDetailAdapter that reports taps to the parent RoundAdapter's listener, in a vertical list.
 */
package app.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.data.models.response.tournament.MatchesItem

class MatchListInitializer(
    val matches: List<MatchesItem?>,
    val adapter: RoundAdapter,
) : (RecyclerView) -> Unit {
    override fun invoke(view: RecyclerView) {
        val resultDetailAdapter = ResultDetailAdapter(
            matches as ArrayList<MatchesItem>,
            adapter.listener
        )
        view.adapter = resultDetailAdapter
        view.layoutManager = LinearLayoutManager(view.context)
    }
}
