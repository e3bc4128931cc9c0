package media

/** The screens reach the link helpers under this name too. */
typealias AvatarUrls = util.AvatarUrls
