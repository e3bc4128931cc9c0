/*
 * Converts JSON objects to TeamListData and back. fromJson reads the six known keys in any order,
 * clearing one bit of _mask0 for each key seen. It then calls the plain constructor when every key
 * appeared, and otherwise a reflectively found defaults constructor, looked up once and cached in
 * constructorRef. toJson writes the same six keys in a fixed order.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamListData>() {
  /**
   * The order of keys here fixes the indexes selectName returns in fromJson: 0 for id up to 5 for
   * isAvailable, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "team_logo", "team_name", "member_count", "date_created", "isAvailable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "team_logo")

  /**
   * Non-nullable, so an explicit JSON null for isAvailable makes fromJson throw instead of storing
   * it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAvailable")

  /**
   * Volatile, so a constructor cached by one thread is visible to the others; threads that race
   * here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TeamListData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TeamListData").append(')') }

  override fun fromJson(reader: JsonReader): TeamListData {
    // Starts with every bit set; bit 0x1 stands for id up to 0x20 for isAvailable, and a bit still
    // set after the loop means that key was absent.
    var _mask0 = -1
    var id: Int? = null
    var team_logo: String? = null
    var team_name: String? = null
    var member_count: String? = null
    var date_created: String? = null
    // When the key is missing this false is only a placeholder: the bit stays set, and the
    // defaults constructor uses its own value instead.
    var isAvailable: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null still counts as present: the bit is cleared and null is passed rather
          // than the default. A repeated key overwrites the earlier value.
          id = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          team_logo = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          team_name = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          member_count = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          date_created = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
              "isAvailable", reader)
          _mask0 = _mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -1 with the low six bits cleared, so it matches only when all six keys were read.
    // Example: an object with only id and team_name leaves 0xFFFFFFFA, so the reflective branch
    // runs.
    if (_mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TeamListData(
          id = id,
          team_logo = team_logo,
          team_name = team_name,
          member_count = member_count,
          date_created = date_created,
          isAvailable = isAvailable
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TeamListData> = this.constructorRef ?:
          TeamListData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          team_logo,
          team_name,
          member_count,
          date_created,
          isAvailable,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TeamListData?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)

    writer.name("team_logo")
    nullableStringAdapter.toJson(writer, value_.team_logo)

    writer.name("team_name")
    nullableStringAdapter.toJson(writer, value_.team_name)

    writer.name("member_count")
    nullableStringAdapter.toJson(writer, value_.member_count)

    writer.name("date_created")
    nullableStringAdapter.toJson(writer, value_.date_created)

    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)

    writer.endObject()
  }
}
