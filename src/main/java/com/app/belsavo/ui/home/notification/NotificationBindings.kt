/*
 * Gives the notification screens a typed binding and their list under the name rvNotificationList,
 * which is the state layout in both binding kinds. The binding cast is unchecked, so a wrong type
 * argument fails only where the result is used.
 */
package com.app.clivi.ui.home.notification

import androidx.viewbinding.ViewBinding
import app.binding.ApiViewStateDuoBinding
import app.binding.ApiViewStatePairBinding
import app.media.BaseFragment

/** The screen's binding as the given type, after running block on it. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> BaseFragment<*>.binding(block: T.() -> Unit = {}): T = (viewBinding as T).apply(block)

/* The notification lists' state layout, which holds their list. */
val ApiViewStatePairBinding.rvNotificationList get() = stateLayout
val ApiViewStateDuoBinding.rvNotificationList get() = stateLayout

/** The empty list's message, as the clear-all action shows it. */
fun com.app.clivi.base.widget.ApiViewStateConstraintLayout.showEmptyState(emptyMsg: String?) =
    showEmptyState(message = emptyMsg)
