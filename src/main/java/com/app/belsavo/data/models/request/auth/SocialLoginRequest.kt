/*
 * Packs a social login's identity and device details into a hand-written Parcelable. writeToParcel
 * writes the nine strings in constructor order, and createFromParcel reads them back positionally
 * into the constructor.
 */
package com.app.clivi.data.models.request.auth

import android.os.Parcel
import android.os.Parcelable

data class SocialLoginRequest
    (
    var name: String? = null,
    val socialId: String? = null,
    val mobile: String? = null,
    var emailId: String? = null,
    val socialKey: String? = null,
    var device: String? = null,
    var username: String? = null,
    val socialPic: String? = null,
    var deviceToken: String? = null,
) : Parcelable {

    // This write order must match the argument order in createFromParcel; swapping two lines would
    // silently swap those values when read back.
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(name)
        out.writeString(socialId)
        out.writeString(mobile)
        out.writeString(emailId)
        out.writeString(socialKey)
        out.writeString(device)
        out.writeString(username)
        out.writeString(socialPic)
        out.writeString(deviceToken)
    }

    // Returns 0 because no special objects such as file descriptors are written.
    override fun describeContents(): Int {

        return 0
    }


    companion object CREATOR : Parcelable.Creator<SocialLoginRequest> {
        override fun createFromParcel(parcel: Parcel): SocialLoginRequest {
            return SocialLoginRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SocialLoginRequest?> {
            return arrayOfNulls(size)
        }
    }
}
