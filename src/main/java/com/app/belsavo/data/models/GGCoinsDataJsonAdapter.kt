/*
 * Converts GGCoinsData to and from a JSON object, using one small adapter per field type taken
 * from the supplied Moshi instance. fromJson records which keys were present in a bit mask. When
 * every key was present it calls the constructor directly. Otherwise it calls the reflective
 * default-argument constructor, and the mask tells that constructor which parameters to fill from
 * their declared defaults. toJson always writes all seven keys in declaration order.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GGCoinsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GGCoinsData>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson, so indices 0 to 6
   * must stay aligned with the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "duration",
      "ggCoins", "minutes", "isChecked", "isSelected")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isChecked")

  /**
   * The default-argument constructor is looked up once and then cached. Volatile makes the cached
   * reference visible across threads, and a concurrent first lookup only repeats the same
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<GGCoinsData>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GGCoinsData").append(')')
    }

  override fun fromJson(reader: JsonReader): GGCoinsData {
    var id: Int? = null
    var title: String? = null
    var duration: String? = null
    var ggCoins: Int? = null
    var minutes: Int? = null
    var isChecked: Boolean? = false
    var isSelected: Boolean? = false
    // Each bit n stands for constructor parameter n and starts set, meaning "use the default";
    // every key that is read clears its bit.
    var mask__ = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside the options are dropped together with their whole value, so extra server
          // fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 inv)
          mask__ = mask__ and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1 inv)
          mask__ = mask__ and 0xfffffffd.toInt()
        }
        2 -> {
          duration = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2 inv)
          mask__ = mask__ and 0xfffffffb.toInt()
        }
        3 -> {
          ggCoins = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3 inv)
          mask__ = mask__ and 0xfffffff7.toInt()
        }
        4 -> {
          minutes = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4 inv)
          mask__ = mask__ and 0xffffffef.toInt()
        }
        5 -> {
          // An explicit JSON null for a non-null Boolean raises a JsonDataException that names the
          // field, rather than storing null.
          isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked",
              "isChecked", reader)

          // $mask = $mask and (1 shl 5 inv)
          mask__ = mask__ and 0xffffffdf.toInt()
        }
        6 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)

          // $mask = $mask and (1 shl 6 inv)
          mask__ = mask__ and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // With all seven keys read, bits 0 to 6 are cleared and the mask equals this value. With only
    // "id" and "isChecked" read, the mask is -1 with bits 0 and 5 cleared, which is 0xffffffde, so
    // the reflective path below runs instead.
    if (mask__ == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GGCoinsData(
          id = id,
          title = title,
          duration = duration,
          ggCoins = ggCoins,
          minutes = minutes,
          isChecked = isChecked!!,
          isSelected = isSelected!!
      )
    }
    // The extra Int parameter takes the mask, and the trailing marker parameter receives null,
    // which is how Kotlin's synthetic default-argument constructor is called. Parameters whose bit
    // is still set get their declared defaults, and the passed placeholder values for them are
    // ignored.
    val localConstructor: Constructor<GGCoinsData> = this.constructorRef ?:
        GGCoinsData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        title,
        duration,
        ggCoins,
        minutes,
        isChecked,
        isSelected,
        mask__,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GGCoinsData?) {
    // Null is rejected here, so callers writing nullable values must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null fields go through the nullable adapters, so whether their name and null value appear in
    // the output depends on the writer's null handling.
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value_.duration)
    writer.name("ggCoins")
    nullableIntAdapter.toJson(writer, value_.ggCoins)
    writer.name("minutes")
    nullableIntAdapter.toJson(writer, value_.minutes)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
