package app.urls

/** The tournament adapters reach the link helpers under this name. */
typealias AvatarUrls = util.AvatarUrls
