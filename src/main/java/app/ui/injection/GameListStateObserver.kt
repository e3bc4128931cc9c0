/*
 * Forwards each non-null value, cast to ApiResult, to handleListApiView together with the
 * fragment's viewState and an empty list.
 */
package app.ui.injection

import androidx.lifecycle.Observer
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.ui.game.GameListFragment
import network.ApiResult

class GameListStateObserver<T>(val fragment: GameListFragment) : Observer<T> {
    override fun onChanged(result: T) {
        result?.let {
            handleListApiView(
                result as ApiResult<*>?,
                fragment.binding.viewState,
                emptyList<Any>()
            )
        }

    }

}
