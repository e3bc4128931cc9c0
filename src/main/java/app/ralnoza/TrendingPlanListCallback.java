/*
 * Receives each TrendingPlanListFragment on its first attach, for injection.
 */
package app.ralnoza;

import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment;

public interface TrendingPlanListCallback {
  void onTrendingFragmentAttached(TrendingPlanListFragment fragment);
}
