package com.app.clivi.data.models.request.instant

import com.app.clivi.data.models.Option

/**
 * Plain class, not data class: no generated equals, hashCode or copy. All fields are nullable, so
 * one type carries thread, poll, survey and other shapes.
 */
class CreateInstantRequest(
    var type: String? = null,
    var gameId: String? = null,
    var teamId: String? = null,
    var teamOwnerId: String? = null,
    var isHighlight: Boolean? = null,

    var content: String? = null,
    var mediaUrl: String? = null,
    var hashtags: List<String>? = null,

    var threads: List<Thread>? = null,

    var options: List<Option>? = null,

    var title: String? = null,
    var description: String? = null,

    var duration: Int? = null,
    var durationType: String? = null,

    var ratingsType: String? = null,

    /** A shared post or instant (sourceId) and a link with its title, as the create screen sends them. */
    var sourceId: String? = null,
    var link: String? = null,
    var linkTitle: String? = null,
    var hasLink: Boolean? = null,
    /** The uploaded file's name (a recorded clip or picture). */
    var file: String? = null,
)
