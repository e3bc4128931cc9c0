/*
 * Casts its argument to a nullable BaseResponse and shows the response's message in a snackbar on
 * rootExplore. A null response or message makes the !! throw.
 */
package app.explore

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.explore.ExploreFragment
import viewstate.showFragmentSnackbar

class ExploreErrorToastHandler(private val fragment: ExploreFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val response = data as BaseResponse<*>?
        fragment.showFragmentSnackbar(fragment.binding.rootExplore, response?.message!!)
    }
}
