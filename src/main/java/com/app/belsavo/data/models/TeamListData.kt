/*
 * Holds one team entry with id, logo, name, member count and creation date plus a mutable
 * availability flag, and asks Moshi to generate its JSON adapter. isAvailable has no @Json name,
 * unlike the other properties. Parcelable support is written by hand, so writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.app.clivi.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TeamListData(
    @param:Json(name = "id")
    val id: Int? = null,
    @param:Json(name = "team_logo")
    val team_logo: String? = null,
    @param:Json(name = "team_name")
    val team_name: String? = null,
    @param:Json(name = "member_count")
    val member_count: String? = null,
    @param:Json(name = "date_created")
    val date_created: String? = null,
    var isAvailable: Boolean = false
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A 0 marks a null id; otherwise a 1 is followed by the value, so the reader knows
            // whether to read a second int.
            if(id == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(id)
            }
            writeString(team_logo)
            writeString(team_name)
            writeString(member_count)
            writeString(date_created)
            // The flag is written as 1 or 0 and read back as true for any nonzero int.
            writeInt(if(isAvailable) 1 else 0)
        }
    }
    class Creator : Parcelable.Creator<TeamListData> {
        override fun createFromParcel(parcel: Parcel): TeamListData {
            // Arguments are evaluated left to right, which matches the write order of the six
            // fields.
            return TeamListData(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
            }
        override fun newArray(size: Int): Array<TeamListData?> { return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamListData> = Creator()
    }
}
