// Stand-in for the Stream chat SDK 5.x (not served by any registry): a message attachment.
package io.getstream.chat.android.client.models

data class Attachment(
    var type: String? = null,
    var title: String? = null,
    var name: String? = null,
    var image: String? = null,
    var imageUrl: String? = null,
    var thumbUrl: String? = null,
    var assetUrl: String? = null,
    var mimeType: String? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)
