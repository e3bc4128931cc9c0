/*
 * Carries tournament detail fields and copies them through an Android Parcel by hand.
 * writeToParcel writes every field in one fixed order. Before each nullable list, Boolean and Int
 * it puts an int flag, 0 for absent and 1 for present, and before list contents it puts a size.
 * CREATOR.createFromParcel reads that same order back and rebuilds the object. The two methods
 * share no state, only this layout, so any field added, removed or moved in one must be changed
 * the same way in the other, or every later read is shifted.
 */
package com.app.clivi.data.models.response.tournament

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * All properties default to null, so a partial response still builds; that nullability is what the
 * parcel flags record.
 */
data class TournamentDetailsResponse(
    val members: List<PlayersItem?>? = null,
    val description: String? = null,
    val logo: String? = null,
    val _id: String? = null,
    val title: String? = null,
    val region: String? = null,
    val type: String? = null,
    val platform: String? = null,
    val game: String? = null,
    val termsAndCondition: String? = null,
    val liveStreaming: String? = null,
    val isParticipated: Boolean? = null,
    val isOwner: Boolean? = null,
    val isPaid: Boolean? = null,
    val entryFee: Int? = null,
    val awardType: String? = null,
    val awardOther: String? = null,
    val awardGgCoin: String? = null,
    val status: Int? = null,
    val rounds: List<RoundsItem>? = null
) : Parcelable {
    /**
     * Zero means the parcel is marked as holding no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Members layout is a presence flag, then a count, then for each element its own flag and
        // fields; for [p, null] this writes 1, 2, 1, p's fields, 0.
        if (members == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(members.size)
            for (member in members) {
                if (member == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // Element fields are written inline with no class name, so the reading side
                    // must call PlayersItem's creator directly.
                    member.writeToParcel(dest, flags)
                }
            }
        }
        // writeString encodes null itself, so string fields need no separate flag.
        dest.writeString(description)
        dest.writeString(logo)
        dest.writeString(_id)
        dest.writeString(title)
        dest.writeString(region)
        dest.writeString(type)
        dest.writeString(platform)
        dest.writeString(game)
        dest.writeString(termsAndCondition)
        dest.writeString(liveStreaming)
        // A nullable Boolean takes up to two ints: false becomes 1, 0; true becomes 1, 1; null is
        // a single 0.
        if (isParticipated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isParticipated) 1 else 0)
        }
        if (isOwner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOwner) 1 else 0)
        }
        if (isPaid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPaid) 1 else 0)
        }
        if (entryFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(entryFee)
        }
        dest.writeString(awardType)
        dest.writeString(awardOther)
        dest.writeString(awardGgCoin)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        // Round elements are non-null, so unlike members they get no per-element flag, only the
        // count followed by each round's fields.
        if (rounds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rounds.size)
            for (round in rounds) {
                round.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TournamentDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): TournamentDetailsResponse {
            // A 0 flag yields null rather than an empty list, which keeps an absent list distinct
            // from an empty one.
            val members = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<PlayersItem?>(count).apply {
                    // The element flag is read before the creator is called, matching the write
                    // order in the members loop.
                    for (i in 0 until count) add(if (parcel.readInt() == 0) null else parcelableCreator<PlayersItem>().createFromParcel(parcel))
                }
            }
            val description = parcel.readString()
            val logo = parcel.readString()
            val _id = parcel.readString()
            val title = parcel.readString()
            val region = parcel.readString()
            val type = parcel.readString()
            val platform = parcel.readString()
            val game = parcel.readString()
            val termsAndCondition = parcel.readString()
            val liveStreaming = parcel.readString()
            // The presence flag is read first, and the value int is consumed only when that flag
            // is nonzero, which mirrors the write side.
            val isParticipated = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isOwner = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPaid = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val entryFee = if (parcel.readInt() == 0) null else parcel.readInt()
            val awardType = parcel.readString()
            val awardOther = parcel.readString()
            val awardGgCoin = parcel.readString()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val rounds = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<RoundsItem>(count).apply {
                    for (i in 0 until count) add(parcelableCreator<RoundsItem>().createFromParcel(parcel))
                }
            }
            // Named arguments let these appear in any order; only the reads above must follow the
            // write order.
            return TournamentDetailsResponse(
                rounds = rounds,
                termsAndCondition = termsAndCondition,
                type = type,
                status = status,
                entryFee = entryFee,
                awardOther = awardOther,
                _id = _id,
                logo = logo,
                members = members,
                awardGgCoin = awardGgCoin,
                description = description,
                awardType = awardType,
                title = title,
                liveStreaming = liveStreaming,
                isParticipated = isParticipated,
                region = region,
                platform = platform,
                game = game,
                isOwner = isOwner,
                isPaid = isPaid
            )
        }

        /**
         * Parcel uses this to size arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<TournamentDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
