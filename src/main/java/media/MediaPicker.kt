/*
 * Renames CaptureHelper's Selector for the add-topic screen, adding no members.
 */
package media

import app.media.capture.CaptureHelper

/** The add-topic screen's media callback: what its picker hands the picked media to. */
object MediaPicker {
    interface MediaPickerCallback : CaptureHelper.Selector
}
