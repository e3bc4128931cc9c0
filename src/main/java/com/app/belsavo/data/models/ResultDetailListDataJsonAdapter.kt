/*
 * Converts JSON objects to and from ResultDetailListData with Moshi, handing each field to a
 * nullable Int, String or Boolean adapter taken from the given Moshi instance. fromJson accepts
 * keys in any order, matches them by index against options, and clears one bit of a mask for each
 * of the seven properties it finds. toJson writes the seven keys in a fixed order. If any key is
 * missing, the object is built through Kotlin's default-argument constructor, which is looked up
 * by reflection once and then cached in constructorRef.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResultDetailListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultDetailListData>() {
  /**
   * The order of the names here sets the indices that selectName returns, so it must stay in step
   * with the when branches 0 to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "img_player_one",
      "name_player_one", "img_player_two", "name_player_two", "player_one_win",
      "player_two_win")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "img_player_one")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "player_one_win")

  /**
   * The cached constructor is shared across threads, and volatile makes a stored value visible to
   * them; if two threads race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<ResultDetailListData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResultDetailListData").append(')') }

  override fun fromJson(reader: JsonReader): ResultDetailListData {
    var id: Int? = null
    var img_player_one: String? = null
    var name_player_one: String? = null
    var img_player_two: String? = null
    var name_player_two: String? = null
    var player_one_win: Boolean? = null
    var player_two_win: Boolean? = null
    // All bits start set, and each key that is read clears its own bit, from bit 0 for id to bit 6
    // for player_two_win, so any bit still set marks a property that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          img_player_one = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name_player_one = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          img_player_two = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          name_player_two = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          player_one_win = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          player_two_win = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including nested objects, are consumed so the loop
          // can move on to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only bits 0 to 6 cleared, which means all seven keys were seen; JSON missing
    // only "id" leaves 0xffffff81 and goes to the reflective branch.
    return if (mask0 == 0xffffff80.toInt()) {
      ResultDetailListData(
        id = id,
        img_player_one = img_player_one,
        name_player_one = name_player_one,
        img_player_two = img_player_two,
        name_player_two = name_player_two,
        player_one_win = player_one_win,
        player_two_win = player_two_win
      )
    } else {
      // The parameter list is the seven boxed property types, followed by the int mask and
      // DefaultConstructorMarker that Kotlin appends to a constructor with default arguments.
      val localConstructor: Constructor<ResultDetailListData> = this.constructorRef ?: ResultDetailListData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // mask0 tells the synthetic constructor which parameters get their default, and the trailing
      // null fills the marker slot.
      localConstructor.newInstance(
        id,
        img_player_one,
        name_player_one,
        img_player_two,
        name_player_two,
        player_one_win,
        player_two_win,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResultDetailListData?) {
    // A null root value is rejected here, so callers that need to write null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("img_player_one")
    nullableStringAdapter.toJson(writer, value_.img_player_one)
    writer.name("name_player_one")
    nullableStringAdapter.toJson(writer, value_.name_player_one)
    writer.name("img_player_two")
    nullableStringAdapter.toJson(writer, value_.img_player_two)
    writer.name("name_player_two")
    nullableStringAdapter.toJson(writer, value_.name_player_two)
    writer.name("player_one_win")
    nullableBooleanAdapter.toJson(writer, value_.player_one_win)
    writer.name("player_two_win")
    nullableBooleanAdapter.toJson(writer, value_.player_two_win)
    writer.endObject()
  }
}
