// Stand-in for the Stream chat SDK 5.x (not served by any registry), under the file name its callers
// use: the SDK's conversion of a query filter to the JSON map the API and the stored channel query
// take ({"field": {"$eq": value}}, {"$and": [...]}, ...) and back; an empty map is the neutral filter.
package app.util

import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.NeutralFilterObject

fun toMap(filter: FilterObject): Map<String, Any> = when (filter) {
    is FilterObject.Eq -> mapOf(filter.fieldName to mapOf("\$eq" to filter.value))
    is FilterObject.In -> mapOf(filter.fieldName to mapOf("\$in" to filter.values))
    is FilterObject.Contains -> mapOf(filter.fieldName to mapOf("\$contains" to filter.value))
    is FilterObject.Autocomplete -> mapOf(filter.fieldName to mapOf("\$autocomplete" to filter.value))
    is FilterObject.And -> mapOf("\$and" to filter.filters.map { toMap(it) })
    is FilterObject.Or -> mapOf("\$or" to filter.filters.map { toMap(it) })
    NeutralFilterObject -> emptyMap()
}

fun fromMap(map: Map<*, *>): FilterObject {
    if (map.isEmpty()) return NeutralFilterObject
    val parts = map.map { (key, value) ->
        val name = key.toString()
        when (name) {
            "\$and" -> FilterObject.And((value as List<*>).map { fromMap(it as Map<*, *>) })
            "\$or" -> FilterObject.Or((value as List<*>).map { fromMap(it as Map<*, *>) })
            else -> {
                val (operator, operand) = (value as Map<*, *>).entries.first()
                // Only these four operators are read here; others that the Stream SDK's filters
                // use, such as $ne, $gt, $nin and $exists, throw in this stub.
                when (operator) {
                    "\$eq" -> FilterObject.Eq(name, operand!!)
                    "\$in" -> FilterObject.In(name, (operand as List<*>).filterNotNull())
                    "\$contains" -> FilterObject.Contains(name, operand!!)
                    "\$autocomplete" -> FilterObject.Autocomplete(name, operand.toString())
                    else -> throw IllegalArgumentException("Unknown filter operator $operator")
                }
            }
        }
    }
    return parts.singleOrNull() ?: FilterObject.And(parts)
}
