// Stands in for the app's backend: explore (search of people, posts, instants and games), trending
// hashtags and a hashtag's posts, the game lists, a game's detail and its tabs (posts, forums, lives,
// recruitment, teams), forum threads and their topics. Everything is read from the Store: games,
// users, posts and instants, teams, recruitment profiles and live streams are the tables other areas
// fill; threads are the forums an operator would enter (one per game at start), and topics are added
// through forumThread/addUpdateTopic.
package backend

object GameRoutes : Routes {
    private val HASHTAG = Regex("#([A-Za-z0-9_]+)")

    /** Posts and instants: the feed rows that can carry a game, a text and hashtags. */
    private fun Store.feed(): List<Row> = table("posts") + table("instants")

    private fun Row.text(): String =
        listOf("description", "caption", "text", "title", "content").mapNotNull { this[it] as? String }.joinToString(" ")

    private fun Row.tags(): Set<String> =
        ((this["hashtags"] as? List<*>)?.mapNotNull { it?.toString()?.trimStart('#') } ?: emptyList<String>())
            .plus(HASHTAG.findAll(text()).map { it.groupValues[1] }).map { it.lowercase() }.toSet()

    private fun Row.gameId(): String? = when (val g = this["gameId"]) {
        is Map<*, *> -> g["_id"] as? String
        else -> g as? String
    }

    /** The games a user follows: sign-up's game choice and those followed since (general/followUnFollow, type game). */
    private fun Row?.games(): List<*> =
        (this?.get("games") as? List<*>).orEmpty() + (this?.get("following_game") as? Set<*>).orEmpty()

    private fun Store.followers(game: Row): List<Row> = users.filter { it.games().contains(game["_id"]) }

    private fun Row.likes(): MutableSet<String> {
        @Suppress("UNCHECKED_CAST")
        return this.getOrPut("likes") { HashSet<String>() } as MutableSet<String>
    }

    /** The user fields the app's UserId model reads. */
    private fun userRef(store: Store, id: Any?): Map<String, Any?>? = store.user(id as? String)?.let {
        mapOf("_id" to it["_id"], "name" to it["name"], "photo" to it["photo"], "socialPic" to it["socialPic"])
    }

    private fun gameJson(store: Store, game: Row, viewer: Row?): Map<String, Any?> = mapOf(
        "_id" to game["_id"], "name" to game["name"], "platform" to game["platform"],
        "logo" to game["logo"], "coverPhoto" to game["coverPhoto"],
        "viewCount" to (game["viewCount"] ?: 0), "searchedCount" to (game["searchedCount"] ?: 0),
        "followedCount" to store.followers(game).size,
        "isFollowed" to viewer.games().contains(game["_id"]),
    )

    private fun peopleJson(user: Row, viewer: Row?): Map<String, Any?> = mapOf(
        "_id" to user["_id"], "name" to user["name"], "username" to user["username"], "photo" to user["photo"],
        "socialPic" to user["socialPic"], "tagLine" to user["tagLine"],
        "isFollowed" to ((viewer?.get("following") as? Set<*>)?.contains(user["_id"]) == true),
    )

    /** A feed row in the feed's own shape, with its game given as the object the app's FeedListData reads. */
    private fun feedJson(store: Store, row: Row, viewer: Row?): Map<String, Any?> =
        FeedRoutes.feedJson(store, row, viewer) + ("gameId" to store.find("games", row.gameId())?.let { gameJson(store, it, viewer) })

    /** The hashtag records, one per tag that a post or instant uses, created as tags first appear. */
    private fun hashtags(store: Store): List<Row> {
        val table = store.table("hashtags")
        synchronized(table) {
            for (row in store.feed()) for (tag in row.tags()) {
                if (table.none { it["tagName"] == tag }) store.insert("hashtags", linkedMapOf("tagName" to tag, "gameId" to row.gameId()))
            }
            return table.filter { it["isDeleted"] != true }
        }
    }

    private fun hashtagJson(store: Store, tag: Row): Map<String, Any?> {
        val game = store.find("games", tag["gameId"] as? String)
        return mapOf(
            "_id" to tag["_id"], "tagName" to tag["tagName"],
            "usedCount" to store.feed().count { it.tags().contains(tag["tagName"]) },
            "gameName" to game?.let { mapOf("id" to it["_id"], "name" to it["name"]) },
        )
    }

    private fun trending(store: Store, gameId: String? = null): List<Map<String, Any?>> =
        hashtags(store).filter { gameId == null || it["gameId"] == gameId }
            .map { hashtagJson(store, it) }.sortedByDescending { it["usedCount"] as Int }

    private fun page(call: Call): Pair<Int, Int> =
        call.int("page", 1).coerceAtLeast(1) to call.int("pagesize", call.int("limit", 10)).coerceAtLeast(1)

    /** One page of a list, with the request's pagesize (the app's field name) as perPage. */
    private fun paged(call: Call, items: List<Any?>, vararg extra: Pair<String, Any?>): Reply {
        val (page, size) = page(call)
        return ok(items.drop((page - 1) * size).take(size), "Success", "page" to page, "perPage" to size, "total" to items.size, *extra)
    }

    private fun matches(value: Any?, query: String?) = query.isNullOrBlank() || (value as? String)?.contains(query.trim(), ignoreCase = true) == true

    private fun topicJson(store: Store, topic: Row, viewer: Row?): Map<String, Any?> = mapOf(
        "_id" to topic["_id"], "title" to topic["title"], "description" to topic["description"], "image" to topic["image"],
        "createdAt" to topic["createdAt"], "userId" to userRef(store, topic["userId"]),
        "likeCount" to topic.likes().size, "isLiked" to (viewer != null && topic.likes().contains(viewer["_id"])),
        "commentCount" to store.table("comments").count { it["contentId"] == topic["_id"] },
        "isSubscribed" to (viewer != null && (topic["subscribers"] as? Set<*>)?.contains(viewer["_id"]) == true),
    )

    private fun threadJson(store: Store, thread: Row): Map<String, Any?> {
        val topics = store.table("topics").filter { it["threadId"] == thread["_id"] }
        return mapOf(
            "_id" to thread["_id"], "thread" to thread["thread"], "coverPhoto" to thread["coverPhoto"],
            "isDeleted" to false, "topicCount" to topics.size,
            "commentCount" to store.table("comments").count { c -> topics.any { it["_id"] == c["contentId"] } },
            "gameId" to store.find("games", thread["gameId"] as? String)?.let { gameJson(store, it, null) },
        )
    }

    /** The threads of each game, added the first time a game's forums are asked for. */
    private fun threads(store: Store, gameId: String?): List<Row> {
        val table = store.table("threads")
        synchronized(table) {
            val game = store.find("games", gameId)
            if (game != null && table.none { it["gameId"] == gameId }) {
                for (name in listOf("General", "Tips and Tricks")) store.insert("threads", linkedMapOf("gameId" to gameId, "thread" to "${game["name"]} $name"))
            }
            return table.filter { it["gameId"] == gameId }
        }
    }

    override fun register(api: ApiStandIn) {
        val store = api.store

        // Search: the request's type picks what is searched; searchEntity is matched case-blind.
        api.post("explore/search") { c ->
            val q = c.str("searchEntity")
            val viewer = c.user
            when (c.str("type")?.lowercase()) {
                "games", "game" -> {
                    val games = store.table("games").filter { matches(it["name"], q) }
                    if (!q.isNullOrBlank()) games.forEach { it["searchedCount"] = ((it["searchedCount"] as? Int) ?: 0) + 1 }
                    paged(c, games.map { gameJson(store, it, viewer) })
                }
                "people", "user", "users" -> paged(c, store.users.filter {
                    it["_id"] != viewer?.get("_id") && (matches(it["name"], q) || matches(it["username"], q))
                }.map { peopleJson(it, viewer) })
                "instant", "instants" -> paged(c, store.table("instants").filter { matches(it.text(), q) }.reversed().map { feedJson(store, it, viewer) })
                "post", "posts" -> paged(c, store.table("posts").filter { matches(it.text(), q) }.reversed().map { feedJson(store, it, viewer) })
                else -> no("Unknown search type.")
            }
        }

        api.post("trendingHashtags") { c -> paged(c, trending(store)) }

        api.post("gameDetails/allHashtags") { c -> paged(c, trending(store, c.str("gameId"))) }

        // A hashtag's posts and instants in the order of the screen's tab (type): most liked or most
        // reshared first, those of the people the user follows, else ("recent") newest first.
        api.post("trendingHashtag/detail") { c ->
            val tag = store.find("hashtags", c.str("hashtagId")) ?: return@post no("Hashtag not found.")
            val rows = store.feed().filter { it.tags().contains(tag["tagName"]) }.reversed().sortedByDescending { it["createdAt"].toString() }
            val following = (c.user?.get("following") as? Set<*>).orEmpty()
            paged(c, when (c.str("type")) {
                "liked" -> rows.sortedByDescending { it.likes().size }
                "shared" -> rows.sortedByDescending { (it["shares"] as? Set<*>)?.size ?: 0 }
                "following" -> rows.filter { following.contains(it["userId"]) }
                else -> rows
            }.map { feedJson(store, it, c.user) })
        }

        api.post("general/removeHashtag") { c ->
            val tag = store.find("hashtags", c.str("hashtagId")) ?: return@post no("Hashtag not found.")
            tag["isDeleted"] = true
            ok(null, "Hashtag removed.")
        }

        // Games: with type "all" the four explore rows (followed, searched, trending, others); with
        // another type that row alone; with a search the games whose name matches.
        api.post("gameList") { c ->
            val viewer = c.user
            val games = store.table("games")
            fun row(type: String): List<Row> = when (type) {
                "followed" -> games.filter { store.followers(it).isNotEmpty() }.sortedByDescending { store.followers(it).size }
                "searched" -> games.filter { ((it["searchedCount"] as? Int) ?: 0) > 0 }.sortedByDescending { it["searchedCount"] as Int }
                "trending" -> games.filter { ((it["viewCount"] as? Int) ?: 0) > 0 }.sortedByDescending { it["viewCount"] as Int }
                else -> games.toList()
            }
            when (val type = c.str("type")) {
                "all", null -> if (c.str("search") != null || type == null) {
                    paged(c, games.filter { matches(it["name"], c.str("search")) }.map { gameJson(store, it, viewer) })
                } else {
                    val (_, size) = page(c)
                    ok(listOf("followed", "searched", "trending", "others").map { t ->
                        val list = row(t)
                        mapOf("type" to t, "total" to list.size, "list" to list.take(size).map { gameJson(store, it, viewer) })
                    })
                }
                else -> paged(c, row(type).map { gameJson(store, it, viewer) })
            }
        }

        // The games a user follows (the signed-in user when no id is given).
        api.post("profile/getUserGames") { c ->
            val userId = c.str("userId") ?: c.str("id") ?: c.me()["_id"]
            val user = store.user(userId as? String) ?: return@post no("User not found.")
            paged(c, store.table("games").filter { user.games().contains(it["_id"]) }.map { gameJson(store, it, c.user) })
        }

        api.get("gameInfoWithHashtags/{gameId}") { c ->
            val game = store.find("games", c.params["gameId"]) ?: return@get no("Game not found.")
            ok(mapOf("gameDetail" to gameJson(store, game, c.user), "hashTags" to trending(store, game["_id"] as String).take(10)))
        }

        // A game's posts: for "all" (or no type), how many the game has, then one group a kind in the
        // order the game's Posts tab shows them (most promoted, trending, most liked, others); with a
        // type, that group's posts.
        api.post("postTab/postList") { c ->
            val gameId = c.str("gameId")
            val posts = store.table("posts").filter { it.gameId() == gameId }
            fun item(p: Row) = mapOf("_id" to p["_id"], "media" to ((p["media"] as? List<*>)?.firstOrNull() ?: p["media"]),
                "viewCount" to (p["viewCount"] ?: 0), "type" to p["type"], "userId" to userRef(store, p["userId"]),
                "promotionExpiry" to p["promotionExpiry"])
            fun group(type: String): List<Row> = when (type) {
                "trending" -> posts.sortedByDescending { (it["viewCount"] as? Int) ?: 0 }
                "like", "mostLiked" -> posts.filter { it.likes().isNotEmpty() }.sortedByDescending { it.likes().size }
                "promoted", "mostPromoted" -> posts.filter { it["promotionExpiry"] != null }
                else -> posts.reversed()
            }
            when (val type = c.str("type")) {
                null, "all" -> ok(listOf(mapOf("type" to "published", "postPublished" to posts.size)) +
                    listOf("promoted", "trending", "like", "other").map { t ->
                        val list = group(t)
                        mapOf("type" to t, "total" to list.size, "list" to list.take(page(c).second).map(::item), "postPublished" to posts.size)
                    }, "Success", "total" to posts.size)
                else -> paged(c, group(type).map(::item))
            }
        }

        api.post("forumTab/threadlist") { c ->
            val list = threads(store, c.str("gameId")).filter { matches(it["thread"], c.str("searchEntity")) }.map { threadJson(store, it) }
            paged(c, list, "threadCount" to list.size, "topicCount" to list.sumOf { it["topicCount"] as Int })
        }

        // A thread and its topics; filter "liked" orders by likes, anything else newest first.
        api.post("forumTab/threaddetail") { c ->
            val thread = store.find("threads", c.str("threadId")) ?: return@post no("Forum not found.")
            var topics = store.table("topics").filter { it["threadId"] == thread["_id"] }.reversed()
            if (c.str("filter")?.contains("lik", ignoreCase = true) == true) topics = topics.sortedByDescending { it.likes().size }
            val (page, size) = page(c)
            ok(mapOf("threadDetail" to threadJson(store, thread),
                "topicList" to topics.drop((page - 1) * size).take(size).map { topicJson(store, it, c.user) }),
                "Success", "page" to page, "perPage" to size, "total" to topics.size)
        }

        api.post("forumThread/addUpdateTopic") { c ->
            val me = c.me()
            val title = c.str("title")?.trim()
            val description = c.str("description")?.trim()
            val thread = store.find("threads", c.str("threadId"))
            when {
                thread == null -> no("Forum not found.")
                title.isNullOrEmpty() -> no("Title is required.")
                description.isNullOrEmpty() -> no("Description is required.")
                else -> {
                    val topic = store.insert("topics", linkedMapOf("threadId" to thread["_id"], "gameId" to (c.str("gameId") ?: thread["gameId"]),
                        "title" to title, "description" to description, "image" to c.str("image"), "userId" to me["_id"]))
                    ok(topicJson(store, topic, me), "Topic added.")
                }
            }
        }

        api.get("forumTab/topicDetail/{topicId}") { c ->
            val topic = store.find("topics", c.params["topicId"]) ?: return@get no("Topic not found.")
            ok(topicJson(store, topic, c.user))
        }

        api.post("teams/list") { c ->
            val gameId = c.str("gameId")
            val minUsers = (c.body["filter"] as? Map<*, *>)?.get("users")?.toString()?.toDoubleOrNull()?.toInt()
            val teams = store.table("teams").filter { it["isDeleted"] != true && (gameId == null || it.gameId() == gameId) }.map { t ->
                // The teams area keeps the members' ids under teamMembers.
                val members = ((t["members"] ?: t["teamMembers"]) as? Collection<*>)?.size ?: (t["teamMembers"] as? Int) ?: 0
                mapOf("_id" to t["_id"], "teamName" to (t["teamName"] ?: t["name"]), "teamLogo" to (t["teamLogo"] ?: t["logo"]),
                    "teamImage" to t["teamImage"], "teamSize" to t["teamSize"]?.toString()?.toIntOrNull(), "teamMembers" to members)
            }.filter { minUsers == null || (it["teamMembers"] as Int) >= minUsers }
            paged(c, teams, "totalTeamMembers" to teams.sumOf { it["teamMembers"] as Int })
        }

        api.post("recruitment/list") { c ->
            val filter = c.body["filter"] as? Map<*, *>
            val designations = (filter?.get("designation") as? List<*>)?.map { it.toString() }.orEmpty()
            paged(c, store.table("recruitmentProfiles").filter { p ->
                (designations.isEmpty() || p["designation"] in designations) &&
                    (filter?.get("country") == null || p["country"] == filter["country"]) &&
                    (filter?.get("recruitmentLanguage") == null || p["recruitmentLanguage"] == filter["recruitmentLanguage"])
            }.map { p ->
                val user = store.user(p["userId"] as? String)
                mapOf("_id" to p["_id"], "userId" to p["userId"], "designation" to p["designation"],
                    "name" to (user?.get("name") ?: p["name"]), "photo" to (user?.get("photo") ?: p["photo"]))
            })
        }

        api.post("liveList") { c ->
            val gameId = c.str("gameId")
            val platforms = ((c.body["filter"] as? Map<*, *>)?.get("platform") as? List<*>)?.map { it.toString().lowercase() }.orEmpty()
            val lives = store.table("liveStreams").filter { (gameId == null || it.gameId() == gameId) &&
                (platforms.isEmpty() || (it["platform"] as? String)?.lowercase() in platforms) }
            paged(c, lives.map { l ->
                mapOf("_id" to l["_id"], "platform" to l["platform"], "url" to l["url"], "isPromoted" to (l["isPromoted"] ?: false),
                    "userId" to userRef(store, l["userId"]), "gameId" to store.find("games", l.gameId())?.let { gameJson(store, it, null) })
            }, "totalLive" to lives.size)
        }
    }
}
