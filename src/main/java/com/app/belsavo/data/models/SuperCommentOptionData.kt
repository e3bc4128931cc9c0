/*
 * Holds one option with id, title, coin_need and display_count plus two mutable flags, and asks
 * Moshi to generate its JSON adapter from the @Json names. Parcelable support is written by hand,
 * so writeToParcel and Creator.createFromParcel must handle the same fields in the same order.
 * CREATOR is the static field Android looks up to rebuild instances.
 */
package com.app.clivi.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SuperCommentOptionData(
    @param:Json(name = "id")
    val id: Int? = null,
    @param:Json(name = "title")
    val title: String? = null,
    @param:Json(name = "coin_need")
    val coin_need: String? = null,
    @param:Json(name = "display_count")
    val display_count: String? = null,
    var isChecked: Boolean = false,
    var isSelected: Boolean = false
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // id is written as a presence flag followed by the value, for example 7 becomes 1 then
            // 7 and null becomes a single 0, so the reader knows whether a second int follows.
            if(id == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(id)
            }
            writeString(title)
            writeString(coin_need)
            writeString(display_count)
            // Flags travel as 1 or 0 and come back as true for any nonzero int.
            writeInt(if(isChecked) 1 else 0)
            writeInt(if(isSelected)1 else 0)
        }
    }
    class Creator : Parcelable.Creator<SuperCommentOptionData> {
        override fun createFromParcel(parcel: Parcel): SuperCommentOptionData {
            // Kotlin evaluates these arguments left to right, which keeps the reads in write
            // order.
            return SuperCommentOptionData(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            }
        override fun newArray(size: Int): Array<SuperCommentOptionData?> { return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperCommentOptionData> = Creator()
    }
}
