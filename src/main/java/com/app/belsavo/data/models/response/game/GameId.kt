/*
 * Carries one game's counts, name, image strings, id and platform, read from JSON by the key named
 * on each parameter and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must stay in step, handling the same eight values in the same order. Each
 * nullable Int travels as a presence flag, followed by the value only when it is present.
 */
package com.app.clivi.data.models.response.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GameId(

    @Json(name = "searchedCount")
    val searchedCount: Int? = null,

    @Json(name = "followedCount")
    val followedCount: Int? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "coverPhoto")
    val coverPhoto: String? = null,

    @Json(name = "logo")
    val logo: String? = null,

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "viewCount")
    val viewCount: Int? = null,

    @Json(name = "platform")
    val platform: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them. For each Int, a flag of 0 means
     * null and no value follows; any other flag means the next int is the value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A count of 5 is written as 1 then 5, while null is written as a single 0.
        if (searchedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(searchedCount)
        }
        if (followedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followedCount)
        }
        parcel.writeString(name)
        parcel.writeString(coverPhoto)
        parcel.writeString(logo)
        parcel.writeString(id)
        if (viewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        }
        parcel.writeString(platform)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameId> {
        override fun createFromParcel(parcel: Parcel): GameId {
            return GameId(parcel)
        }

        override fun newArray(size: Int): Array<GameId?> {
            return arrayOfNulls(size)
        }
    }
}
