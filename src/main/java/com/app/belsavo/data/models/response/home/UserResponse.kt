/*
 * Holds a user profile payload and makes it Parcelable by hand, so it can pass through an Android
 * Parcel. writeToParcel writes every field in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two must always change together. Each nullable Boolean,
 * Int, list or nested object is written as an int presence flag followed by the value. Strings
 * rely on Parcel's own null handling.
 */
package com.app.clivi.data.models.response.home

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.app.clivi.data.models.response.profile.SocialNetwork
import com.app.clivi.data.models.response.profile.StreamingData

data class UserResponse(
    val countryCode: String? = null,
    val name: String? = null,
    val mobile: String? = null,
    val photo: String? = null,
    val socialPic: String? = null,
    val emailId: String? = null,
    val _id: String? = null,
    val emailVerificationStatus: Boolean? = false,
    val isMigrated: Boolean? = false,
    val isMigratedPasswordReset: Boolean? = false,
    val device: String? = null,
    val username: String? = null,
    val deviceToken: String? = null,
    val isProfileCompleted: Boolean? = false,
    val coverPic: String? = null,
    val teamImage: String? = null,
    val teamId: String? = null,
    val tagLine: String? = null,
    val about: String? = null,
    val followingCount: Int? = null,
    val followersCount: Int? = null,
    val postCount: Int? = null,
    val gameCount: Int? = null,
    val subscribersCount: Int? = null,
    val socialNetwork: List<SocialNetwork>? = null,
    val liveStreaming: StreamingData? = null,
    val isFollowed: Boolean? = false,
    var isBlock: Boolean? = false,
    var isMute: Boolean? = false,
    var isReport: Boolean? = false
) : Parcelable {
    /**
     * Each `if (source.readInt() == 0) null else ...` first consumes the presence flag, then reads
     * the value only when the flag is nonzero. For example, isMute = true arrives as 1,1 and
     * becomes true, while null arrives as a lone 0 and no second int is read.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else {
            // The element count follows the flag, and each SocialNetwork is rebuilt through its
            // own creator. This relies on SocialNetwork reading exactly what network.writeToParcel
            // writes.
            val size = source.readInt()
            ArrayList<SocialNetwork>(size).apply {
                for (i in 0 until size) {
                    add(parcelableCreator<SocialNetwork>().createFromParcel(source))
                }
            }
        },
        if (source.readInt() == 0) null else StreamingData.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(countryCode)
        writeString(name)
        writeString(mobile)
        writeString(photo)
        writeString(socialPic)
        writeString(emailId)
        writeString(_id)
        writeNullableBoolean(emailVerificationStatus)
        writeNullableBoolean(isMigrated)
        writeNullableBoolean(isMigratedPasswordReset)
        writeString(device)
        writeString(username)
        writeString(deviceToken)
        writeNullableBoolean(isProfileCompleted)
        writeString(coverPic)
        writeString(teamImage)
        writeString(teamId)
        writeString(tagLine)
        writeString(about)
        writeNullableInt(followingCount)
        writeNullableInt(followersCount)
        writeNullableInt(postCount)
        writeNullableInt(gameCount)
        writeNullableInt(subscribersCount)
        // A null list is written as 0, and any other list as 1, its size, then each element. An
        // empty list is written as 1,0 and reads back as an empty list, not null.
        val networks = socialNetwork
        if (networks == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(networks.size)
            for (network in networks) {
                network.writeToParcel(this, flags)
            }
        }
        // The nested stream data follows a presence flag and is read back through
        // StreamingData.CREATOR.
        val streaming = liveStreaming
        if (streaming == null) {
            writeInt(0)
        } else {
            writeInt(1)
            streaming.writeToParcel(this, flags)
        }
        // These four flags are written last, matching the last four reads in the constructor.
        writeNullableBoolean(isFollowed)
        writeNullableBoolean(isBlock)
        writeNullableBoolean(isMute)
        writeNullableBoolean(isReport)
    }

    /**
     * Delegates parcel reading to the Parcel constructor, and newArray returns an array filled
     * with nulls.
     */
    class Creator : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(source: Parcel): UserResponse = UserResponse(source)
        override fun newArray(size: Int): Array<UserResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android's Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponse> = Creator()
    }
}

// Writes a presence flag (0 for null, 1 otherwise) followed by the value when present.
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // A false value is written as 1,0, which keeps it distinct from null's single 0.
        writeInt(if (value) 1 else 0)
    }
}

// Writes a presence flag (0 for null, 1 otherwise) followed by the value when present.
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // A count of 0 is written as 1,0, so it reads back as 0 rather than null.
        writeInt(value)
    }
}
