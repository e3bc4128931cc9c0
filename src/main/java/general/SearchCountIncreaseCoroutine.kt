/*
 * Asks the API to increment a search count; the reply is discarded and nothing is published.
 */
package general

import com.app.clivi.data.models.request.general.ViewCountRequest
import com.app.clivi.ui.general.GeneralViewModel

class SearchCountIncreaseCoroutine(
    private val viewModel: GeneralViewModel,
    private val request: ViewCountRequest
) {
    suspend fun run() {
        viewModel.apiService.incrementSearchCount(request)
    }
}
