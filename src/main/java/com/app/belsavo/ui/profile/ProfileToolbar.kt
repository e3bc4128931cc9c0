/*
 * Switches the home toolbar between own-profile and other-profile modes; the settings flag is
 * always the inverse of the more-options flag.
 */
package com.app.clivi.ui.profile

import com.app.clivi.ui.home.HomeActivity

/**
 * The profile screen tells the home toolbar whose profile it shows: the user's own profile gets
 * the settings icon, another user's profile the back arrow and the options (report, block, mute).
 */
fun HomeActivity.setOtherUserProfile(isOtherUser: Boolean) {
    setHomeToolbar(showSettings = !isOtherUser)
    setMoreOptionVisible(isOtherUser)
}
