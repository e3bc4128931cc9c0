// Stands in for the app's backend: profile/addgames, which adds games to the caller's followed
// games and removes others (the same "following_game" relation as general/followUnFollow with
// type game, which GameRoutes reads).
package backend

object AddGamesRoutes : Routes {
    override fun register(api: ApiStandIn) {
        api.post("profile/addgames") { c ->
            val me = c.me()
            val added = (c.body["followedIds"] as? List<*>).orEmpty().mapNotNull { it?.toString() }
            val removed = (c.body["unFollowedIds"] as? List<*>).orEmpty().mapNotNull { it?.toString() }
            if (added.isEmpty() && removed.isEmpty()) return@post no("Select a game.")
            val unknown = (added + removed).firstOrNull { c.api.store.find("games", it) == null }
            if (unknown != null) return@post no("No such game.")
            val games = GeneralRoutes.relation(me, "following_game")
            games.addAll(added)
            games.removeAll(removed.toSet())
            ok(null, "Games updated.")
        }
    }
}
