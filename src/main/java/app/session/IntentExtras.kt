package app.session

/** The social sign-in result's extras, read by the sign-up screen under this name. */
typealias IntentExtras = session.IntentUtils
