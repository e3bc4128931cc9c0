/*
 * Posts Loading first so observers can show a loader, then posts whatever result the timer call
 * returns.
 */
package base

import com.app.clivi.ui.welcome.WelcomeViewModel
import network.ApiResult

/**
 * Loads the launch date and the registered-user count into the welcome screen's timer result.
 */
suspend fun loadTimerAction(viewModel: WelcomeViewModel) {
    viewModel.timerResult.setValue(ApiResult.Loading())
    viewModel.timerResult.setValue(viewModel.api.getTimer())
}
