/*
 * Converts ColorPalateData to and from a JSON object with the keys color, hex, isChecked and
 * isSelected, using value adapters taken from the given Moshi. fromJson finds each key's index in
 * options, clears a bit in a mask for each property it reads, and skips unknown keys. If all four
 * were present it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor, looked up by reflection once and cached, so missing properties get their declared
 * defaults. toJson always writes the four names in a fixed order.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ColorPalateDataJsonAdapter(moshi: Moshi) : JsonAdapter<ColorPalateData>() {

    /**
     * Volatile makes a constructor cached by one thread visible to others. If two threads race,
     * the reflective lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ColorPalateData>? = null

    /**
     * The order of these names sets the indices 0 to 3 that fromJson switches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("color", "hex", "isChecked", "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isChecked")

    override fun toString(): String = "GeneratedJsonAdapter(ColorPalateData)"

    override fun fromJson(reader: JsonReader): ColorPalateData {
        var isChecked: Boolean = false
        var isSelected: Boolean = false
        // Each cleared bit marks a property read from JSON; the rest fall back to their defaults.
        var mask0 = -1
        var color: String? = null
        var hex: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null here throws instead of leaving the default false in place.
                    isChecked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isChecked", "isChecked", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // An index of -1 means the name matched none of the options, so both the name
                    // and its value are skipped and reading goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -16 is -1 with the low four bits cleared, so every property was read. For
        // example, an object with only color and hex leaves mask0 at -4, and the defaults path
        // runs.
        if (mask0 == -16) {
            return ColorPalateData(color, hex, isChecked, isSelected)
        }
        // Looks up the constructor that takes an extra Int bit mask and a marker parameter. Each
        // bit still set in the mask makes that parameter take its declared default.
        val localConstructor: Constructor<ColorPalateData> = this.constructorRef
            ?: ColorPalateData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For properties whose bit is still set, the placeholder false or null values passed here
        // are replaced by their defaults.
        return localConstructor.newInstance(color, hex, isChecked, isSelected, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ColorPalateData?) {
        // A null value throws, so callers that need nullable output must wrap this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("hex")
        nullableStringAdapter.toJson(writer, value_.hex)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
