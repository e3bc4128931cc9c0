/*
 * Pages recruitment entries without a game id, using only a RecruitmentFilter and page settings.
 */
package com.app.clivi.data.models.request.game

class GameRecruitmentListRequest(var page: Int = 1,var pagesize: Int = 10,var filter: RecruitmentFilter? = null)
