package app.belsavo.session

import com.app.clivi.ui.home.HomeActivity

/**
 * Process-wide holder; its vars are shared mutable state with no synchronisation, so write them
 * from the main thread.
 */
object NavConstants {

    val homeActivityClass = HomeActivity::class.java

    var lastMessage: String = ""

    var pendingMessage: String? = null
}
