/*
 * Holds two integers and makes them Parcelable by hand, writing and reading them in a fixed order.
 */
package com.app.clivi.data.models.request.home

import android.os.Parcel
import android.os.Parcelable

data class PromoteRequest(
    var ggcoins : Int,
    var minute : Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ggcoins)
        parcel.writeInt(minute)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoteRequest> {
        override fun createFromParcel(parcel: Parcel): PromoteRequest {
            // Reads ggcoins first and then minute, matching writeToParcel; if either side's order
            // changes, the two values are silently swapped.
            return PromoteRequest(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PromoteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
