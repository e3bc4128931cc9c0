/*
 * Aliases only: each name refers to the explore tab type beside it.
 */
package peoplelist

/** The people tab's actions, under the names the people list imports them by. */
typealias PeopleLoadMore = app.explore.tabs.PeopleListLoader
typealias PeopleSwipeRefresh = app.explore.tabs.EmptyAction
typealias UserProfileArgs = app.explore.tabs.PeopleProfileNavigation
