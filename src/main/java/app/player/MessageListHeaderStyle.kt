/*
 * Holds the visual settings for a message list header: background, text styles for the title and
 * for the offline, searching-for-network and online states, avatar and back-button options, a
 * progress-bar tint and an optional separator drawable.
 */
package app.player

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import io.getstream.chat.android.ui.common.style.TextStyle

/**
 * All fields are read-only; separatorBackgroundDrawable is the only nullable one, so a header can
 * be built without a separator, while every other setting must be supplied.
 */
data class MessageListHeaderStyle(
    val background: Int,
    val titleTextStyle: TextStyle,
    val offlineTextStyle: TextStyle,
    val searchingForNetworkTextStyle: TextStyle,
    val onlineTextStyle: TextStyle,
    val showUserAvatar: Boolean,
    val backButtonIcon: Drawable,
    val showBackButton: Boolean,
    val showBackButtonBadge: Boolean,
    val backButtonBadgeBackgroundColor: Int,
    val showSearchingForNetworkProgressBar: Boolean,
    val searchingForNetworkProgressBarTint: ColorStateList,
    val separatorBackgroundDrawable: Drawable?
) {
    /**
     * Replaces the generated toString and lists all thirteen properties in declaration order,
     * under the label MessageListHeaderViewStyle.
     */
    override fun toString(): String {
        return "MessageListHeaderViewStyle(" +
                "background=$background, " +
                "titleTextStyle=$titleTextStyle, " +
                "offlineTextStyle=$offlineTextStyle, " +
                "searchingForNetworkTextStyle=$searchingForNetworkTextStyle, " +
                "onlineTextStyle=$onlineTextStyle, " +
                "showUserAvatar=$showUserAvatar, " +
                "backButtonIcon=$backButtonIcon, " +
                "showBackButton=$showBackButton, " +
                "showBackButtonBadge=$showBackButtonBadge, " +
                "backButtonBadgeBackgroundColor=$backButtonBadgeBackgroundColor, " +
                "showSearchingForNetworkProgressBar=$showSearchingForNetworkProgressBar, " +
                "searchingForNetworkProgressBarTint=$searchingForNetworkProgressBarTint, " +
                "separatorBackgroundDrawable=$separatorBackgroundDrawable" +
                ")"
    }
}
