/*
 * HomeViewModel helpers that each run one repository call in viewModelScope and post the result to
 * a LiveData, which delivers it on the main thread. The coroutine is cancelled if the view model
 * is cleared.
 */
package app.feed

import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.home.AdsDisplayedRequest
import com.app.clivi.data.models.request.instant.SubmitSuveryRequest
import com.app.clivi.ui.home.HomeViewModel
import kotlinx.coroutines.launch

fun HomeViewModel.submitSurvey(request: SubmitSuveryRequest) {
    viewModelScope.launch {
        surveyResult.postValue(repository.sendSurvey(request))
    }
}

fun HomeViewModel.markAdsDisplayed(request: AdsDisplayedRequest) {
    viewModelScope.launch {
        adsDisplayedResult.postValue(repository.sendAdsDisplayed(request))
    }
}
