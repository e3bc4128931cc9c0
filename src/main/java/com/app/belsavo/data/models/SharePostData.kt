/*
 * Holds a post's id, image and frame_id from JSON via Moshi, along with two mutable flags,
 * isChecked and isSelected, that can change after creation. It is Parcelable through a
 * hand-written CREATOR and writeToParcel, which must keep the same field order.
 */
package com.app.clivi.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharePostData(

	@Json(name = "id")
	val id: Int? = null,
	@Json(name = "image")
	val image: String? = null,
	@Json(name = "frame_id")
	val frame_id: Int? = null,

	var isChecked : Boolean = false,
	var isSelected : Boolean = false
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SharePostData> {
			// The two flags are read back as ints, where any nonzero value means true, matching
			// the 1/0 that writeToParcel writes.
			override fun createFromParcel(parcel: Parcel): SharePostData = SharePostData(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readInt() != 0,
					parcel.readInt() != 0
			)
			override fun newArray(size: Int): Array<SharePostData?> = arrayOfNulls(size)
		}
	}

	override fun describeContents() : Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags : Int) {
		out.writeInt(if (this.id != null) 1 else 0)
		this.id?.apply {
			out.writeInt(this)
		}
		out.writeString(this.image)
		// frame_id uses the same presence flag as id, so a null value comes back as null instead
		// of 0.
		out.writeInt(if (this.frame_id != null) 1 else 0)
		this.frame_id?.apply {
			out.writeInt(this)
		}
		out.writeInt(if (this.isChecked ) 1 else 0)
		out.writeInt(if (this.isSelected ) 1 else 0)
	}
}
