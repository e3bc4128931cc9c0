/*
 * Uploads one multipart file part as report media and posts the upload result to uploadFileResult.
 */
package app.settings

import com.app.clivi.ui.profile.settings.SettingsViewModel
import okhttp3.MultipartBody

/**
 * Upload report media file.
 */
suspend fun SettingsViewModel.upoladReportMedia(
    media: MultipartBody.Part
) {
    val result = api.uploadReportMedia(file = media)
    uploadFileResult.postValue(result)
}
