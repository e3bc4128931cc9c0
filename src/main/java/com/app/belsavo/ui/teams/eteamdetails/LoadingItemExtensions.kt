package com.app.clivi.ui.teams.eteamdetails

import app.media.BaseListAdapter

/* The loading row of the team details lists: the load-more row of [BaseListAdapter]. */

fun BaseListAdapter<*>.addLoadingItem() = addLoadMore()

fun BaseListAdapter<*>.removeLoadingItem() = removeLoadMore()
