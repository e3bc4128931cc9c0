/*
 * A one-method callback that the Twitch dialog calls once it has a token or none.
 */
package app.twitch

/**
 * The Twitch sign-in dialog's hand-back on the sign-up screen.
 */
interface TwitchLogin {
    interface Callback {
        /** Called with the OAuth access token, or null when the person signed in to nothing. */
        fun onToken(token: String?)
    }
}
