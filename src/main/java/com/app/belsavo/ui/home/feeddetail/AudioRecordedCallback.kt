/*
 * Turns the path of a recorded audio clip into a multipart part and passes it to the fragment's
 * post view model for upload; any exception along the way is printed and swallowed.
 */
package com.app.clivi.ui.home.feeddetail

import app.dialog.RecordAudioDialog.RecordAudioListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class AudioRecordedCallback(private val fragment: FeedDetailsFragment) : RecordAudioListener {
    override fun onRecorded(path: String) {
        try {
            val file = File(path)
            file.apply {
                // The media type is "audio/" plus the file's extension, so a file named clip.m4a
                // is sent as audio/m4a.
                val requestFile = asRequestBody(("audio/" + extension).toMediaTypeOrNull())

                // Inside apply, name resolves to the file's own name, so the form field name and
                // the file name are the same string.
                val body = MultipartBody.Part.createFormData(name, file.name, requestFile)
                fragment.addPostViewModel.uploadPostMedia(body)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
