// Stand-in for the Stream chat SDK 5.x (not served by any registry): a channel query filter.
// matches() reads a channel's fields by name: type, id, cid, name, image, members (user ids) and its
// extra data; a list field equals a list when both hold the same ids, in any order.
package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.client.models.Channel

sealed class FilterObject {
    abstract fun matches(channel: Channel): Boolean

    data class Eq(val fieldName: String, val value: Any) : FilterObject() {
        override fun matches(channel: Channel): Boolean {
            val field = fieldOf(channel, fieldName)
            return if (field is Collection<*> && value is Collection<*>) {
                field.map { it.toString() }.toSet() == value.map { it.toString() }.toSet()
            } else if (field is Collection<*>) {
                field.contains(value.toString())
            } else {
                field?.toString() == value.toString()
            }
        }
    }

    data class In(val fieldName: String, val values: List<Any>) : FilterObject() {
        override fun matches(channel: Channel): Boolean {
            val wanted = values.map { it.toString() }
            return when (val field = fieldOf(channel, fieldName)) {
                is Collection<*> -> field.any { it.toString() in wanted }
                null -> false
                else -> field.toString() in wanted
            }
        }
    }

    data class Contains(val fieldName: String, val value: Any) : FilterObject() {
        override fun matches(channel: Channel): Boolean = when (val field = fieldOf(channel, fieldName)) {
            is Collection<*> -> field.any { it.toString() == value.toString() }
            null -> false
            else -> field.toString().contains(value.toString())
        }
    }

    data class And(val filters: List<FilterObject>) : FilterObject() {
        override fun matches(channel: Channel) = filters.all { it.matches(channel) }
    }

    data class Or(val filters: List<FilterObject>) : FilterObject() {
        override fun matches(channel: Channel) = filters.any { it.matches(channel) }
    }

    companion object {
        internal fun fieldOf(channel: Channel, name: String): Any? = when (name) {
            "type" -> channel.type
            "id" -> channel.id
            "cid" -> channel.cid
            "name" -> channel.name
            "image" -> channel.image
            "members" -> channel.members.map { it.user.id }
            else -> channel.extraData[name]
        }
    }
}
