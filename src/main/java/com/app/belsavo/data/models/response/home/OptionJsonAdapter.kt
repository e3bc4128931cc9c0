/*
 * Reads and writes Option values as JSON objects with the keys "_id", "replyCount" and "title",
 * passing each value through a Moshi adapter for a nullable String or Int. fromJson records in a
 * bit mask which keys appeared. It then builds the object with the plain constructor, or with the
 * Kotlin default-argument constructor, which it looks up by reflection once and caches.
 */
package com.app.clivi.data.models.response.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class OptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Option>() {
    @Volatile
    private var constructorRef: Constructor<Option>? = null

    /**
     * The order of these keys fixes the indexes that selectName returns: 0 for "_id", 1 for
     * "replyCount" and 2 for "title".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id",
            "replyCount",
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "replyCount")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Option").append(')')
    }


    override fun fromJson(reader: JsonReader): Option? {
        var id: String? = null
var replyCount: Int? = null
var title: String? = null
        // Bits 0, 1 and 2 start set, and each is cleared when its key is read; a bit still set
        // marks a parameter that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    replyCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three keys are read, -1 loses its low three bits and becomes 0xFFFFFFF8. With
        // only "_id" and "title", the mask is 0xFFFFFFFA, bit 1 stays set, and the reflective
        // branch runs.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            Option(id,replyCount,title)
        } else {
            // The synthetic constructor takes the three values, the mask and a marker; storing it
            // in the volatile field lets later calls skip the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Option> =
                this.constructorRef ?:
                Option::class.java.getDeclaredConstructor(
                    java.lang.String::class.java, java.lang.Integer::class.java,
                    java.lang.String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                id,replyCount,title,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null Option; otherwise writes the keys in the same order the options table lists
     * them.
     */
    override fun toJson(writer: JsonWriter, value_: Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("replyCount")
        this.nullableIntAdapter.toJson(writer, value_.replyCount)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
