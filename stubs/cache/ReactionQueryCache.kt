// Stand-in for the Stream chat SDK 5.x (not served by any registry): the Room type converter of its message
// storage (app/chat/dao) for a list of strings (mentioned and thread participant user ids), stored as a JSON
// array; a missing list reads back empty. Members under the names its callers use.
package cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReactionQueryCache(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val adapter: JsonAdapter<List<String>> =
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))

    fun toStringList(json: String?): List<String>? =
        if (json.isNullOrEmpty() || json == "null") emptyList() else adapter.fromJson(json)

    fun toList(json: String?): List<String>? = toStringList(json)

    fun parseList(json: String?): List<String>? = toStringList(json)

    fun fromStringList(list: List<String>?): String? = list?.let { adapter.toJson(it) }
}
