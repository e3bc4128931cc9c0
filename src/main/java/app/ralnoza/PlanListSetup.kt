/*
 * Called as a one-argument function with the plan RecyclerView. It attaches a CoinPlanAdapter
 * built from the fragment's planSource and an empty list, asks the fragment to load plans, then
 * sets a vertical LinearLayoutManager.
 */
package app.ralnoza

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.data.models.response.ggcoin.PlanData
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

// Receiver lambda for setting up the plan list (adapter and layout manager).
internal class PlanListSetup(val fragment: TrendingPlanListFragment) : Lambda<Unit>(1),
    Function1<RecyclerView, Unit> {
    override fun invoke(
        recyclerView: RecyclerView
    ): Unit {
        // The adapter starts with no plans, and loadPlans is called only once it is attached.
        recyclerView.adapter = CoinPlanAdapter(
            fragment.planSource,
            ArrayList<PlanData>(),
            fragment,
            true
        )
        fragment.loadPlans()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
