/*
 * A callback contract: the dialog calls onTokenReceived with the token, or with null.
 */
package auth

/**
 * The Twitch sign-in dialog's hand-back on the sign-in screen.
 */
interface TwitchAuth {
    interface TokenCallback {
        /** Called with the OAuth access token, or null when the person signed in to nothing. */
        fun onTokenReceived(byAccessToken: String?)
    }
}
