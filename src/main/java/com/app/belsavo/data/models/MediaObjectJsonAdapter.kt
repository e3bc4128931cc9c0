/*
 * Converts MediaObject to and from a JSON object with the keys id, title, url, coverUrl and
 * userHandle. fromJson notes each key it sees in a bit mask. It calls the plain constructor when
 * all five keys arrived. Otherwise it uses the Kotlin default-arguments constructor, found by
 * reflection and cached in constructorRef. toJson always writes all five keys, nulls included,
 * through the two shared value adapters.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Codegen for [MediaObject] using Moshi.
 */
class MediaObjectJsonAdapter(moshi: Moshi) : JsonAdapter<MediaObject>() {

    // Reader options for JSON field names
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "url",
        "coverUrl",
        "userHandle"
    )

    /**
     * The int adapter is requested for the boxed Integer type, so a JSON null for id reads as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * One string adapter serves title, url, coverUrl and userHandle alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Filled on the first fromJson call that misses a key. Concurrent first calls may each look
     * the constructor up, and a later write only replaces an equal reference.
     */
    @Volatile
    private var constructorRef: Constructor<MediaObject>? = null

    override fun fromJson(reader: JsonReader): MediaObject {
        var id: Int? = null
        var title: String? = null
        var url: String? = null
        var coverUrl: String? = null
        var userHandle: String? = null

        reader.beginObject()
        // Example: for {"id":1,"url":"x"} the mask ends as 0xfffffffa, leaving bits 1, 3 and 4 set
        // for title, coverUrl and userHandle.
        var mask = -1 // cleared bits mark fields read: 0: id, 1: title, 2: url, 3: coverUrl, 4: userHandle
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { title = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { url = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { coverUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { userHandle = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                -1 -> {
                    // Unknown name: skip value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 is -1 with the low five bits cleared, so this holds only when every key was
        // seen. A repeated key clears the same bit again, and its last value wins.
        if (mask == 0xffffffe0.toInt()) {
            // All fields present in JSON; construct directly
            return MediaObject(id, title, url, coverUrl, userHandle)
        } else {
            // Some fields missing in JSON; use the synthetic default-arguments constructor
            val ctr = constructorRef ?: MediaObject::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Bits still set in mask tell the constructor which parameters take their declared
            // defaults. The trailing null fills the marker parameter.
            return ctr.newInstance(id, title, url, coverUrl, userHandle, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MediaObject?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); nullableIntAdapter.toJson(writer, value.id)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("url"); nullableStringAdapter.toJson(writer, value.url)
        writer.name("coverUrl"); nullableStringAdapter.toJson(writer, value.coverUrl)
        writer.name("userHandle"); nullableStringAdapter.toJson(writer, value.userHandle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaObject)"
}
