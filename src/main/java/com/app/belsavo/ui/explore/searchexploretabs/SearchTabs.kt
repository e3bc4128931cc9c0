/*
 * Each alias is the same class as its target, so both names share one type.
 */
package com.app.clivi.ui.explore.searchexploretabs

/** The search explore tabs, under the names the explore screen gives them. */
typealias TabSearchInstantsFragment = app.explore.tabs.SearchInstantsFragment
typealias TabSearchPostFragment = app.explore.tabs.SearchPostsFragment
typealias TabSearchGamesFragment = app.explore.tabs.GameTabFragment
