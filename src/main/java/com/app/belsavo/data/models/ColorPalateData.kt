/*
 * Holds one palette entry, with a colour name and hex string from JSON and two local boolean
 * flags, and can be passed between Android components as a Parcelable.
 */
package com.app.clivi.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorPalateData(
    @Json(name = "color") val color: String? = null,
    @Json(name = "hex") val hex: String? = null,
    var isChecked: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Writes the four fields in a fixed order, with each boolean stored as the int 1 or 0.
     * createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(hex)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorPalateData> {
        /**
         * Reads values back in the order writeToParcel wrote them, and treats any nonzero int as
         * true.
         */
        override fun createFromParcel(parcel: Parcel): ColorPalateData {
            return ColorPalateData(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ColorPalateData?> {
            return arrayOfNulls(size)
        }
    }
}
