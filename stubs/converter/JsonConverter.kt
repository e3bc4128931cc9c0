// Stand-in for the Stream chat SDK 5.x (not served by any registry): its Room type converter for a
// channel query's filter, a JSON map (the shrinker merged the SDK's converters into one class picked
// by kind; only the filter's Moshi adapter is called).
package converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class JsonConverter(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val adapter: JsonAdapter<Map<*, *>> = Moshi.Builder().build().adapter(Map::class.java)
}
