/*
 * Sends each LiveData change to the screen chosen by type. The target is cast on every change, so
 * it must be the screen that the type expects, or the cast throws a ClassCastException.
 */
package app.observers

import androidx.lifecycle.Observer
import app.binding.FragmentAddPostBinding
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.home.addpost.AddPostFragment

/**
 * An observer that serves a screen by type: type 1 is the new-post screen's game suggestions,
 * where each list replaces the one shown.
 */
class ActionObserver(val type: Int, val target: Any) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Any type other than 1 falls through, and the change has no effect.
        when (type) {
            1 -> {
                val fragment = target as AddPostFragment
                // The list is cleared first, so a null value leaves the suggestions empty. The
                // search field is then given focus before the new items go in.
                fragment.gameListAdapter?.clearItems()
                (AddPostFragment.getBinding(fragment) as FragmentAddPostBinding).edtSearchText.requestFocus()
                (t as List<GameListData>?)?.let { fragment.gameListAdapter?.addItems(it) }
            }
        }
    }
}
