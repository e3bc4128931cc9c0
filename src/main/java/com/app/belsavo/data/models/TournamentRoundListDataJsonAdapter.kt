/*
 * Converts JSON objects to TournamentRoundListData and back. fromJson reads up to five known keys
 * in any order, clearing a bit in _mask0 for each key seen. It then calls the plain constructor
 * when all five appeared, and otherwise a cached, reflectively found defaults constructor that
 * gives the missing properties their null defaults. toJson writes the five keys in a fixed order.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TournamentRoundListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TournamentRoundListData>() {
  /**
   * selectName returns positions in this list, 0 for id up to 4 for view, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "detail", "followers", "view")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by name, detail, followers and view.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<TournamentRoundListData>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TournamentRoundListData").append(')') }

  override fun fromJson(reader: JsonReader): TournamentRoundListData {
    // A set bit marks an absent key: 0x1 for id, 0x2 name, 0x4 detail, 0x8 followers, 0x10 view.
    var _mask0 = -1
    var id: Int? = null
    var name: String? = null
    var detail: String? = null
    var followers: String? = null
    var view: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          detail = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          followers = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          view = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader on the next key, even when the unknown value
          // is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -1 with the low five bits cleared. Example: {"name":"R1","extra":5} clears only 0x2,
    // giving 0xFFFFFFFD, so the reflective branch builds an object whose id, detail, followers and
    // view are null.
    if (_mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TournamentRoundListData(
          id = id,
          name = name,
          detail = detail,
          followers = followers,
          view = view
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TournamentRoundListData> = this.constructorRef ?:
          TournamentRoundListData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter, which sets the defaults constructor apart
      // from the ordinary one.
      return localConstructor.newInstance(
          id,
          name,
          detail,
          followers,
          view,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TournamentRoundListData?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)

    writer.name("followers")
    nullableStringAdapter.toJson(writer, value_.followers)

    writer.name("view")
    nullableStringAdapter.toJson(writer, value_.view)

    writer.endObject()
  }
}
