/*
 * Converts between JSON objects and SuperCommentOptionData using Moshi. fromJson matches each key
 * to an index in options and reads it with the adapter for its type. Each key it sees clears a bit
 * in a six-bit mask, and the mask then selects the primary constructor or the reflected defaults
 * constructor. toJson writes the six keys in a fixed order, and the cached constructor is the only
 * state shared between calls.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuperCommentOptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuperCommentOptionData>() {
    /**
     * The order here fixes both the branch number selectName returns and the mask bit each key
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "coin_need",
            "display_count", "isChecked", "isSelected")

    /**
     * Used only for id; the three string fields share nullableStringAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isChecked")

    /**
     * Filled on the first decode with a missing key and reused by later ones; concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<SuperCommentOptionData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SuperCommentOptionData)"

    override fun fromJson(reader: JsonReader): SuperCommentOptionData {
        var id: Int? = null
        var title: String? = null
        var coin_need: String? = null
        var display_count: String? = null
        var isChecked: Boolean = false
        var isSelected: Boolean = false
        // Each property read from JSON clears its bit in the mask
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value and leaves the mask as it was.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    coin_need = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    display_count = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    // A null result turns into the exception from Util.unexpectedNull, because
                    // isChecked cannot hold null.
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isChecked", "isChecked", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSelected", "isSelected", reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor, otherwise let the defaults constructor fill the rest
        return if (mask == 0xffffffc0.toInt()) {
            // Only when all six keys appeared: clearing bits 0 to 5 of -1 gives 0xffffffc0.
            SuperCommentOptionData(
                id = id,
                title = title,
                coin_need = coin_need,
                display_count = display_count,
                isChecked = isChecked,
                isSelected = isSelected,
            )
        } else {
            // Example: for an object with only title and isChecked, the mask is 0xffffffed, so
            // bits 0, 2, 3 and 5 tell the defaults constructor to use defaults for id, coin_need,
            // display_count and isSelected. An empty object keeps the mask at -1, and every
            // property takes its default.
            val localConstructor: Constructor<SuperCommentOptionData> = this.constructorRef ?:
            SuperCommentOptionData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The values passed for missing keys are still the local initial values, but their set
            // bits make the constructor ignore them, and null fills the trailing marker.
            localConstructor.newInstance(id,
                    title,
                    coin_need,
                    display_count,
                    isChecked,
                    isSelected,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: SuperCommentOptionData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written under the name fromJson expects, so a round trip restores all six
        // properties.
        writer.name("id")
        nullableIntAdapter.toJson(writer, `value`.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, `value`.title)
        writer.name("coin_need")
        nullableStringAdapter.toJson(writer, `value`.coin_need)
        writer.name("display_count")
        nullableStringAdapter.toJson(writer, `value`.display_count)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, `value`.isChecked)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, `value`.isSelected)
        writer.endObject()
    }
}
