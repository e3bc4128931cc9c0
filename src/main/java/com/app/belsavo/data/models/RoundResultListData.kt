/*
 * Holds an id, a title and a list of ResultDetailListData entries, which a Moshi-generated adapter
 * reads from JSON. A hand-written Parcelable passes it between Android components, so
 * writeToParcel and createFromParcel must handle the same fields in the same order.
 */
package com.app.clivi.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoundResultListData(

	// round result list
	@Json(name = "id")
	val id: Int? = null,
	@Json(name = "title")
	val title: String? = null,
	@Json(name = "round_detail")
	val round_detail: ArrayList<ResultDetailListData?>? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<RoundResultListData> {
			// Each nullable value is preceded by a 1/0 presence flag; for the list, the flag is
			// followed by the size and then by a flag for each element.
			override fun createFromParcel(parcel: Parcel): RoundResultListData = RoundResultListData(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else ArrayList<ResultDetailListData?>().apply { repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else parcelableCreator<ResultDetailListData>().createFromParcel(parcel)) } }
			)
			override fun newArray(size: Int): Array<RoundResultListData?> = arrayOfNulls(size)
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
		out.writeString(this.title)
		out.writeInt(if (this.round_detail != null) 1 else 0)
		this.round_detail?.apply {
			out.writeInt(this.size)
			// map is used only for its side effect, and each element's flag comes before that
			// element's own parcel data so nulls are kept in place.
			this.map { it -> out.writeInt(if (it != null) 1 else 0)
				it?.apply { it.writeToParcel(out, flags) } }
		}
	}
}
