/*
 * Converts JSON to and from RoundResultListData with Moshi, using one adapter each for the id, the
 * title and the nested list. Reading tracks which of the three keys appeared in a bit mask; if any
 * key is absent, a reflectively found default-argument constructor is used, cached in
 * constructorRef. Writing emits the three keys in a fixed order.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.ArrayList
import kotlin.jvm.internal.DefaultConstructorMarker

class RoundResultListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoundResultListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "round_detail")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Built from the parameterized type ArrayList<ResultDetailListData>, so the Moshi instance picks
   * the element conversion for ResultDetailListData.
   */
  private val nullableArrayListOfNullableResultDetailListDataAdapter:
      JsonAdapter<ArrayList<ResultDetailListData?>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
      ResultDetailListData::class.java), emptySet(), "round_detail")

  @Volatile
  private var constructorRef: Constructor<RoundResultListData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RoundResultListData").append(')') }

  override fun fromJson(reader: JsonReader): RoundResultListData {
    var id: Int? = null
    var title: String? = null
    var round_detail: ArrayList<ResultDetailListData?>? = null
    // Bit 0 is for id, bit 1 for title and bit 2 for round_detail; a bit is cleared when its key
    // is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          round_detail = nullableArrayListOfNullableResultDetailListDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were present; {"id":1,"title":"A"} leaves 0xfffffffc, so
    // round_detail takes its default through the reflective branch.
    return if (mask0 == 0xfffffff8.toInt()) {
      RoundResultListData(
        id = id,
        title = title,
        round_detail = round_detail
      )
    } else {
      // The parameter types mirror the three properties, followed by the mask int and
      // DefaultConstructorMarker from Kotlin's synthetic default-argument constructor.
      val localConstructor: Constructor<RoundResultListData> = this.constructorRef ?:
          RoundResultListData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, ArrayList::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(
        id,
        title,
        round_detail,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoundResultListData?) {
    // Throws on a null root value; nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("round_detail")
    nullableArrayListOfNullableResultDetailListDataAdapter.toJson(writer, value_.round_detail)
    writer.endObject()
  }
}
