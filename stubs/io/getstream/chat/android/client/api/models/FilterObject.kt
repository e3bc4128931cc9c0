// Stand-in for the Stream chat SDK 5.x (not served by any registry): a channel query filter.
// matches() reads a channel's fields by name: type, id, cid, name, image, members (user ids) and its
// extra data, or a user's: id, name and its extra data; a list field equals a list when both hold
// the same ids, in any order.
package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User

/**
 * Filters here are evaluated locally against a channel or user; in the SDK a FilterObject only
 * describes the query, and the Stream server evaluates it.
 */
sealed class FilterObject {
    internal abstract fun test(fieldOf: (String) -> Any?): Boolean

    fun matches(channel: Channel): Boolean = test { fieldOf(channel, it) }

    fun matches(user: User): Boolean = test {
        when (it) {
            "id" -> user.id
            "name" -> user.name
            else -> user.extraData[it]
        }
    }

    data class Eq(val fieldName: String, val value: Any) : FilterObject() {
        override fun test(fieldOf: (String) -> Any?): Boolean {
            val field = fieldOf(fieldName)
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
        override fun test(fieldOf: (String) -> Any?): Boolean {
            val wanted = values.map { it.toString() }
            return when (val field = fieldOf(fieldName)) {
                is Collection<*> -> field.any { it.toString() in wanted }
                null -> false
                else -> field.toString() in wanted
            }
        }
    }

    data class Contains(val fieldName: String, val value: Any) : FilterObject() {
        override fun test(fieldOf: (String) -> Any?): Boolean = when (val field = fieldOf(fieldName)) {
            is Collection<*> -> field.any { it.toString() == value.toString() }
            null -> false
            else -> field.toString().contains(value.toString())
        }
    }

    /** A text field that starts with the text, or has a word that does, in any case. */
    data class Autocomplete(val fieldName: String, val value: String) : FilterObject() {
        override fun test(fieldOf: (String) -> Any?): Boolean {
            val field = fieldOf(fieldName)?.toString() ?: return false
            return field.split(' ').any { it.startsWith(value, ignoreCase = true) } || field.startsWith(value, ignoreCase = true)
        }
    }

    data class And(val filters: List<FilterObject>) : FilterObject() {
        override fun test(fieldOf: (String) -> Any?) = filters.all { it.test(fieldOf) }
    }

    data class Or(val filters: List<FilterObject>) : FilterObject() {
        override fun test(fieldOf: (String) -> Any?) = filters.any { it.test(fieldOf) }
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

/** The filter that matches everything: what a stored channel query without a filter reads back as. */
object NeutralFilterObject : FilterObject() {
    override fun test(fieldOf: (String) -> Any?): Boolean = true
}
