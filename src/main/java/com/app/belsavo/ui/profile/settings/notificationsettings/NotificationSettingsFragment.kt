/*
 * Inflates the notification settings screen and wraps it in a binding. The lifecycle hooks
 * initViews, initData and setListeners have empty bodies, so the screen adds no behaviour beyond
 * its layout. createBinding looks up every expected view by id and throws as soon as one is
 * absent, so a layout that lacks any of them fails at inflation rather than later. Only the root
 * and the five line views go into the binding, while the switches and labels are looked up purely
 * as presence checks.
 */
package com.app.clivi.ui.profile.settings.notificationsettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.NotificationSettingsBinding
import app.media.BaseFragment
import com.app.clivi.R
import com.google.android.material.textview.MaterialTextView

/**
 * Holds no state of its own, and all view wiring happens in createBinding.
 */
class NotificationSettingsFragment : BaseFragment<NotificationSettingsBinding>() {

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun setListeners() {

    }


    /**
     * The layout is inflated without attaching it to container (the third argument is false),
     * leaving the parent to add the view. container may be null.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationSettingsBinding {
        val rootView = inflater.inflate(R.layout.fragment_notification_settings, container, false)

        // Lookups run in a fixed order and the first missing id throws. For example, if both
        // lineFour and tvFollowers are absent, the message names lineFour.
        val lineFive = rootView.findViewById<View>(R.id.lineFive)
            ?: throw missingView(rootView, R.id.lineFive)
        val lineFour = rootView.findViewById<View>(R.id.lineFour)
            ?: throw missingView(rootView, R.id.lineFour)
        val lineOne = rootView.findViewById<View>(R.id.lineOne)
            ?: throw missingView(rootView, R.id.lineOne)
        val lineThree = rootView.findViewById<View>(R.id.lineThree)
            ?: throw missingView(rootView, R.id.lineThree)
        val lineTwo = rootView.findViewById<View>(R.id.lineTwo)
            ?: throw missingView(rootView, R.id.lineTwo)
        val switchBelsavoNotifications = rootView.findViewById<SwitchCompat>(R.id.switchBelsavoNotifications)
            ?: throw missingView(rootView, R.id.switchBelsavoNotifications)
        val switchFollowers = rootView.findViewById<SwitchCompat>(R.id.switchFollowers)
            ?: throw missingView(rootView, R.id.switchFollowers)
        val switchFollowingAccounts = rootView.findViewById<SwitchCompat>(R.id.switchFollowingAccounts)
            ?: throw missingView(rootView, R.id.switchFollowingAccounts)
        val switchPauseAll = rootView.findViewById<SwitchCompat>(R.id.switchPauseAll)
            ?: throw missingView(rootView, R.id.switchPauseAll)
        val switchPostComments = rootView.findViewById<SwitchCompat>(R.id.switchPostComments)
            ?: throw missingView(rootView, R.id.switchPostComments)
        val tvBelsavoNotifications = rootView.findViewById<MaterialTextView>(R.id.tvBelsavoNotifications)
            ?: throw missingView(rootView, R.id.tvBelsavoNotifications)
        val tvFollowers = rootView.findViewById<MaterialTextView>(R.id.tvFollowers)
            ?: throw missingView(rootView, R.id.tvFollowers)
        val tvFollowingAccounts = rootView.findViewById<MaterialTextView>(R.id.tvFollowingAccounts)
            ?: throw missingView(rootView, R.id.tvFollowingAccounts)
        val tvPauseAll = rootView.findViewById<MaterialTextView>(R.id.tvPauseAll)
            ?: throw missingView(rootView, R.id.tvPauseAll)
        val tvPostComments = rootView.findViewById<MaterialTextView>(R.id.tvPostComments)
            ?: throw missingView(rootView, R.id.tvPostComments)

        // The root is cast to ConstraintLayout, so a layout whose top element is another type
        // throws ClassCastException here, after all the lookups have passed.
        return NotificationSettingsBinding(rootView as ConstraintLayout, lineFive, lineFour, lineOne, lineThree, lineTwo)
    }

    // Every view of the layout is required; a missing one is reported by its resource name.
    private fun missingView(rootView: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
}
