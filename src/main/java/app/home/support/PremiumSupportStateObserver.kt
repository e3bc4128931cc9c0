/*
 * Observes API results for PremiumSupportFragment and passes each non-null one to
 * handleListApiView with the fragment's list layout.
 */
package app.home.support

import androidx.lifecycle.Observer
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.support.PremiumSupportFragment
import network.ApiResult

class PremiumSupportStateObserver<T>(val fragment: PremiumSupportFragment) :
    Observer<T> {

    override fun onChanged(result: T) {
        // The unchecked cast requires each emitted value to be an ApiResult of BaseResponse.
        if (result != null) {
            (result as ApiResult<BaseResponse<Any>>).handleListApiView(fragment.binding!!.listLayout)
        }
    }
}
