package urls

/** The complete-profile screen names media.AvatarUrls under this package. */
typealias AvatarUrls = media.AvatarUrls
