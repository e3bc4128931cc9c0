/*
 * Reads and writes RecentColorData as a JSON object with the keys color and hex, both handled by
 * one nullable String adapter. fromJson records in a bit mask which of the two keys appeared. If
 * both were present it calls the primary constructor; if either was missing it calls a
 * reflectively found defaults constructor, cached in constructorRef. toJson writes both keys for
 * any non-null value.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecentColorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentColorData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "hex",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "color"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RecentColorData)"

    override fun fromJson(reader: JsonReader): RecentColorData {
        var localReader = reader
        localReader.beginObject()
        var color: String? = null
        var hex: String? = null
        // Bit 0 tracks color and bit 1 tracks hex. Both start set and each is cleared when its key
        // is read, even when the value is JSON null.
        var mask0 = -1
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    // Keys other than color and hex are skipped, name and value together, so extra
                    // fields in the input do not stop parsing.
                    localReader.skipName()
                    localReader.skipValue()
                }

                0 -> {
                    color = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    hex = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

            }
        }
        localReader.endObject()
        // All fields present: use the primary constructor; otherwise let the synthetic constructor apply defaults
        return if (mask0 == 0xfffffffc.toInt()) {
            // For input {"color":"red"} only bit 0 is cleared, leaving 0xfffffffe. The else branch
            // then runs and hex receives its default of null.
            com.app.clivi.data.models.RecentColorData(
                color = color,
                hex = hex,
            )
        } else {
            // The signature is the two String properties, then the int mask, then the marker type;
            // the null passed last fills the marker slot.
            val localConstructor: Constructor<com.app.clivi.data.models.RecentColorData> = this.constructorRef
                ?: com.app.clivi.data.models.RecentColorData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                color,
                hex,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: com.app.clivi.data.models.RecentColorData?
    ) {
        var localWriter = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        localWriter.beginObject()
        localWriter.name("color")
        nullableStringAdapter.toJson(localWriter, value_.color)
        localWriter.name("hex")
        nullableStringAdapter.toJson(localWriter, value_.hex)
        localWriter.endObject()
    }

    /**
     * Shared across calls and threads; volatile makes the cached constructor visible to other
     * threads once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<com.app.clivi.data.models.RecentColorData>? = null
}
