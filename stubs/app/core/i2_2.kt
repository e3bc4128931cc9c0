// Stand-in for the Stream chat SDK 5.x (not served by any registry), under the shrunk name its callers
// use: its Room type converter for extra data, a map stored as a JSON object (the shrinker merged the
// converters into one class picked by kind); a missing map reads back empty.
package app.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class i2_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val adapter: JsonAdapter<Map<String, Any>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /** JSON to the map. */
    fun f(json: String?): Map<String, Any>? =
        if (json.isNullOrEmpty() || json == "null") emptyMap() else adapter.fromJson(json)

    /** The map to JSON. */
    fun a(map: Map<String, Any>?): String? = map?.let { adapter.toJson(it) }
}
