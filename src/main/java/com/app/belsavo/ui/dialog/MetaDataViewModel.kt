/*
 * Fetches metadata from the remote data source on the view model's coroutine scope and publishes
 * the API result once through a single-shot live event that observers read.
 */
package com.app.clivi.ui.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.MetadataResponseItem
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.network.RemoteDataSource
import network.ApiResult

class MetaDataViewModel(val api: RemoteDataSource) : ViewModel() {

	fun getMetadata() {
		viewModelScope.launch {
			// viewModelScope runs on the main dispatcher, so setting value directly is allowed
			// here.
			metadataResult.value = api.getMetadata()
		}
	}

	val metadataResult = SingleLiveEvent<ApiResult<BaseResponse<List<MetadataResponseItem>>>>()
}
