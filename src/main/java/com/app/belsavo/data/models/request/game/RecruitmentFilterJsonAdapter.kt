/*
 * Converts RecruitmentFilter to and from JSON with Moshi, passing each field to a nullable String,
 * List<String> or Float adapter that is built once when the adapter is constructed. fromJson
 * accepts keys in any order and records which ones appeared in a bitmask. It calls the primary
 * constructor when all four keys were seen, and otherwise Kotlin's default-argument constructor,
 * so missing fields take their declared defaults. toJson writes the four keys in a fixed order.
 */
package com.app.clivi.data.models.request.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecruitmentFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecruitmentFilter>() {
    /**
     * selectName returns a key's index in this table, so the order here must match the when
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recruitmentLanguage",
        "country", "designation",
        "hours"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "recruitmentLanguage"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "designation"
        )
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "hours")

    @Volatile
    private var constructorRef: Constructor<RecruitmentFilter>? =
        null

    override fun fromJson(reader: JsonReader): RecruitmentFilter {
        reader.beginObject()
        var recruitmentLanguage: String? = null
        var country: String? = null
        var designation: List<String>? = null
        var hours:Float?=null
        // Starts with every bit set, and each field read clears one bit: bit 0 for
        // recruitmentLanguage, 1 for country, 2 for designation and 3 for hours. A set bit
        // therefore marks an absent key, while a key given as JSON null still clears its bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recruitmentLanguage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()

                }

                2 -> {
                    designation = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3-> {
                    hours = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Keys outside the options table are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the presence of all four keys clears the low four bits. For example, JSON with only
        // country leaves mask at 0xFFFFFFFD, so the default path runs.
        if (mask == 0xFFFFFFF0.toInt()) {
            // All parameters present - fast path
            return RecruitmentFilter(
                recruitmentLanguage,
                country, designation,hours
            )
        }
        // The signature is the four parameter types plus the int mask and the
        // DefaultConstructorMarker that Kotlin adds to constructors with default values.
        val localConstructor: Constructor<RecruitmentFilter> =
            constructorRef ?: RecruitmentFilter::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                List::class.java,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Each set bit in mask makes the constructor use that parameter's declared default, and
        // the trailing null fills the marker slot.
        return localConstructor.newInstance(
            recruitmentLanguage,
            country,
            designation,
            hours,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RecruitmentFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recruitmentLanguage")
        nullableStringAdapter.toJson(writer, value.recruitmentLanguage)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("designation")
        nullableListOfStringAdapter.toJson(writer, value.designation)
        writer.name("hours")
        nullableFloatAdapter.toJson(writer, value.hours)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecruitmentFilter)"
    }
}
