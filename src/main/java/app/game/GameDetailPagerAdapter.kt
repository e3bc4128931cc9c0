/*
 * Supplies the five tabs of a game detail screen, with titles and pages matched by position. Each
 * page is a new fragment whose arguments carry the game's id and name. getItemPosition returns -1,
 * which is PagerAdapter.POSITION_UNCHANGED, so notifyDataSetChanged keeps the existing pages. When
 * the pager is a ResizingViewPager, setPrimaryItem hands it the shown page's view and asks for a
 * layout pass. currentPosition makes this happen once per page change.
 */
package app.game

import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.game.nav.GameForumListFragment
import app.game.nav.GameRecruitmentFragment
import app.game.nav.GameTabPostFragment
import app.game.nav.GameTeamsFragment
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameLivesFragment
import com.app.clivi.R
import com.app.clivi.base.widget.ResizingViewPager
import com.app.clivi.data.models.response.explore.GameDetail

/**
 * fm is asserted non-null, so passing null throws when the adapter is constructed.
 */
class GameDetailPagerAdapter(
    fm: FragmentManager?,
    val gameDetail: GameDetail,
    val activity: FragmentActivity
) : FragmentStatePagerAdapter(fm!!) {

    /**
     * This count must stay in step with the branches of getPageTitle and getItem.
     */
    override fun getCount(): Int {
        return 5
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> activity.getString(R.string.lbl_posts)
            1 -> activity.getString(R.string.lbl_live)
            2 -> activity.getString(R.string.lbl_teams)
            3 -> activity.getString(R.string.lbl_forum)
            4 -> activity.getString(R.string.lbl_recruitment)
            else -> null
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return -1
    }

    /**
     * Starts at -1, which no tab uses, so the first page made primary always triggers a resize.
     */
    var currentPosition = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
        // Let the pager size itself to the newly shown page once its view exists
        if (position != currentPosition && container is ResizingViewPager) {
            // If the page's view is not created yet, currentPosition is left unchanged, so a later
            // setPrimaryItem call for the same position tries again.
            if (fragment.view != null) {
                currentPosition = position
                container.currentView = fragment.requireView()
                container.requestLayout()
            }
        }
    }

    /** The tab pages, in the order of getPageTitle, each given the game's id. */
    override fun getItem(position: Int): Fragment {
        val page: Fragment = when (position) {
            0 -> GameTabPostFragment()
            1 -> GameLivesFragment()
            2 -> GameTeamsFragment()
            3 -> GameForumListFragment()
            else -> GameRecruitmentFragment()
        }
        page.arguments = Bundle().apply {
            putString("key_game_id", gameDetail.id)
            putString("key_game_type_title", gameDetail.name)
        }
        return page
    }
}
