package com.app.clivi.data.models

import com.squareup.moshi.JsonClass

/** A feed post as PostJsonAdapter reads and writes it: text, link preview, poll and media. */
@JsonClass(generateAdapter = true)
data class Post(
    val postId: Int? = null,
    val id: Int? = null,
    val userName: String? = null,
    val postDate: String? = null,
    val userProfile: String? = null,
    val postDetail: String? = null,
    val videoUrl: String? = null,
    val audioUrl: String? = null,
    val linkUrl: String? = null,
    val linkImage: String? = null,
    val linkTitle: String? = null,
    val linkDetail: String? = null,
    val poleOption1: String? = null,
    val poleOption2: String? = null,
    val poleResult1: Int? = null,
    val poleResult2: Int? = null,
    val poleViews: Int? = null,
    val poleDate: String? = null,
    val newUserName: String? = null,
    val newUserProfile: String? = null,
    val comments: Int? = null,
    val reposts: Int? = null,
    val likes: Int? = null,
    val promotionLink: String? = null,
    val promotionText: String? = null,
    val mediaObject: MediaObject? = null
)
