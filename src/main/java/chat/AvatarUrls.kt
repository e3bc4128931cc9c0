package chat

/** The screens of the chat part reach the link and channel-id helpers under this name. */
typealias AvatarUrls = util.AvatarUrls
