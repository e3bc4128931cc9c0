package network

import api.ApiSession

/**
 * Holds an optional [ApiSession] that stays null until something assigns it.
 */
class SessionHolder {
    @JvmField
    var component: ApiSession? = null
}
