/*
 * Converts GameListData to and from JSON by walking a JsonReader and JsonWriter, handing each
 * value to a nullable String, Int or Boolean adapter taken from the Moshi instance. fromJson
 * records in a bitmask which of the nine keys appeared. When all nine appeared it calls the
 * constructor directly; otherwise it calls the class's default-filling constructor by reflection
 * and caches that lookup. toJson writes the nine keys in a fixed order.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameListData>() {
  /**
   * Position in this list is the index that selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coverPhoto", "_id", "logo",
      "viewCount", "isFollowed", "name", "platform", "isChecked", "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverPhoto")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "viewCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowed")

  /**
   * Volatile so that a constructor found on one thread is seen by the others; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GameListData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GameListData").append(')') }

  override fun fromJson(reader: JsonReader): GameListData {
    var coverPhoto: String? = null
    var _id: String? = null
    var logo: String? = null
    var viewCount: Int? = null
    var isFollowed: Boolean? = null
    var name: String? = null
    var platform: String? = null
    var isChecked: Boolean? = null
    var isSelected: Boolean? = null
    // Starts with every bit set, and the branch for the key at index n clears the bit worth 2 to
    // the n, so a bit still set means that key never appeared. A key present with an explicit null
    // still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          _id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          logo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          viewCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          isFollowed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          isChecked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          isSelected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has only its low nine bits clear, which means all nine keys were read.
    return if (mask0 == 0xfffffe00.toInt()) {
      GameListData(
          coverPhoto = coverPhoto,
          _id = _id,
          logo = logo,
          viewCount = viewCount,
          isFollowed = isFollowed,
          name = name,
          platform = platform,
          isChecked = isChecked,
          isSelected = isSelected
      )
    } else {
      // For example, JSON holding only name leaves mask0 as -1 with bit 32 cleared. This
      // constructor takes the mask plus a marker argument and uses each property's default, here
      // null, for every parameter whose bit is still set.
      val localConstructor = this.constructorRef ?:
          GameListData::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              Boolean::class.javaObjectType,
              String::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      localConstructor.newInstance(
          coverPhoto,
          _id,
          logo,
          viewCount,
          isFollowed,
          name,
          platform,
          isChecked,
          isSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GameListData?) {
    // Null input is rejected instead of being written as JSON null; wrapping the adapter with
    // nullSafe handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coverPhoto")
    this.nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("_id")
    this.nullableStringAdapter.toJson(writer, value_._id)
    writer.name("logo")
    this.nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("viewCount")
    this.nullableIntAdapter.toJson(writer, value_.viewCount)
    writer.name("isFollowed")
    this.nullableBooleanAdapter.toJson(writer, value_.isFollowed)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("platform")
    this.nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("isChecked")
    this.nullableBooleanAdapter.toJson(writer, value_.isChecked)
    writer.name("isSelected")
    this.nullableBooleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
