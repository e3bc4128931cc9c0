/*
 * Holds one blog entry, where every field is a mutable, nullable string that defaults to null.
 */
package com.app.clivi.data.models.response.profile

data class BlogListData(
    var blogDescription: String? = null,
    var blogTitle: String? = null,
    var createdAt: String? = null,
    var _id: String? = null,
    var image: String? = null,
    var type: String? = null,
    var updatedAt: String? = null
)
