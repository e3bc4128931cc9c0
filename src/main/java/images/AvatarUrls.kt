package images

/** The image URL helper, under the package the team chat callback imports it from. */
typealias AvatarUrls = app.url.AvatarUrls
