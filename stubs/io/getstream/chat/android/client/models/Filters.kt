// Stand-in for the Stream chat SDK 5.x (not served by any registry): the channel query filters,
// evaluated by the chat stand-in (ChatStandIn) against a channel's fields.
package io.getstream.chat.android.client.models

import io.getstream.chat.android.client.api.models.FilterObject

object Filters {
    @JvmStatic
    fun eq(fieldName: String, value: Any): FilterObject = FilterObject.Eq(fieldName, value)

    @JvmStatic
    fun `in`(fieldName: String, values: List<Any>): FilterObject = FilterObject.In(fieldName, values)

    @JvmStatic
    fun contains(fieldName: String, value: Any): FilterObject = FilterObject.Contains(fieldName, value)

    @JvmStatic
    fun autocomplete(fieldName: String, value: String): FilterObject = FilterObject.Autocomplete(fieldName, value)

    @JvmStatic
    fun and(vararg filters: FilterObject): FilterObject = FilterObject.And(filters.toList())

    @JvmStatic
    fun or(vararg filters: FilterObject): FilterObject = FilterObject.Or(filters.toList())
}
