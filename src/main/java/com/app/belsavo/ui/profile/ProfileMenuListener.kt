/*
 * Turns a tap in the profile's PowerMenu into a confirmation dialog. The item's tag picks the
 * title, message and listener, the alert dialog is shown on the fragment's parent fragment
 * manager, and the listener is attached after that.
 */
package com.app.clivi.ui.profile

import app.dialog.BelsavoAlertDialog
import com.app.clivi.R
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem

/**
 * The options menu of another user's profile: Report, Block/Unblock and Mute/Unmute (the item's
 * tag) each ask for confirmation first, and the dialog's action goes to that option's listener.
 */
class ProfileMenuListener(private val fragment: MyProfileFragment) : OnMenuItemClickListener<PowerMenuItem> {
    /**
     * position is not used; the choice rests only on the item's tag.
     */
    override fun onItemClick(position: Int, item: PowerMenuItem) {
        // The tag must match one of these exact texts, so an item with any other tag, or none,
        // returns before any dialog is built.
        val (title, message, listener) = when (item.tag) {
            "Report" -> Triple(R.string.action_report, R.string.alert_report_user, MyProfileReportListener(fragment))
            "Block" -> Triple(R.string.action_block, R.string.alert_block_user, BlockUserClickListener(fragment))
            "Unblock" -> Triple(R.string.lbl_unblock, R.string.alert_unblock_user, BlockUserClickListener(fragment))
            "Mute" -> Triple(R.string.lbl_mute, R.string.alert_mute_user, MuteUserClickListener(fragment))
            "Unmute" -> Triple(R.string.lbl_unmute, R.string.alert_umute_user, MuteUserClickListener(fragment))
            else -> return
        }
        val dialog = BelsavoAlertDialog()
        // The title is passed twice, as the heading and as the action button's label; for example,
        // Block shows the block label in both places.
        dialog.configure(fragment.getString(title), fragment.getString(message), fragment.getString(title))
        dialog.show(fragment.parentFragmentManager, fragment.getString(R.string.action_report))
        dialog.listener = listener
    }
}
