/*
 * Converts SurveyId objects to and from JSON with Moshi, using delegate adapters that are fetched
 * once in the constructor for each value type. fromJson matches each JSON name against a fixed
 * table and records which names it saw in a bit mask. If all twelve names appeared, it calls the
 * normal constructor; otherwise it calls SurveyId's defaults constructor by reflection, which is
 * looked up once and cached in constructorRef. toJson writes every property under the same names
 * in the same order and refuses a null value.
 */
package com.app.clivi.data.models.response.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SurveyIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveyId>() {
    @Volatile
    private var constructorRef: Constructor<SurveyId>? = null

    /**
     * selectName returns a name's position in this list, and the branches in fromJson are keyed by
     * those positions, so any reordering here must be matched there; note that "_id" feeds the id
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "description",
            "expiryDate",
            "isAnswered",
            "totalVotes",
            "_id",
            "options",
            "ratingsType",
            "title",
            "type",
            "currentUserRating",
            "avgRatingResult",
            "totalRatings",
        )

    /**
     * One adapter serves all six string properties; the name passed in is used only in Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    /**
     * This adapter is not nullable, so a JSON null for isAnswered ends in unexpectedNull rather
     * than a default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isAnswered",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "totalVotes",
        )

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Option::class.java),
            emptySet(),
            "options",
        )

    /**
     * Uses the boxed Float type so that JSON null comes back as null; currentUserRating and
     * avgRatingResult share it.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "currentUserRating",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "totalRatings",
        )

    override fun fromJson(reader: JsonReader): SurveyId {
        var description: String? = null
        var expiryDate: String? = null
        // The false and 0 values are placeholders only: when a name is missing, its mask bit stays
        // set and the defaults constructor ignores this value.
        var isAnswered: Boolean? = false
        var totalVotes: Int? = 0
        var id: String? = null
        var options: List<Option>? = null
        var ratingsType: String? = null
        var title: String? = null
        var type: String? = null
        var currentUserRating: Float? = null
        var avgRatingResult: Float? = null
        var totalRatings: Int? = null
        // Every bit starts at 1, meaning "use the default", and each name that is read clears its
        // own bit; for example, reading only "title" (index 7) leaves -1 and 0x80.inv(), which is
        // 0xFFFFFF7F.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name yields -1; a repeated name simply overwrites the earlier value, so
            // the last one wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    // unexpectedNull throws a JsonDataException naming the property, so a JSON
                    // null here fails the whole parse.
                    isAnswered =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isAnswered", "isAnswered", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    totalVotes =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalVotes", "totalVotes", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    options = nullableListOfOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    ratingsType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    currentUserRating = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    avgRatingResult = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    totalRatings = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffff000 only when the twelve low bits are all cleared, that is, when
        // every name appeared at least once; in that case isAnswered and totalVotes hold values
        // read from the JSON, so the !! operators cannot throw.
        if (mask0 == 0xfffff000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            return SurveyId(
                description = description,
                expiryDate = expiryDate,
                isAnswered = isAnswered!!,
                totalVotes = totalVotes!!,
                id = id,
                options = options,
                ratingsType = ratingsType,
                title = title,
                type = type,
                currentUserRating = currentUserRating,
                avgRatingResult = avgRatingResult,
                totalRatings = totalRatings,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SurveyId> =
                this.constructorRef ?: SurveyId::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The cached constructor takes the twelve property types, then a primitive int mask,
            // then Moshi's marker type, and these arguments must match that list position by
            // position. mask0 fills the int slot and null fills the marker slot. For example, if
            // totalRatings is absent, bit 0x800 stays set and SurveyId's own default is used for
            // it.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                description,
                expiryDate,
                isAnswered,
                totalVotes,
                id,
                options,
                ratingsType,
                title,
                type,
                currentUserRating,
                avgRatingResult,
                totalRatings,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SurveyId?,
    ) {
        // The adapter handles only non-null values; to read or write a nullable SurveyId, callers
        // wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The names written here mirror the options table, so fromJson can read back what this
        // method writes.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value.expiryDate)

        writer.name("isAnswered")
        booleanAdapter.toJson(writer, value.isAnswered)

        writer.name("totalVotes")
        intAdapter.toJson(writer, value.totalVotes)

        // The id property goes out as "_id", the same name fromJson reads it from.
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value.options)

        writer.name("ratingsType")
        nullableStringAdapter.toJson(writer, value.ratingsType)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("currentUserRating")
        nullableFloatAdapter.toJson(writer, value.currentUserRating)

        writer.name("avgRatingResult")
        nullableFloatAdapter.toJson(writer, value.avgRatingResult)

        writer.name("totalRatings")
        nullableIntAdapter.toJson(writer, value.totalRatings)

        writer.endObject()
    }

    /**
     * Gives the adapter a readable label in logs and debugger output.
     */
    override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(").append("SurveyId").append(')')
        }
}
