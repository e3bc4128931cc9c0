/*
 * Sorts selected games first by comparing in reversed order: true, then false, then null last.
 */
package app.onboarding

import com.app.clivi.data.models.response.game.GameListData

class GameSelectedComparator : Comparator<GameListData?> {
    override fun compare(first: GameListData?, second: GameListData?): Int {
        return compareValues(
            second?.isSelected,
            first?.isSelected
        )
    }
}
