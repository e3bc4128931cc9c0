package core

/** The session values (the media base URL among them), under the name the forum details screen reads them by. */
typealias AvatarUrls = app.belsavo.session.NavConstants
