/*
 * Holds a new post's content, media, title, type and game id, with optional promotion and team
 * fields.
 */
package com.app.clivi.data.models.request.home

/**
 * Promote, teamId, teamOwnerId and isHighlight default to null; the other six are required.
 */
data class AddPostRequest (var content: String,
                           var gameId: String,
                           var isSuper: Boolean,
                           var media: String,
                           var promote : PromoteRequest?=null,
                           var type: String,
                           var title: String,
                           var teamId: String? = null,
                           var teamOwnerId: String? = null,
                           var isHighlight: Boolean? = null)
