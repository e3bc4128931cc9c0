/*
 * Converts GameListData to and from a JSON object with per-type Moshi adapters. fromJson clears
 * one mask bit per key it reads. If all six keys were read, it builds the object directly. If any
 * key was missing, it passes the mask to the reflective default-argument constructor, which
 * supplies the declared defaults for the missing keys. toJson writes all six keys in a fixed
 * order.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GameListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameListData>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches 0 to 5
   * and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "game_name", "game_view",
      "award", "isFollowing", "isChecked")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "game_name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFollowing")

  /**
   * Caches the reflective constructor after the first partial object is parsed. Volatile publishes
   * the reference to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GameListData>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GameListData")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GameListData {
    var id: Int? = null
    var game_name: String? = null
    var game_view: String? = null
    var award: String? = null
    var isFollowing: Boolean? = false
    var isChecked: Boolean? = false
    // Starts with every bit set, meaning every parameter uses its default until its key is seen.
    var mask__ = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 inv)
          mask__ = mask__ and 0xfffffffe.toInt()
        }
        1 -> {
          game_name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1 inv)
          mask__ = mask__ and 0xfffffffd.toInt()
        }
        2 -> {
          game_view = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2 inv)
          mask__ = mask__ and 0xfffffffb.toInt()
        }
        3 -> {
          award = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3 inv)
          mask__ = mask__ and 0xfffffff7.toInt()
        }
        4 -> {
          // JSON null for a Boolean flag is rejected with a JsonDataException; only a missing key
          // falls back to false.
          isFollowing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowing",
              "isFollowing", reader)

          // $mask = $mask and (1 shl 4 inv)
          mask__ = mask__ and 0xffffffef.toInt()
        }
        5 -> {
          isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked",
              "isChecked", reader)

          // $mask = $mask and (1 shl 5 inv)
          mask__ = mask__ and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Reading all six keys clears bits 0 to 5, which leaves this value. If "award" and "isChecked"
    // are missing, bits 3 and 5 stay set, giving 0xffffffe8, which does not match, so the
    // reflective path is taken.
    if (mask__ == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GameListData(
          id = id,
          game_name = game_name,
          game_view = game_view,
          award = award,
          isFollowing = isFollowing!!,
          isChecked = isChecked!!
      )
    }
    // Parameter types must match the synthetic constructor exactly: six fields, then the Int mask,
    // then the marker type, whose argument is null.
    val localConstructor: Constructor<GameListData> = this.constructorRef ?:
        GameListData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        game_name,
        game_view,
        award,
        isFollowing,
        isChecked,
        mask__,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GameListData?) {
    // A null value is rejected; callers must wrap the adapter with nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Nullable fields are written through their adapters even when null, and the writer's null
    // setting decides whether those entries are emitted.
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("game_name")
    nullableStringAdapter.toJson(writer, value_.game_name)
    writer.name("game_view")
    nullableStringAdapter.toJson(writer, value_.game_view)
    writer.name("award")
    nullableStringAdapter.toJson(writer, value_.award)
    writer.name("isFollowing")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }
}
