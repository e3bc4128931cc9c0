package media

/** The result screen reaches the link helpers under this name. */
typealias AvatarUrls = util.AvatarUrls
