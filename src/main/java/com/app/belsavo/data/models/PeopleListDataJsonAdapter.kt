/*
 * Reads and writes PeopleListData as a JSON object keyed id, profile_image, name, status and
 * isFollowing. fromJson fills locals from the shared adapters and clears one mask bit per key
 * seen. If all five keys arrived, it calls the primary constructor. Otherwise it calls the
 * reflected default-arguments constructor, cached in constructorRef, passing the mask so absent
 * properties keep their defaults. toJson writes every key, including the mutable isFollowing in
 * whatever state it holds at that moment.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PeopleListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PeopleListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "profile_image", "name", "status", "isFollowing")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profile_image")

  /**
   * Non-null Boolean adapter, so a JSON null for isFollowing is rejected below rather than read as
   * false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFollowing")

  @Volatile
  private var constructorRef: Constructor<PeopleListData>? = null

  override fun fromJson(reader: JsonReader): PeopleListData {
        var id: Int? = null
        var profile_image: String? = null
        var name: String? = null
        var status: String? = null
    // Starts as false only to satisfy the direct constructor call. If the key is absent, bit 4
    // stays set and the constructor uses the property's default instead.
    var isFollowing: Boolean? = false
    reader.beginObject()
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
            profile_image = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
            name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
            status = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          // A JSON null here throws a JsonDataException naming isFollowing and the reader's path,
          // because the property cannot hold null.
          isFollowing = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFollowing", "isFollowing", reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only id and name leaves mask 0xfffffffa, so profile_image, status and
    // isFollowing fall back to null, null and false.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters present, single call to PeopleListData's constructor
        return PeopleListData(id, profile_image, name, status, isFollowing!!)
    } else {
      // Reads the volatile field once into a local, so the null check and the later use see the
      // same reference.
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<PeopleListData>
      if (localConstructorRef == null) {
        // The parameter list mirrors the synthetic constructor: five properties, an int mask and
        // the marker type. A mismatch would throw NoSuchMethodException on the first body that
        // lacks a key.
        constructor = PeopleListData::class.java.getDeclaredConstructor(java.lang.Integer::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Boolean::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      } else {
        constructor = localConstructorRef
      }
        return constructor.newInstance(id, profile_image, name, status, isFollowing, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PeopleListData?) {
    // Writing a null value needs the nullSafe wrapper, because this adapter always emits an
    // object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
      nullableIntAdapter.toJson(writer, value_.id)
    writer.name("profile_image")
      nullableStringAdapter.toJson(writer, value_.profile_image)
    writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
    writer.name("status")
      nullableStringAdapter.toJson(writer, value_.status)
    writer.name("isFollowing")
      booleanAdapter.toJson(writer, value_.isFollowing)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("PeopleListData").append(')')
  }
}
