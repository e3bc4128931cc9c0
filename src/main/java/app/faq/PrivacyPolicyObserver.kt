/*
 * LiveData observer that passes each non-null ApiResult to handleViewState and, on success, hands
 * the payload to PrivacyPageLoader for this fragment.
 */
package app.faq

import androidx.lifecycle.Observer
import network.ApiResult
import app.belsavo.viewstate.handleViewState
import com.app.clivi.ui.profile.settings.helpcenter.PrivacySecurityFragment

/**
 * Handles state updates for the privacy policy page.
 */
class PrivacyPolicyObserver<T>(private val fragment: PrivacySecurityFragment) : Observer<T?> {
    override fun onChanged(value: T?) {
        value?.let {
            handleViewState(result = it as ApiResult<*>, onSuccess = { PrivacyPageLoader(fragment).invoke(it) })
        }
    }
}
