/*
 * Clears ImagePickerUtils state and empties the layout's item list.
 */
package app.media.capture

private suspend fun saveFileTask() {
    ImagePickerUtils.reset()
    ImagePickerUtils.layout?.setItems(emptyList())
}
