/*
 * Describes one account record: names, login, images, description, view count, email and creation
 * time.
 */
package com.app.clivi.data.models.response.auth

/**
 * Each property is read-only and defaults to null.
 */
data class DataItem(
    val broadcasterType: String? = null,
    val offlineImageUrl: String? = null,
    val description: String? = null,
    val createdAt: String? = null,
    val profile_image_url: String? = null,
    val id: String? = null,
    val login: String? = null,
    val display_name: String? = null,
    val type: String? = null,
    val viewCount: Int? = null,
    val email: String? = null
)
