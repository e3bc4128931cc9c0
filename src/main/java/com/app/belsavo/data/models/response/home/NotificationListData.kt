/*
 * Holds one notification with every field nullable and defaulting to null; isRead and isAction are
 * var so they can change after the object is built.
 */
package com.app.clivi.data.models.response.home

data class NotificationListData(
    val createdAt: String? = null,
    val isDeleted: Boolean? = null,
    val teamId: String? = null,
    val image: String? = null,
    val notificationMessage: String? = null,
    var isRead: Boolean? = null,
    var isAction: Boolean? = null,
    val notificationId: String? = null,
    val contentId: String? = null,
    val contentType: String? = null,
    val notificationType: String? = null,
    val title: String? = null,
    val updatedAt: String? = null,
)
