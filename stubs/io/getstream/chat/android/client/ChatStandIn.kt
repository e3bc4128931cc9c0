// The chat stand-in: the in-process chat server that the Stream chat SDK replacement talks to
// (the SDK and its server are not served by any registry). It keeps users, channels with their
// members and messages, mutes and push devices in memory, answers queries from that state, and
// tells the connected clients of a new message so that their notification handler can show it.
package io.getstream.chat.android.client

import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date
import java.util.UUID

object ChatStandIn {

    private class StoredChannel(val type: String, val id: String, val createdBy: User, val createdAt: Date) {
        val memberIds = LinkedHashSet<String>()
        val extraData = mutableMapOf<String, Any>()
        val messages = mutableListOf<Message>()
        var updatedAt: Date = createdAt
        var lastMessageAt: Date? = null
    }

    private val users = LinkedHashMap<String, User>()
    private val channels = LinkedHashMap<String, StoredChannel>()
    private val mutes = HashMap<String, MutableSet<String>>()
    private val devices = HashMap<String, MutableList<Device>>()
    private val clients = mutableListOf<ChatClient>()

    private val _revision = MutableStateFlow(0L)

    /** Grows on every change, so that state holders know when to read again. */
    val revision: StateFlow<Long> get() = _revision

    private fun changed() {
        _revision.value = _revision.value + 1
    }

    @Synchronized
    internal fun register(client: ChatClient) {
        if (client !in clients) clients.add(client)
    }

    @Synchronized
    fun upsertUser(user: User): User {
        val stored = users[user.id]?.copy(
            name = user.name.ifEmpty { users[user.id]!!.name },
            image = user.image.ifEmpty { users[user.id]!!.image },
        ) ?: user.copy(createdAt = Date())
        stored.updatedAt = Date()
        users[user.id] = stored
        changed()
        return stored
    }

    @Synchronized
    internal fun setOnline(userId: String, online: Boolean) {
        users[userId]?.let { it.online = online; it.lastActive = Date() }
        changed()
    }

    private fun userOf(id: String) = users.getOrPut(id) { User(id = id) }

    /** The sender as stored, with the name and image it writes under when none were stored. */
    private fun authorOf(sender: User): User {
        val stored = userOf(sender.id)
        if (stored.name.isEmpty()) stored.name = sender.name
        if (stored.image.isEmpty()) stored.image = sender.image
        return stored.copy()
    }

    @Synchronized
    fun getOrCreateChannel(type: String, id: String, memberIds: List<String>, extraData: Map<String, Any>, createdBy: User): Channel {
        require(type.isNotBlank()) { "channel type is empty" }
        val members = (memberIds + createdBy.id).filter { it.isNotBlank() }
        // A channel without an id is the one channel of exactly these members.
        val channelId = id.ifBlank { "!members-" + members.toSortedSet().joinToString("-").hashCode().toUInt().toString(16) }
        val cid = "$type:$channelId"
        val stored = channels.getOrPut(cid) {
            StoredChannel(type, channelId, createdBy, Date()).also {
                it.memberIds.addAll(members)
                it.extraData.putAll(extraData)
            }
        }
        changed()
        return toChannel(cid, stored)
    }

    @Synchronized
    fun getChannel(cid: String): Channel? = channels[cid]?.let { toChannel(cid, it) }

    @Synchronized
    fun updateChannel(cid: String, extraData: Map<String, Any>): Channel {
        val stored = channels[cid] ?: throw IllegalStateException("channel $cid does not exist")
        stored.extraData.putAll(extraData)
        stored.updatedAt = Date()
        changed()
        return toChannel(cid, stored)
    }

    @Synchronized
    fun addMembers(cid: String, memberIds: List<String>): Channel {
        val stored = channels[cid] ?: throw IllegalStateException("channel $cid does not exist")
        stored.memberIds.addAll(memberIds.filter { it.isNotBlank() })
        changed()
        return toChannel(cid, stored)
    }

    @Synchronized
    fun removeMembers(cid: String, memberIds: List<String>): Channel {
        val stored = channels[cid] ?: throw IllegalStateException("channel $cid does not exist")
        stored.memberIds.removeAll(memberIds.toSet())
        changed()
        return toChannel(cid, stored)
    }

    @Synchronized
    fun deleteChannel(cid: String): Channel {
        val stored = channels.remove(cid) ?: throw IllegalStateException("channel $cid does not exist")
        changed()
        return toChannel(cid, stored)
    }

    /**
     * The query's querySort, messageLimit, memberLimit, watch and state go unread here: channels
     * always come back newest activity first (last message, else creation time), each with every
     * message and member it holds. The Stream chat service, by contrast, orders query results by
     * the given sort and caps the messages and members returned with each channel.
     */
    @Synchronized
    fun queryChannels(request: QueryChannelsRequest): List<Channel> =
        channels.map { (cid, stored) -> toChannel(cid, stored) }
            .filter { request.filter.matches(it) }
            .sortedByDescending { (it.lastMessageAt ?: it.createdAt)?.time ?: 0L }
            .drop(request.offset)
            .take(request.limit)

    @Synchronized
    fun queryUsers(request: QueryUsersRequest, excludedId: String? = null): List<User> =
        users.values.filter { it.id != excludedId && request.filter.matches(it) }.sortedBy { it.name.lowercase() }
            .drop(request.offset).take(request.limit).map { it.copy() }

    /** Adds a message from [sender] to the channel; only a member may write. */
    fun sendMessage(cid: String, message: Message, sender: User): Message {
        val sent: Message
        val channel: Channel
        val receivers: List<ChatClient>
        synchronized(this) {
            val stored = channels[cid] ?: throw IllegalStateException("channel $cid does not exist")
            if (sender.id !in stored.memberIds) throw IllegalStateException("${sender.id} is not a member of $cid")
            val now = Date()
            sent = message.copy(
                id = message.id.ifBlank { UUID.randomUUID().toString() },
                cid = cid,
                user = authorOf(sender),
                type = message.type.ifBlank { "regular" },
                createdAt = now,
                createdLocallyAt = message.createdLocallyAt ?: now,
                attachments = message.attachments.toMutableList(),
            )
            stored.messages.add(sent)
            stored.lastMessageAt = now
            channel = toChannel(cid, stored)
            receivers = clients.filter { c ->
                val me = c.getCurrentUser()?.id
                me != null && me != sender.id && me in stored.memberIds && sender.id !in mutes[me].orEmpty()
            }
            changed()
        }
        receivers.forEach { it.onNewMessage(channel, sent) }
        return sent
    }

    /** Changes the text of a message; only its sender may. */
    @Synchronized
    fun updateMessage(cid: String, messageId: String, text: String, editor: User): Message {
        val stored = channels[cid] ?: throw IllegalStateException("channel $cid does not exist")
        val index = stored.messages.indexOfFirst { it.id == messageId }
        if (index < 0) throw IllegalStateException("message $messageId does not exist")
        if (stored.messages[index].user.id != editor.id) throw IllegalStateException("${editor.id} did not write $messageId")
        val updated = stored.messages[index].copy(text = text, updatedAt = Date())
        stored.messages[index] = updated
        changed()
        return updated
    }

    @Synchronized
    fun mute(userId: String, targetId: String, mute: Boolean) {
        val set = mutes.getOrPut(userId) { mutableSetOf() }
        if (mute) set.add(targetId) else set.remove(targetId)
        changed()
    }

    @Synchronized
    fun mutedUsers(userId: String): Set<String> = mutes[userId].orEmpty().toSet()

    @Synchronized
    fun addDevice(userId: String, device: Device) {
        val list = devices.getOrPut(userId) { mutableListOf() }
        list.removeAll { it.token == device.token }
        list.add(device)
    }

    @Synchronized
    fun devicesOf(userId: String): List<Device> = devices[userId].orEmpty().toList()

    /** Forgets every user, channel and client (a fresh server). */
    @Synchronized
    fun reset() {
        users.clear(); channels.clear(); mutes.clear(); devices.clear(); clients.clear()
        changed()
    }

    private fun toChannel(cid: String, stored: StoredChannel): Channel {
        val members = stored.memberIds.map { Member(user = userOf(it).copy()) }
        return Channel(
            cid = cid,
            id = stored.id,
            type = stored.type,
            name = stored.extraData["name"]?.toString() ?: "",
            image = stored.extraData["image"]?.toString() ?: "",
            createdBy = stored.createdBy,
            members = members,
            messages = stored.messages.toList(),
            memberCount = members.size,
            createdAt = stored.createdAt,
            updatedAt = stored.updatedAt,
            lastMessageAt = stored.lastMessageAt,
            extraData = stored.extraData.toMutableMap(),
        )
    }
}
