package app.auth.defaultimage

import com.app.clivi.ui.auth.defaultimage.DefaultImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Replaces the whole response value; a thrown error from the call propagates to the caller.
 */
suspend fun DefaultImageViewModel.fetchDefaultImages() {
    results.setValue(api.getDefaultImages())
}

/** The default-images request as the block that the screen launches on the view model's scope. */
class DefaultImagesFetchCoroutine(
    private val model: DefaultImageViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.fetchDefaultImages()
}
