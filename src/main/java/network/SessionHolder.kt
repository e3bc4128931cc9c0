package network

import auth.TokenAuthenticator

/**
 * Holds an optional [TokenAuthenticator] that stays null until something assigns it.
 */
class SessionHolder {
    @JvmField
    var authenticator: TokenAuthenticator? = null
}
