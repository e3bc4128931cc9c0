/*
 * Starts a capture or a gallery pick on behalf of the e-team details fragment. Both calls pass
 * request code 0 and the same HighlightPickCallback object, and the camera call passes false as
 * its last flag.
 */
package com.app.clivi.ui.teams.eteamdetails

import media.MediaCapture

/*
 * The add-highlight dialog's two choices: the camera or the gallery, through the screen's
 * launchers. No file of the app uploads a highlight, so the picked file is not sent anywhere.
 */

private object HighlightPickCallback : MediaCapture.Callback {
    override fun onMediaSelected(selectedImagePath: String, type: String) {}
    override fun onMediaListSelected(paths: ArrayList<*>) {}
    override fun onCancel() {}
    override fun onDismissed() {}
}

fun ETeamDetailsFragment.openCamera() = MediaCapture.capture(0, this, HighlightPickCallback, false)

fun ETeamDetailsFragment.openGallery() = MediaCapture.pickFromGallery(0, this, HighlightPickCallback)
