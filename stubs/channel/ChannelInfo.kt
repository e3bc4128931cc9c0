// Stand-in for the Stream chat SDK 5.x (not served by any registry): the channel fields that its Room storage
// embeds in a stored message (the channel_info* columns of app/chat/dao).
package channel

class ChannelInfo(
    @JvmField val memberCount: Int?,
    @JvmField val cid: String?,
    @JvmField val id: String?,
    @JvmField val type: String?,
    @JvmField val name: String?,
)
