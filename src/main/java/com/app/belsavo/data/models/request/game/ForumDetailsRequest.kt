/*
 * Pages a thread's details by filter text, from page 1 with ten per page.
 */
package com.app.clivi.data.models.request.game

class ForumDetailsRequest(val filter: String? = null, val threadId: String? = null, var page: Int = 1, var pagesize: Int = 10)
