package config

/** The comments read the session's values (the media base in lastMessage) under this name. */
typealias AppConstants = app.belsavo.session.NavConstants
