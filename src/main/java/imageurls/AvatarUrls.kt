package imageurls

/** The image URL helper, under the package the member lists import it from. */
typealias AvatarUrls = app.url.AvatarUrls
