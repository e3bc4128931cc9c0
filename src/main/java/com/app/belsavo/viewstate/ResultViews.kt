package com.app.clivi.viewstate

import android.view.View
import network.ApiResult
import viewstate.handleViewState as showResultOn

/**
 * Shows the state of a call on the view (viewstate.handleViewState), handing a success's body to
 * messageHandler: the explore screen's form.
 */
fun ApiResult<*>.handleViewState(view: View?, messageHandler: (Any?) -> Unit) =
    showResultOn(view, null, messageHandler)
