/*
 * Holds one person's profile and follow counts as a mutable data class, where every field except
 * _id has a default, so only _id must be passed.
 */
package com.app.clivi.data.models.response.home

/**
 * Equality and hashCode compare every field, so two entries with the same _id but different counts
 * or isFollowing are unequal.
 */
data class PeopleListData(
    var countryCode: String? = null,
    var emailId: String? = null,
    var fbId: String? = null,
    var followersCount: Int? = null,
    var followingCount: Int? = null,
    var postCount: Int = 0,
    var games: List<Any>? = null,
    var _id: String,
    var name: String? = null,
    var photo: String? = null,
    var premiumEmoji: List<Any?>? = null,
    var socialPic: String? = null,
    var username: String? = null,
    var isFollowing: Boolean = false
)
