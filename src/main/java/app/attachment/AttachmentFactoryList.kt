/*
 * Carries the factories used for quoted attachments; the no-argument constructor supplies an empty
 * list.
 */
package app.attachment

class AttachmentFactoryList(
    val quotedAttachmentFactories: List<AttachmentFactory>
) {
    constructor() : this(quotedAttachmentFactories = listOf())
}
