// Stands in for the app's backend: profile/getGames and users/gameslist (the games to choose from) and profile/addgames, which adds games to the caller's followed
// games and removes others (the same "following_game" relation as general/followUnFollow with
// type game, which GameRoutes reads).
package backend

object AddGamesRoutes : Routes {
    override fun register(api: ApiStandIn) {
        // The add-games page: every game, a page at a time, marked with whether the caller follows it;
        // users/gameslist, the game search of the post and streaming forms: the games whose name holds the text.
        for (path in listOf("profile/getGames", "users/gameslist")) api.post(path) { c ->
            val games = GeneralRoutes.relation(c.me(), "following_game")
            val search = c.str("search")?.trim().orEmpty()
            page(c, c.api.store.table("games").filter { (it["name"] as? String).orEmpty().contains(search, ignoreCase = true) }
                .map { mapOf("_id" to it["_id"], "name" to it["name"], "logo" to it["logo"],
                    "platform" to it["platform"], "isFollowed" to games.contains(it["_id"])) })
        }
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
