// Stands in for the app's backend: the home feed, post and instant details, likes, shares, comments
// and replies, emoji reactions, super comments and their rewarded-ad count, surveys, new posts and
// instants, reports, deletes, notifications and the wallet. Posts and instants live in the Store's "posts" and
// "instants" tables (the ones the explore and game areas read); a like or comment on someone else's
// post adds a notification for its author.
package backend

object FeedRoutes : Routes {
    private fun Store.feed(): List<Row> = table("posts") + table("instants")

    private fun Store.content(id: String?): Row? = find("posts", id) ?: find("instants", id)

    /** One of the posts a thread holds (its "threads"), which the thread screen likes and shares. */
    @Suppress("UNCHECKED_CAST")
    private fun Store.threadPost(id: String?): Row? =
        feed().firstNotNullOfOrNull { row -> (row["threads"] as? List<*>)?.firstOrNull { (it as? Map<*, *>)?.get("_id") == id } as? Row }

    @Suppress("UNCHECKED_CAST")
    private fun Row.set(name: String): MutableSet<String> = getOrPut(name) { HashSet<String>() } as MutableSet<String>

    @Suppress("UNCHECKED_CAST")
    private fun Row.answers(): MutableMap<String, Any?> = getOrPut("answers") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>

    /** Who reacted to a post with which emoji: emoji id -> the users' ids. */
    @Suppress("UNCHECKED_CAST")
    private fun Row.reactions(): MutableMap<String, MutableSet<String>> =
        getOrPut("reactions") { LinkedHashMap<String, MutableSet<String>>() } as MutableMap<String, MutableSet<String>>

    /** A post's reactions as the app's FeedEmojiData reads them: the emoji (postReaction), its count, and whether the viewer is among them. */
    private fun reactionJson(store: Store, row: Row, viewer: Row?): List<Map<String, Any?>> =
        row.reactions().filterValues { it.isNotEmpty() }.mapNotNull { (id, users) ->
            store.find("emojis", id)?.let { e ->
                mapOf("postReaction" to StoreRoutes.emojiJson(e), "totalCount" to users.size, "isReacted" to users.contains(viewer?.get("_id")))
            }
        }

    private fun userRef(store: Store, id: Any?, viewer: Row?): Map<String, Any?>? = store.user(id as? String)?.let {
        mapOf(
            "_id" to it["_id"], "name" to it["name"], "username" to it["username"], "photo" to it["photo"],
            "isFollowed" to ((viewer?.get("following") as? Set<*>)?.contains(it["_id"]) == true),
            "isMute" to ((viewer?.get("muted") as? Set<*>)?.contains(it["_id"]) == true),
        )
    }

    /** A survey as the app's SurveyId reads it: options with their votes (replyCount), or the ratings so far. */
    private fun surveyJson(row: Row, viewer: Row?): Map<String, Any?>? {
        @Suppress("UNCHECKED_CAST")
        val survey = row["survey"] as? Map<String, Any?> ?: return null
        val answers = row.answers()
        val ratings = answers.values.mapNotNull { (it as? Map<*, *>)?.get("rating") as? Number }.map { it.toFloat() }
        val options = (survey["options"] as? List<*>).orEmpty().map { o ->
            val option = (o as? Map<*, *>).orEmpty()
            option + mapOf("replyCount" to answers.values.count { (it as? Map<*, *>)?.get("answer") == option["_id"] })
        }
        val mine = viewer?.let { answers[it["_id"]] as? Map<*, *> }
        return survey + mapOf(
            "options" to options, "totalVotes" to answers.size, "isAnswered" to (mine != null),
            "currentUserRating" to mine?.get("rating"), "totalRatings" to ratings.size,
            "avgRatingResult" to (if (ratings.isEmpty()) 0f else ratings.sum() / ratings.size),
        )
    }

    /**
     * A feed row as the app's FeedListData (a thread's posts by id) or, with [details],
     * FeedDetailsResponse (the thread's posts themselves) reads it, seen by the viewer.
     */
    fun feedJson(store: Store, row: Row, viewer: Row?, details: Boolean = false): Map<String, Any?> {
        val me = viewer?.get("_id")
        return row.filterValues { it !is Set<*> && it !is MutableMap<*, *> }.filterKeys { it != "survey" && it != "answers" } + mapOf(
            "userId" to (userRef(store, row["userId"], viewer) ?: row["userId"]),
            "gameId" to (row["gameId"] as? Map<*, *> ?: store.find("games", row["gameId"] as? String)?.let {
                mapOf("_id" to it["_id"], "name" to it["name"], "platform" to it["platform"], "logo" to it["logo"], "coverPhoto" to it["coverPhoto"])
            }),
            "hashtags" to (row["hashtags"] as? List<*>)?.map { tag ->
                if (tag is Map<*, *>) tag else {
                    val name = tag.toString().trimStart('#')
                    mapOf("_id" to (store.table("hashtags").firstOrNull { it["tagName"] == name }?.get("_id") ?: name), "tagName" to name)
                }
            },
            "likeCount" to row.set("likes").size, "isLiked" to row.set("likes").contains(me),
            "shareCount" to row.set("shares").size, "isShared" to row.set("shares").contains(me),
            "commentCount" to store.table("comments").count { it["contentId"] == row["_id"] },
            "surveyId" to surveyJson(row, viewer),
            "reaction" to reactionJson(store, row, viewer),
            "threadIds" to (row["threads"] as? List<*>)?.map { t ->
                if (!details) (t as? Map<*, *>)?.get("_id")
                else (t as? Map<*, *>).orEmpty().let { post ->
                    val likes = post["likes"] as? Set<*> ?: emptySet<Any>()
                    val shares = post["shares"] as? Set<*> ?: emptySet<Any>()
                    post.filterValues { it !is Set<*> } + mapOf("userId" to userRef(store, row["userId"], viewer),
                        "likeCount" to likes.size, "isLiked" to likes.contains(me), "shareCount" to shares.size,
                        "isShared" to shares.contains(me), "commentCount" to store.table("comments").count { it["contentId"] == post["_id"] })
                }
            },
        )
    }

    private fun commentJson(store: Store, c: Row, viewer: Row?): Map<String, Any?> =
        c.filterValues { it !is Set<*> } + mapOf(
            "userId" to userRef(store, c["userId"], viewer),
            "emoji" to (c["emoji"] as? String)?.let { mapOf("emojiId" to it, "emojiMedia" to it) },
            "likeCount" to c.set("likes").size, "isLiked" to c.set("likes").contains(viewer?.get("_id")),
            "replies" to store.table("comments").filter { it["parentCommentId"] == c["_id"] }.map { commentJson(store, it, viewer) },
            "replyCount" to store.table("comments").count { it["parentCommentId"] == c["_id"] },
        )

    /** Tells the author of a post that someone else acted on it. */
    private fun notify(store: Store, row: Row, actor: Row, message: String) {
        if (row["userId"] == actor["_id"]) return
        store.insert("notifications", linkedMapOf(
            "userId" to row["userId"], "notificationMessage" to "${actor["name"] ?: actor["username"]} $message",
            "title" to message, "contentId" to row["_id"], "contentType" to row["contentType"],
            "notificationType" to "feed", "isRead" to false, "isDeleted" to false,
        )).also { it["notificationId"] = it["_id"] }
    }

    private fun paged(call: Call, items: List<Any?>): Reply {
        val page = call.int("page", 1).coerceAtLeast(1)
        val size = call.int("pagesize", 10).coerceAtLeast(1)
        return ok(items.drop((page - 1) * size).take(size), "Success", "page" to page, "perPage" to size, "total" to items.size)
    }

    override fun register(api: ApiStandIn) {
        val store = api.store
        // The operator's super comment and voice chat prices (coins, or rewarded ads watched): the
        // comment dialogs read them from the fourth general/metadata record, after the filter ones.
        while (store.table("metadata").size < 3) store.insert("metadata", linkedMapOf("type" to "filter"))
        store.insert("metadata", linkedMapOf("type" to "supperComment", "supperCommentConfig" to mapOf(
            "colorfulCoin" to 10, "colorfulDisplay" to 3, "pinToTopCoin" to 10, "pinToTopDisplay" to 3,
            "voiceChatCoin" to 10, "voiceChatDisplay" to 3)))

        api.post("feedList") { c ->
            val me = c.me()
            val muted = me["muted"] as? Set<*> ?: emptySet<Any>()
            val rows = store.feed().filter { it["isDeleted"] != true && it["userId"] !in muted }
                .sortedByDescending { it["createdAt"] as? String }
            paged(c, rows.map { feedJson(store, it, me) })
        }
        api.post("feed/Detail") { c ->
            val me = c.me()
            val row = store.content(c.str("id"))?.takeIf { it["isDeleted"] != true } ?: return@post no("This post is no longer available.")
            ok(feedJson(store, row, me, details = true))
        }
        api.post("general/viewCountIncrement") { c ->
            c.me()
            val row = store.content(c.str("contentId")) ?: return@post no("This post is no longer available.")
            row["viewCount"] = ((row["viewCount"] as? Int) ?: 0) + 1
            ok(null)
        }
        api.post("general/like") { c ->
            val me = c.me()
            val id = c.str("contentId")
            val row = store.content(id) ?: store.find("comments", id) ?: store.threadPost(id) ?: return@post no("This post is no longer available.")
            val liked = c.body["isLiked"] as? Boolean ?: !row.set("likes").contains(me["_id"])
            if (liked) {
                if (row.set("likes").add(me["_id"] as String) && row["contentType"] != null) notify(store, row, me, "liked your post")
            } else row.set("likes").remove(me["_id"])
            ok(mapOf("likeCount" to row.set("likes").size, "isLiked" to liked))
        }
        api.post("general/share") { c ->
            val me = c.me()
            val row = store.content(c.str("contentId")) ?: store.threadPost(c.str("contentId")) ?: return@post no("This post is no longer available.")
            if (c.body["isShared"] as? Boolean != false) row.set("shares").add(me["_id"] as String) else row.set("shares").remove(me["_id"])
            ok(mapOf("shareCount" to row.set("shares").size))
        }
        // A reaction with one of the emojis (isReact) or its take-back; the answer is the post's reaction list.
        api.post("general/reactUnreact") { c ->
            val me = c.me()
            val row = store.content(c.str("postId")) ?: return@post no("This post is no longer available.")
            val emoji = store.find("emojis", c.str("reactionId")) ?: return@post no("This emoji is no longer available.")
            val users = row.reactions().getOrPut(emoji["_id"] as String) { HashSet() }
            if (c.body["isReact"] as? Boolean != false) users.add(me["_id"] as String) else users.remove(me["_id"])
            ok(reactionJson(store, row, me))
        }
        api.post("general/addCommentAndReply") { c ->
            val me = c.me()
            val text = c.str("comment")?.trim()
            if (text.isNullOrEmpty() && c.str("voiceComment") == null && c.str("emojiId") == null) return@post no("Please enter something in the comment.")
            val row = store.content(c.str("contentId")) ?: return@post no("This post is no longer available.")
            val parent = c.str("parentCommentId")
            if (parent != null && store.find("comments", parent) == null) return@post no("This comment is no longer available.")
            val comment = store.insert("comments", linkedMapOf(
                "contentId" to row["_id"], "parentCommentId" to parent, "userId" to me["_id"], "comment" to text,
                "commentType" to (c.str("commentType") ?: "text"), "voiceComment" to c.str("voiceComment"),
                "emoji" to c.str("emojiId"), "type" to c.str("type"), "isPinToTop" to false,
            ))
            notify(store, row, me, "commented on your post")
            ok(commentJson(store, comment, me), "Comment added")
        }
        api.post("general/listCommentAndReply") { c ->
            val me = c.me()
            val id = c.str("contentId") ?: c.str("id")
            val top = store.table("comments").filter { it["contentId"] == id && it["parentCommentId"] == null }.reversed()
            paged(c, top.map { commentJson(store, it, me) })
        }
        // A super comment colours a comment for a while; its price is in coins off the wallet.
        api.post("support/supperComment/impact") { c ->
            val me = c.me()
            val comment = store.find("comments", c.str("contentId")) ?: return@post no("This comment is no longer available.")
            if (comment["userId"] != me["_id"]) return@post no("You cannot do this on other people's comments.")
            val price = 10
            val balance = (me["walletBalance"] as? Int) ?: 0
            if (c.int("method", 0) != 2) {
                if (balance < price) return@post no("Insufficient balance.")
                me["walletBalance"] = balance - price
            }
            comment["isColorfulChat"] = true
            comment["hexCode"] = c.str("hexCode")
            comment["opacity"] = c.int("opacity", 100)
            comment["supperCommentExpiry"] = TeamRoutes.stamp(java.time.Instant.now().plusSeconds(3600))
            ok(commentJson(store, comment, me), "Super comment sent")
        }
        // Counts the rewarded ads watched for a super comment; the third one pays for it (method 2).
        api.post("support/supperComment/adDisplayWatched") { c ->
            val me = c.me()
            val comment = store.find("comments", c.str("contentId")) ?: return@post no("This comment is no longer available.")
            val watched = c.int("adWatchedCount", 0)
            if (watched <= 0) return@post no("No ad was watched.")
            comment["adWatchedCount"] = ((comment["adWatchedCount"] as? Int) ?: 0) + watched
            ok(mapOf("adWatchedCount" to comment["adWatchedCount"], "userId" to me["_id"]))
        }
        api.post("feed/submitSurvey") { c ->
            val me = c.me()
            val surveyId = c.str("surveyId")
            val row = store.feed().firstOrNull { (it["survey"] as? Map<*, *>)?.get("_id") == surveyId } ?: return@post no("This survey is no longer available.")
            val answer = c.str("answer")
            val rating = c.str("rating")?.toFloatOrNull()
            if (answer == null && rating == null) return@post no("Please choose an answer.")
            @Suppress("UNCHECKED_CAST")
            val options = ((row["survey"] as Map<String, Any?>)["options"] as? List<Map<String, Any?>>).orEmpty()
            if (answer != null && options.isNotEmpty() && options.none { it["_id"] == answer }) return@post no("Please choose an answer.")
            if (row.answers().containsKey(me["_id"])) return@post no("You have already answered this survey.")
            row.answers()[me["_id"] as String] = mapOf("answer" to answer, "rating" to rating)
            val survey = surveyJson(row, me)!!
            ok(mapOf("_id" to surveyId, "currentUserRating" to rating, "totalRatings" to survey["totalRatings"], "avgRatingResult" to survey["avgRatingResult"]))
        }
        api.post("posts/add") { c ->
            val me = c.me()
            val content = c.str("content")?.trim()
            if (content.isNullOrEmpty() && c.str("media").isNullOrEmpty()) return@post no("Content cannot be blank.")
            store.insert("posts", linkedMapOf(
                "userId" to me["_id"], "contentType" to "post", "type" to (c.str("type") ?: "text"),
                "title" to c.str("title"), "content" to content, "media" to c.str("media"), "mediaUrl" to c.str("media"),
                "gameId" to c.str("gameId"), "teamId" to c.str("teamId"), "teamOwnerId" to c.str("teamOwnerId"),
                "isSuper" to (c.body["isSuper"] as? Boolean ?: false), "isHighlight" to (c.body["isHighlight"] as? Boolean ?: false),
                "viewCount" to 0, "isDeleted" to false,
            ))
            me["postCount"] = ((me["postCount"] as? Int) ?: 0) + 1
            ok(null, "Post added")
        }
        api.post("instant/createInstant") { c ->
            val me = c.me()
            val type = c.str("type") ?: "text"
            val content = c.str("content")?.trim()
            val options = (c.body["options"] as? List<*>).orEmpty().mapNotNull { it as? Map<*, *> }
            val isSurvey = type == "poll" || type == "options" || type == "ratings" || options.isNotEmpty() || c.str("ratingsType") != null
            if (!isSurvey && content.isNullOrEmpty() && c.str("mediaUrl").isNullOrEmpty()) return@post no("Content cannot be blank.")
            if (isSurvey && c.str("title").isNullOrBlank()) return@post no("Please enter a question.")
            if ((type == "poll" || type == "options") && options.size < 2) return@post no("Please enter the options.")
            val row: Row = linkedMapOf(
                "userId" to me["_id"], "contentType" to "instant", "type" to type, "content" to content,
                "title" to c.str("title"), "mediaUrl" to c.str("mediaUrl"), "media" to c.str("mediaUrl"),
                "gameId" to c.str("gameId"), "teamId" to c.str("teamId"), "hashtags" to c.body["hashtags"],
                "threads" to c.body["threads"], "viewCount" to 0, "isDeleted" to false,
            )
            if (isSurvey) {
                val days = c.int("duration", 1).coerceAtLeast(1)
                val unitSeconds = if (c.str("durationType") == "week") 7 * 86400L else 86400L
                row["survey"] = linkedMapOf(
                    "_id" to store.newId(), "type" to type, "title" to c.str("title"), "description" to c.str("description"),
                    "ratingsType" to c.str("ratingsType"),
                    "options" to options.map { o -> mapOf("_id" to store.newId(), "title" to o["title"]) },
                    "expiryDate" to TeamRoutes.stamp(java.time.Instant.now().plusSeconds(days * unitSeconds)),
                )
            }
            ok(feedJson(store, store.insert("instants", row), me), "Instant created")
        }
        api.post("general/reportContent") { c ->
            val me = c.me()
            val reason = c.str("reason")?.trim()
            if (reason.isNullOrEmpty()) return@post no("Please choose or write a reason.")
            val id = c.str("contentId")
            if (store.content(id) == null && store.find("comments", id) == null && store.find("threads", id) == null && store.find("hashtags", id) == null)
                return@post no("This post is no longer available.")
            store.insert("reports", linkedMapOf("contentId" to id, "type" to c.str("type"), "reason" to reason, "userId" to me["_id"]))
            ok(null, "Reported")
        }
        api.post("general/feedDelete") { c ->
            val me = c.me()
            val row = store.content(c.str("contentId")) ?: return@post no("This post is no longer available.")
            if (row["userId"] != me["_id"] && row["teamOwnerId"] != me["_id"]) return@post no("You can only delete your own posts.")
            row["isDeleted"] = true
            ok(null, "Deleted")
        }
        api.post("notificationList") { c ->
            val me = c.me()
            // The team tab ("team") lists a team's notifications, those that name their team; "all" lists every one.
            val team = c.str("notificationType") == "team"
            val mine = store.table("notifications").filter { it["userId"] == me["_id"] && it["isDeleted"] != true && (!team || it["teamId"] != null) }.reversed()
            paged(c, mine.map { it.filterKeys { k -> k != "userId" } })
        }
        api.post("readNotification") { c ->
            val me = c.me()
            val id = c.str("notificationId") ?: c.str("_id")
            val n = store.table("notifications").firstOrNull { it["_id"] == id && it["userId"] == me["_id"] } ?: return@post no("Notification not found.")
            n["isRead"] = true
            ok(null)
        }
        api.get("unreadCount") { c ->
            val me = c.me()
            ok(store.table("notifications").count { it["userId"] == me["_id"] && it["isRead"] != true && it["isDeleted"] != true })
        }
        api.get("clearAllNotifications") { c ->
            val me = c.me()
            store.table("notifications").filter { it["userId"] == me["_id"] }.forEach { it["isDeleted"] = true }
            ok(null)
        }
        api.get("userwallet") { c ->
            val me = c.me()
            ok(mapOf("_id" to me["_id"], "walletBalance" to ((me["walletBalance"] as? Int) ?: 0)))
        }
    }
}
