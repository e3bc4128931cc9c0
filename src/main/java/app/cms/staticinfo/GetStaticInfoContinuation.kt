package app.cms.staticinfo

import com.app.clivi.ui.auth.cms.CMSViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches static info and publishes the raw result to the model's results state.
 */
suspend fun getStaticInfoContinuation(model: CMSViewModel) {
    val state = model.results
    val result = model.api.getTermsAndConditions()
    state.setValue(result)
}

/** The static-info request as the block that the screen launches on the view model's scope. */
class GetStaticInfoContinuation(
    private val model: CMSViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getStaticInfoContinuation(model)
}
