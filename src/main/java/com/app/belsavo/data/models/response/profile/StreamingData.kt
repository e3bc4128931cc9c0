/*
 * Carries one streaming entry between Android components by flattening it into a Parcel and
 * rebuilding it through CREATOR. Reads must mirror writes exactly: gameId, isPromoted, platform,
 * promote, then url. The nested GameId and PromoteRequest write and read their own fields inline
 * in the same parcel.
 */
package com.app.clivi.data.models.response.profile

import android.os.Parcel
import android.os.Parcelable
import com.app.clivi.data.models.request.home.PromoteRequest
import com.app.clivi.data.models.response.game.GameId

data class StreamingData(
    var gameId: GameId? = null,
    var isPromoted: Boolean? = null,
    var platform: String? = null,
    var promote: PromoteRequest? = null,
    var url: String? = null
) : Parcelable {

    // Nullable values are prefixed with a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val gameId = this.gameId
        if (gameId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameId.writeToParcel(parcel, flags)
        }
        val isPromoted = this.isPromoted
        if (isPromoted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints: false writes 1 then 0, and true writes 1 then 1. A
            // null writes only the 0 flag.
            parcel.writeInt(if (isPromoted) 1 else 0)
        }
        // Strings get no presence flag because writeString and readString carry null themselves.
        parcel.writeString(platform)
        val promote = this.promote
        if (promote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promote.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StreamingData> {
        override fun createFromParcel(parcel: Parcel): StreamingData {
            // Kotlin evaluates these arguments left to right, so their order is the read order,
            // and swapping any two would shift every later read.
            return StreamingData(
                if (parcel.readInt() == 0) null else GameId.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) PromoteRequest.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StreamingData?> {
            return arrayOfNulls(size)
        }
    }
}
