package com.app.clivi.ui.home.comments

import app.remote.home.ApiService
import com.app.clivi.data.models.request.home.CommentListRequest

/** A page of a post's comments, as the comments view model asks for it. */
suspend fun ApiService.getComments(id: String, page: Int) =
    getCommentList(CommentListRequest(page = page, contentId = id))
