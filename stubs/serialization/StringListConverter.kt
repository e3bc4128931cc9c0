// Stand-in for the Stream chat SDK 5.x (not served by any registry): its Room type converter for a
// list of strings (channel ids, muted user ids), stored as a JSON array; null stays null.
package serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StringListConverter(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val adapter: JsonAdapter<List<String>> =
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))

    fun encode(list: List<String>?): String? = list?.let { adapter.toJson(it) }

    fun decode(json: String?): List<String>? =
        if (json.isNullOrEmpty() || json == "null") emptyList() else adapter.fromJson(json)
}
