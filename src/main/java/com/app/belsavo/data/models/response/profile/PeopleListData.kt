/*
 * Holds one person entry and makes it Parcelable by hand. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, so the two must
 * change together. Booleans are sent as 1 or 0. The nullable flag is sent as a presence int,
 * followed by its value only when present.
 */
package com.app.clivi.data.models.response.profile

import android.os.Parcel
import android.os.Parcelable

data class PeopleListData(
    var _id: String? = null,
    var name: String? = null,
    var photo: String? = null,
    var socialPic: String? = null,
    var tagLine: String? = null,
    var username: String? = null,
    var isFollowed: Boolean =true,
    var newsPublishprivilege: Boolean?=false,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * The order of these writes is the layout that createFromParcel reads, so adding or reordering
     * a field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(socialPic)
        parcel.writeString(tagLine)
        parcel.writeString(username)
        parcel.writeInt(if (isFollowed) 1 else 0)
        // nullable flag: presence marker, then the value only when present
        parcel.writeInt(if (newsPublishprivilege == null) 0 else 1)
        if (newsPublishprivilege != null)
            // For example, null writes only 0, true writes 1 then 1, and false writes 1 then 0.
            parcel.writeInt(if (newsPublishprivilege!!) 1 else 0)
        // isSelected comes after the optional int, so the reader must read that optional value
        // first.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PeopleListData> {
        override fun createFromParcel(parcel: Parcel): PeopleListData {
            // Arguments are positional and follow the constructor order, which matches the write
            // order. The nullable flag's value is read only when its presence int is nonzero.
            return PeopleListData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PeopleListData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeopleListData> = Creator()
    }
}
