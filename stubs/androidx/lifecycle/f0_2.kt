// Stand-in for the Stream chat SDK 5.x (not served by any registry), under the shrunk name its caller
// uses: its Room type converter for a channel query's sort, stored as the sort's JSON (SortSpec.toDto);
// the shrinker merged the converters into one class picked by kind.
package androidx.lifecycle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.getstream.chat.android.client.models.Channel
import sorting.SortSpec

class f0_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val z: JsonAdapter<List<*>> = Moshi.Builder().build().adapter(List::class.java)

    /** Reads a stored sort back; a missing one is the empty sort. */
    fun d(json: String?): SortSpec<Channel> {
        if (json.isNullOrEmpty()) return SortSpec()
        val dto = z.fromJson(json) ?: return SortSpec()
        return SortSpec(dto.filterIsInstance<Map<*, *>>().map {
            it["field"].toString() to ((it["direction"] as? Number)?.toInt() ?: 1)
        })
    }
}
