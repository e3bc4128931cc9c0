/*
 * Carries a page record: title, text, meta fields, identifiers, timestamps and a deleted flag.
 */
package com.app.clivi.data.models.response.auth

/**
 * All properties default to null; only pageTitle and description are read-only.
 */
data class CMSResponse(
    val pageTitle: String? = null,
    val description: String? = null,
    var createdAt: String? = null,
    var id: String? = null,
    var isDeleted: Boolean? = null,
    var metaDescription: String? = null,
    var metaKeyword: String? = null,
    var metaTitle: String? = null,
    var pageId: String? = null,
    var updatedAt: String? = null,
    var v: Int? = null
)
