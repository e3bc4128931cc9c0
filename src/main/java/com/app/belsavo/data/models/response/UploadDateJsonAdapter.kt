/*
 * Converts UploadDate to and from a JSON object with keys "1" to "6", each read and written
 * through one shared nullable String adapter. fromJson walks the object once, storing each
 * recognized value and clearing that field's bit in a mask. After the object closes, the mask
 * picks the constructor: the plain one when all six keys appeared, otherwise Kotlin's synthetic
 * defaults constructor, looked up by reflection and cached. toJson writes all six keys in fixed
 * order and rejects a null UploadDate.
 */
package com.app.clivi.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadDateJsonAdapter(moshi: Moshi) : JsonAdapter<UploadDate>() {
    /**
     * Indexes returned by selectName match the when branches in fromJson, so reordering these
     * names breaks the mapping.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("1", "2", "3", "4", "5", "6")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "jsonMember1"
        )

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<UploadDate>? = 
        null

    override fun toString(): String = "GeneratedJsonAdapter(UploadDate)"

    override fun fromJson(reader: JsonReader): UploadDate {
        var jsonMember1: String? = null
        var jsonMember2: String? = null
        var jsonMember3: String? = null
        var jsonMember4: String? = null
        var jsonMember5: String? = null
        var jsonMember6: String? = null

        // All bits start set; each known key clears its own bit, and a repeated key only
        // overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jsonMember1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    jsonMember2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    jsonMember3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    jsonMember4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    jsonMember5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    jsonMember6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is every bit set except the low six, so this holds only when all six keys
        // were read; with only "1" and "3" present the mask is 0xFFFFFFFA and the other branch
        // runs.
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            UploadDate(
                jsonMember1 = jsonMember1,
                jsonMember2 = jsonMember2,
                jsonMember3 = jsonMember3,
                jsonMember4 = jsonMember4,
                jsonMember5 = jsonMember5,
                jsonMember6 = jsonMember6
            )
        } else {
            val localConstructor: java.lang.reflect.Constructor<UploadDate> =
                this.constructorRef ?: UploadDate::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java
                )
            this.constructorRef = localConstructor
            // The synthetic constructor treats each still-set low bit as "use the default", so
            // with mask 0xFFFFFFFA members 2, 4, 5 and 6 get null; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                jsonMember1,
                jsonMember2,
                jsonMember3,
                jsonMember4,
                jsonMember5,
                jsonMember6,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UploadDate?) {
        // A null value cannot be written here; an adapter wrapped with nullSafe() handles null
        // before reaching this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        nullableStringAdapter.toJson(writer, value.jsonMember1)
        writer.name("2")
        nullableStringAdapter.toJson(writer, value.jsonMember2)
        writer.name("3")
        nullableStringAdapter.toJson(writer, value.jsonMember3)
        writer.name("4")
        nullableStringAdapter.toJson(writer, value.jsonMember4)
        writer.name("5")
        nullableStringAdapter.toJson(writer, value.jsonMember5)
        writer.name("6")
        nullableStringAdapter.toJson(writer, value.jsonMember6)
        writer.endObject()
    }
}
