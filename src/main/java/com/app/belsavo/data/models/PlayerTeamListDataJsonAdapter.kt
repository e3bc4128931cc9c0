/*
 * Converts PlayerTeamListData to and from JSON with Moshi. fromJson matches keys against a fixed
 * options table, records which keys appeared in a bit mask, then builds the object either directly
 * or through a cached default-argument constructor. toJson writes all five fields in a fixed
 * order.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Generated JsonAdapter for [PlayerTeamListData].
 */
@Suppress("unused", "UNCHECKED_CAST")
class PlayerTeamListDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerTeamListData>() {
    /**
     * Name positions 0 to 4 must match the branches in fromJson and the mask bits 1, 2, 4, 8 and
     * 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "detail",
        "followers",
        "view"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Filled on the first fromJson call that lacks a key; volatile so a constructor stored by one
     * thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<PlayerTeamListData>? = null

    override fun fromJson(reader: JsonReader): PlayerTeamListData {
        var id: Int? = null
        var name: String? = null
        var detail: String? = null
        var followers: String? = null
        var view: String? = null
        // Starts with every bit set, and each recognised key clears its own bit, so a set bit
        // marks an absent field. An explicit JSON null still clears the bit, and a repeated key
        // overwrites the earlier value.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    followers = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    view = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, which keeps the reader
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All five keys seen: -1 with bits 1 to 16 cleared is -32, so the primary constructor
        // receives the values as read.
        if (mask == -32) {
            return PlayerTeamListData(id, name,detail, followers,view)
        }

        // If only id and name arrive, the mask is -4. Bits 4, 8 and 16 stay set, so this
        // constructor substitutes the declared defaults for detail, followers and view. The
        // trailing null fills the marker parameter.
        val localConstructor = constructorRef
            ?: PlayerTeamListData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

        return localConstructor.newInstance(
            id,
            name,
            detail,
            followers,
            view,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, data: PlayerTeamListData?) {
        // A null top-level value is rejected; a JSON null needs the nullSafe wrapper.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        nullableIntAdapter.toJson(writer, data.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, data.name)

        writer.name("detail")
        nullableStringAdapter.toJson(writer, data.detail)

        writer.name("followers")
        nullableStringAdapter.toJson(writer, data.followers)

        writer.name("view")
        nullableStringAdapter.toJson(writer, data.view)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlayerTeamListData)"
}
