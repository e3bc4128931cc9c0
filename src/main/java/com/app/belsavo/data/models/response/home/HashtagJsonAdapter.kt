/*
 * Converts Hashtag to and from JSON with Moshi. Both "_id" and "tagName" must be present and
 * non-null, unknown keys are ignored, and writing emits the same two keys in the same order.
 */
package com.app.clivi.data.models.response.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<Hashtag>() {

    private val options: JsonReader.Options = JsonReader.Options.of("_id", "tagName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet<Annotation?>(), "id")

    override fun fromJson(reader: JsonReader): Hashtag? {
        var id: String? = null
        var hashtag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for _id throws at once, while a missing _id is only noticed after
                // the loop, when the Hashtag is built.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id",
                        "_id",
                        reader)
                1 -> hashtag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtag", "tagName", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped here before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither property has a default, so an absent key throws a JsonDataException naming both
        // the Kotlin property and its JSON key.
        return Hashtag(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            hashtag = hashtag ?: throw Util.missingProperty("hashtag", "tagName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Hashtag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tagName")
        stringAdapter.toJson(writer, value_.hashtag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Hashtag)"
}
