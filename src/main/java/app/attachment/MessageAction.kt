package app.attachment

import kotlin.Unit as a_2

/**
 * Both methods take no arguments, so a match can't depend on the message being handled.
 */
interface MessageAction {
    fun matches(): Boolean
    fun perform(): a_2
}
