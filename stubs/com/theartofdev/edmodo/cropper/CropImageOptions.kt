// Stand-in for the edmodo image cropper's options (see CropImage.kt): the crop is a centred square
// whose side is the shorter side of the picture, saved as JPEG at the given quality.
package com.theartofdev.edmodo.cropper

import android.os.Parcel
import android.os.Parcelable

class CropImageOptions(var outputCompressQuality: Int = 90) : Parcelable {

    /** Throws when an option is out of its range, as the cropper does before it starts. */
    fun validate() {
        require(outputCompressQuality in 0..100) { "Cannot set output compress quality outside of 0-100" }
    }

    /**
     * Only the quality crosses the parcel, so the aspect ratio and its fix flag come back as their
     * defaults. The cropper's own options parcel every field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(outputCompressQuality)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CropImageOptions> {
        override fun createFromParcel(parcel: Parcel) = CropImageOptions(parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<CropImageOptions>(size)
    }

    /** The crop frame's width:height and whether it is held (the result report); this stand-in crops to a square. */
    var aspectRatioX: Int = 1
    var aspectRatioY: Int = 1
    var fixAspectRatio: Boolean = false
}
