/*
 * Holds one team's details as parsed from JSON by Moshi and lets Android pass them between
 * components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so any field that is added, removed or reordered must change on both
 * sides together. Nullable numbers, booleans and nested objects are preceded by a presence int of
 * 0 or 1. Nullable lists are written as the presence int, then the size, then each element with
 * its own presence int. The CREATOR companion routes framework unparceling into the parcel
 * constructor.
 */
package com.app.clivi.data.models.response.teams

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.app.clivi.data.models.request.team.PartnerData
import com.app.clivi.data.models.response.game.GameId
import com.app.clivi.data.models.response.profile.SocialNetwork

import com.squareup.moshi.Json

data class MyTeamDetailsData(
    val teamLogo: String? = null,
    @field:Json(name = "gameId")
    var gameId: GameId? = null,
    val teamName: String? = null,
    val description: String? = null,
    val ggCoins: Int? = null,
    val teamMembers: List<String?>? = null,
    val teamOwner: String? = null,
    val createdAt: String? = null,
    val teamImage: String? = null,
    val biography: String? = null,
    val isDeleted: Boolean? = null,
    val teamSize: Int? = null,
    val V: Int? = null,
    val _id: String? = null,
    val socialNetwork: List<SocialNetwork?>? = null,
    val partner: List<PartnerData?>? = null,
    val teamStatus: String? = null,
    val teamType: String? = null,
    var followersCount: Int? = null,
    var isFollowTeam: Boolean = false,
    var isJoined: Boolean = false,
    val status: Boolean? = null,
    var teamvacancyStatus: Boolean = false,
    val newsPublishprivilege: Boolean? = false,
    val updatedAt: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else GameId.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Each element reads its own presence int before its payload, mirroring the loop in
            // writeToParcel. For a list [a, null] the parcel holds 1, 2, 1, a's fields, 0, and
            // this rebuilds a two-element list whose second entry is null.
            if (parcel.readInt() == 0) null else parcelableCreator<SocialNetwork>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Same element layout as the social network list. The size read just above fixes how
            // many elements MutableList builds.
            if (parcel.readInt() == 0) null else parcelableCreator<PartnerData>().createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Write order is the contract with the parcel constructor. Each nullable value costs one extra
     * int, and booleans are stored as ints 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamLogo)
        // The property is a var, so it cannot be smart-cast after the null check; copying it to a
        // local lets gameId.writeToParcel compile.
        val gameId = this.gameId
        if (gameId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameId.writeToParcel(parcel, flags)
        }
        parcel.writeString(teamName)
        parcel.writeString(description)
        if (ggCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ggCoins)
        }
        // No presence flag is written here, because writeStringList encodes null itself and
        // createStringArrayList reads that form back.
        parcel.writeStringList(teamMembers)
        parcel.writeString(teamOwner)
        parcel.writeString(createdAt)
        parcel.writeString(teamImage)
        parcel.writeString(biography)
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written as 1 or 0 and restored on the read side with != 0.
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
        if (teamSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teamSize)
        }
        if (V == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(V)
        }
        parcel.writeString(_id)
        if (socialNetwork == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must come before the elements so the reader can size its MutableList
            // before reading any entries.
            parcel.writeInt(socialNetwork.size)
            for (network in socialNetwork) {
                if (network == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    network.writeToParcel(parcel, flags)
                }
            }
        }
        if (partner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partner.size)
            for (data in partner) {
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(teamStatus)
        parcel.writeString(teamType)
        // Copied to a local for the same smart-cast reason as gameId.
        val followersCount = this.followersCount
        if (followersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followersCount)
        }
        // isFollowTeam and isJoined are non-null, so each is a single int with no presence flag.
        // The reader consumes exactly one int at these positions.
        parcel.writeInt(if (isFollowTeam) 1 else 0)
        parcel.writeInt(if (isJoined) 1 else 0)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeInt(if (teamvacancyStatus) 1 else 0)
        // The default is false, but the type is nullable, so a null can still arrive and the
        // presence flag is kept.
        if (newsPublishprivilege == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newsPublishprivilege) 1 else 0)
        }
        parcel.writeString(updatedAt)
    }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up when
     * unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<MyTeamDetailsData> {
        override fun createFromParcel(parcel: Parcel): MyTeamDetailsData {
            return MyTeamDetailsData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MyTeamDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
