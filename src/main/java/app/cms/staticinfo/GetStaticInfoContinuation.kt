package app.cms.staticinfo

import com.app.clivi.ui.auth.cms.CMSViewModel

/**
 * Fetches static info and publishes the raw result to the model's results state.
 */
suspend fun getStaticInfoContinuation(model: CMSViewModel) {
    val state = model.results
    val result = model.api.getTermsAndConditions()
    state.setValue(result)
}
