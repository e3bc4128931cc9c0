/*
 * Bridges CaptureUtils' four callback methods to screen-facing names through default methods, so
 * an implementer writes only the four abstract ones.
 */
package app.media.capture

/**
 * A screen's answer to a gallery or camera pick under the names the recruitment profile uses; it
 * is CaptureUtils' callback, so CaptureUtils hands it the pick.
 */
interface ImagePickerCallback : CaptureUtils.CaptureCallback {
    fun onImageSelected(path: String?, mimeType: String)
    fun onMultiplePicked(paths: ArrayList<String>)
    fun onPickCancelled()
    fun onPickFailed()

    override fun onFileSelected(path: String?, mimeType: String) = onImageSelected(path, mimeType)
    override fun onFilesSelected(paths: ArrayList<String>) = onMultiplePicked(paths)
    override fun onCaptureCancelled() = onPickCancelled()
    /**
     * A cleared selection reaches the screen as a failure, not as a cancel.
     */
    override fun onSelectionCleared() = onPickFailed()
}
