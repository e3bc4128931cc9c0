/*
 * Shows the stored user name in nameView and loads the stored avatar into avatarView. It is a
 * suspend operator, so callers invoke it from a coroutine.
 */
package com.app.clivi.ui.home.createinstant

import com.google.android.material.textview.MaterialTextView
import androidx.appcompat.widget.AppCompatImageView
import images.ImageLoader
import app.belsavo.session.NavConstants

class UserAvatarLoader(
    private val nameView: MaterialTextView,
    private val fragment: CreateInstantFragment,
    private val avatarView: AppCompatImageView
) {
    suspend operator fun invoke() {
        val pref = fragment.pref
        nameView.text = pref.getUserName()
        // Avatars starting with "http" load as given; anything else, a null avatar included, takes
        // the prefix branch.
        if (pref.getAvatar()?.startsWith("http") == true) {
            ImageLoader.load(avatarView, pref.getAvatar()!!)
        } else {
            // Relative avatar paths get the configured prefix
            ImageLoader.load(avatarView, NavConstants.instance.lastMessage + pref.getAvatar())
        }
    }
}
