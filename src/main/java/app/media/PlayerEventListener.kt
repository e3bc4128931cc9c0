/*
 * Listens to a player and, on one state code, shows a snackbar with a fixed error message on the
 * hosting fragment's view.
 */
package app.media

import app.belsavo.viewstate.MessageUtils
import com.google.android.exoplayer2.Player

class PlayerEventListener(val playerHolder: BaseFragment<*>) : Player.Listener {

    // Reports a playback error to the user when the player sends code 1.
    override fun onPlayerStateChanged(flag: Boolean, state: Int) {
        when (state) {
            1 -> {
                playerHolder.let {
                    val rootLayout = it.viewBinding?.root
                    // With no view binding the root is null and nothing is shown.
                    if (rootLayout != null) {
                        MessageUtils.showFragmentSnackbar(
                            fragment = it,
                            view = rootLayout,
                            message = "Error occurred while playing the video."
                        )
                    }
                }
            }
        }
    }
}
