package app.utils

/** The welcome screen names media.AvatarUrls under this package. */
typealias AvatarUrls = media.AvatarUrls
