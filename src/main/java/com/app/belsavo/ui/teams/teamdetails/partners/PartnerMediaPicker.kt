/*
 * Adapts the add-partner screen's MediaCaptureCallback to the selector that showPickMediaDialog
 * takes. A pick passes its path and mime type through unchanged, a cancel reaches
 * onCaptureCancelled, and an error reaches onCaptureFinished.
 */
package com.app.clivi.ui.teams.teamdetails.partners

import app.media.capture.CaptureHelper
import app.media2.BaseMediaPickerFragment
import media.MediaCapture.MediaCaptureCallback

/** Shows the picker dialog with the add-partner screen's callback: a picked file, or the picker ending. */
fun BaseMediaPickerFragment<*>.showPickMediaDialog(callback: MediaCaptureCallback, captureOnly: Boolean) =
    showPickMediaDialog(object : CaptureHelper.Selector {
        override fun onMediaSelected(imagePath: String, mimeType: String) = callback.onMediaSelected(imagePath, mimeType)
        override fun onCancel() = callback.onCaptureCancelled()
        override fun onError() = callback.onCaptureFinished()
    }, captureOnly)
