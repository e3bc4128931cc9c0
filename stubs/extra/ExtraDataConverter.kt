// Stand-in for the Stream chat SDK 5.x (not served by any registry): the Room type converters of its message
// storage (app/chat/dao) for a map of counts (reaction counts and scores) and for extra data, both stored as
// a JSON object; a missing map reads back empty. Members under the names its callers use.
package extra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExtraDataConverter {
    @JvmField
    val intMapAdapter: JsonAdapter<Map<String, Int>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType))

    private val extraDataAdapter: JsonAdapter<Map<String, Any>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    fun toIntMap(json: String?): Map<String, Int>? =
        if (json.isNullOrEmpty() || json == "null") emptyMap() else intMapAdapter.fromJson(json)

    fun toIntegerMap(json: String?): Map<String, Int>? = toIntMap(json)

    fun toMap(json: String?): Map<String, Int>? = toIntMap(json)

    fun parseIntMap(json: String?): Map<String, Int>? = toIntMap(json)

    fun fromExtraData(map: Map<String, Any>?): String? = map?.let { extraDataAdapter.toJson(it) }

    fun toExtraData(json: String?): Map<String, Any>? =
        if (json.isNullOrEmpty() || json == "null") emptyMap() else extraDataAdapter.fromJson(json)
}
