/*
 * Converts between JSON objects and SharePostData using Moshi. fromJson walks the object's keys
 * and matches each one to an entry in options by its index. It reads the value with the type
 * adapter for that key and clears one bit per key in a mask. At the end, the mask decides between
 * the primary constructor and the Kotlin defaults constructor found by reflection. toJson writes
 * all five keys in a fixed order, and the cached constructor is the only state kept between calls.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SharePostDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SharePostData>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "frame_id", "isChecked", "isSelected")

    /**
     * One adapter serves both id and frame_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "image")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isChecked")

    /**
     * Looked up the first time some key is missing and reused afterwards; concurrent first calls
     * may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<SharePostData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SharePostData)"

    override fun fromJson(reader: JsonReader): SharePostData {
        var id: Int? = null
        var image: String? = null
        var frame_id: Int? = null
        var isChecked: Boolean = false
        var isSelected: Boolean = false
        // Each property read from JSON clears its bit in the mask
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their value, so unknown fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; its bit is already clear, so the
                // mask does not change.
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    frame_id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    // A null result becomes the exception built by Util.unexpectedNull instead of
                    // falling back to a default, since the property is a non-null Boolean.
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isChecked", "isChecked", reader
                    )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSelected", "isSelected", reader
                    )
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor, otherwise let the defaults constructor fill the rest
        return if (mask == 0xffffffe0.toInt()) {
            // Reached only when all five keys appeared: clearing bits 0 to 4 of -1 leaves
            // 0xffffffe0.
            SharePostData(
                id = id,
                image = image,
                frame_id = frame_id,
                isChecked = isChecked,
                isSelected = isSelected,
            )
        } else {
            // Example: with only id and image present, the mask is 0xfffffffc, so bits 2 to 4 stay
            // set and the defaults constructor uses defaults for frame_id, isChecked and
            // isSelected, ignoring the placeholders passed for them.
            val localConstructor: Constructor<SharePostData> = this.constructorRef ?:
            SharePostData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask follows the five values, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                image,
                frame_id,
                isChecked,
                isSelected,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SharePostData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out under the same names fromJson accepts, so reading this output back clears
        // every bit and takes the primary constructor.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("frame_id")
        nullableIntAdapter.toJson(writer, value_.frame_id)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
