package app.signup

import app.belsavo.pref.FlowCollector
import com.app.clivi.ui.auth.signup.SignUpFragment

/** The sign-up screen's social logins read the injected preference under this name. */
val SignUpFragment.prefs: FlowCollector
    get() = preference

/** The device token that a login request carries. */
val FlowCollector.token: String?
    get() = getDeviceToken()
