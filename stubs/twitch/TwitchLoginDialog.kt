// Stand-in for the Twitch sign-in dialog: Twitch's OAuth page is a sign-in service and is not
// rebuilt here. The dialog says so and, when closed, hands both callbacks no token, so the
// screens' own Twitch path runs and sends nothing.
package twitch

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.twitch.TwitchLogin
import auth.TwitchAuth

class TwitchLoginDialog : DialogFragment() {
    var tokenListener: TwitchAuth.TokenCallback? = null
    var callback: TwitchLogin.Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Twitch sign-in is not available here.")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        tokenListener?.onTokenReceived(null)
        callback?.onToken(null)
    }
}
