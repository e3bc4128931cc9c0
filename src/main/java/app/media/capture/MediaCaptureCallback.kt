/*
 * Maps the Selector's three required methods onto its own names through defaults;
 * onMediaListSelected keeps Selector's empty default.
 */
package app.media.capture

/** The create-team screen's picker callback, handed to showPickMediaDialog as its Selector. */
interface MediaCaptureCallback : CaptureHelper.Selector {
    fun onImageCaptured(imagePath: String?, mimeType: String)
    fun onCancelled()
    fun onDismissed()

    override fun onMediaSelected(imagePath: String, mimeType: String) = onImageCaptured(imagePath, mimeType)
    override fun onCancel() = onCancelled()
    /**
     * An error reaches the screen as onDismissed.
     */
    override fun onError() = onDismissed()
}
