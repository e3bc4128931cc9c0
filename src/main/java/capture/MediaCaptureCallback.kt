/*
 * Maps CaptureHelper.Selector onto this listener's own names; a cancel and an error both end in
 * onPickerClosed, so implementers cannot tell them apart.
 */
package capture

import app.media.capture.CaptureHelper

/** The create-logo screen's picker callback: a picked path, or the picker closing. */
object MediaCaptureCallback {
    interface Listener : CaptureHelper.Selector {
        fun onMediaPicked(path: String?, mimeType: String)
        fun onPickerClosed()
        fun onPickerOpened()

        override fun onMediaSelected(imagePath: String, mimeType: String) = onMediaPicked(imagePath, mimeType)
        override fun onCancel() = onPickerClosed()
        override fun onError() = onPickerClosed()
    }
}
