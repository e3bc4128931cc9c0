// Stands in for the app's backend: the profile, settings, help center and blog endpoints that
// app.remote.profile.ProfileService declares (user detail and profile update, post folders, the
// user's posts and their promotion, recruitment profiles, live streams, referral codes,
// transactions, FAQs, CMS pages, blogs, problem reports and log out), ApiService's people
// lists (profile/userstates) and a profile's instants (profile/getUserInstants). Everything is kept in the
// Store; FAQs, blogs and transactions start empty, as an operator or other calls fill them.
package backend

object ProfileRoutes : Routes {
    private const val PROMOTE_COST_PER_MINUTE = 1

    @Suppress("UNCHECKED_CAST")
    private fun Row.strings(key: String): MutableList<String> =
        getOrPut(key) { ArrayList<String>() } as MutableList<String>

    /** A post as the app's ProfilePostData reads it; isSelected tells whether it is in the folder. */
    private fun postJson(store: Store, post: Row, folder: Row? = null): Map<String, Any?> {
        val game = store.find("games", post["gameId"] as? String)
        val user = store.user(post["userId"] as? String)
        return post + mapOf(
            "userId" to user?.let { mapOf("_id" to it["_id"], "name" to it["name"], "username" to it["username"], "photo" to it["photo"]) },
            "gameId" to game?.let { mapOf("_id" to it["_id"], "name" to it["name"]) },
            "isSelected" to (folder?.strings("postId")?.contains(post["_id"]) == true),
        )
    }

    private fun postsOf(store: Store, userId: Any?): List<Row> =
        store.table("posts").filter { it["userId"] == userId && it["isDeleted"] != true }.reversed()

    private fun folderJson(store: Store, folder: Row): Map<String, Any?> =
        folder + ("postId" to folder.strings("postId").mapNotNull { store.find("posts", it) }
            .map { mapOf("_id" to it["_id"], "media" to it["media"], "type" to it["type"]) })

    override fun register(api: ApiStandIn) {
        val store = api.store
        // The choice lists the recruitment profile form offers.
        store.insert("metaData", linkedMapOf("type" to "recruitment",
            "designation" to listOf("Player", "Coach", "Manager", "Caster"),
            "hours" to listOf(1, 2, 4, 6, 8),
            "recruitmentLanguage" to listOf("English", "French", "German", "Spanish"),
            "reasons" to listOf("Spam", "Abuse", "Other")))

        // The help center's privacy and security page, which an operator would enter.
        store.insert("cms", linkedMapOf("_id" to "privacy___security", "pageId" to "privacy___security",
            "pageTitle" to "Privacy and Security", "description" to "<p>How your data is kept and protected.</p>", "isDeleted" to false))

        api.post("user/info") { c ->
            val viewer = c.me()
            val user = store.user(c.str("id") ?: viewer["_id"] as String) ?: return@post no("No such user.")
            val id = user["_id"]
            ok(AuthRoutes.userJson(store, user, viewer) + mapOf(
                "postCount" to postsOf(store, id).size,
                "gameCount" to ((user["games"] as? List<*>)?.size ?: 0),
                "subscribersCount" to ((user["subscribers"] as? Collection<*>)?.size ?: 0),
                "liveStreaming" to store.table("liveStreams").firstOrNull { it["userId"] == id }?.let { streamJson(store, it) },
                "isBlock" to ((viewer["blocked"] as? Collection<*>)?.contains(id) == true),
                "isMute" to ((viewer["muted"] as? Collection<*>)?.contains(id) == true),
                "isReport" to ((viewer["reported"] as? Collection<*>)?.contains(id) == true),
            ))
        }
        api.post("user/update-profile") { c ->
            val me = c.me()
            val email = c.str("emailId")?.trim()
            if (email != null && email.isEmpty()) return@post no("Email is required.")
            if (email != null && !email.equals(me["emailId"] as? String, ignoreCase = true)) {
                if (store.users.any { it !== me && (it["emailId"] as? String).equals(email, ignoreCase = true) })
                    return@post no("This email is already registered.")
                me["emailId"] = email
                me["emailVerificationStatus"] = false
            }
            for (key in listOf("name", "tagLine", "about", "countryCode", "mobile", "photo", "coverPic"))
                c.str(key)?.let { me[key] = it }
            (c.body["socialNetwork"] as? List<*>)?.let { me["socialNetwork"] = it }
            ok(AuthRoutes.userJson(store, me), "Profile updated.")
        }

        // A user's people lists (type following, followers, subscribed) and the caller's own
        // blocked, muted and reported accounts (privacy settings).
        api.post("profile/userstates") { c ->
            val me = c.me()
            // The caller's own lists need no id; the others name the user they are of.
            fun user(): Row? = store.user(c.str("id")?.takeIf { it.isNotBlank() } ?: me["_id"] as String)
            val ids: Collection<Any?> = when (c.str("type")) {
                "following" -> GeneralRoutes.relation(user() ?: return@post no("No such user."), "following")
                "followers" -> { val id = (user() ?: return@post no("No such user."))["_id"]
                    store.users.filter { GeneralRoutes.relation(it, "following").contains(id) }.map { it["_id"] } }
                "subscribed" -> { val id = (user() ?: return@post no("No such user."))["_id"]
                    store.users.filter { GeneralRoutes.relation(it, "subscribed").contains(id) }.map { it["_id"] } }
                "blocked" -> GeneralRoutes.relation(me, "blocked")
                "muted" -> GeneralRoutes.relation(me, "muted")
                "reported" -> store.table("reports").filter { it["userId"] == me["_id"] }.map { it["contentId"] }
                else -> return@post no("Unknown list.")
            }
            val following = GeneralRoutes.relation(me, "following")
            page(c, ids.mapNotNull { store.user(it as? String) }.map { mapOf("_id" to it["_id"], "name" to it["name"],
                "username" to it["username"], "photo" to it["photo"], "tagLine" to it["tagLine"], "isFollowed" to following.contains(it["_id"])) })
        }

        // A profile's instants tab: the user's own instants, or those they liked, replied to or shared.
        api.post("profile/getUserInstants") { c ->
            val me = c.me()
            val id = c.str("id")?.takeIf { it.isNotBlank() } ?: me["_id"]
            val instants = store.table("instants").filter { it["isDeleted"] != true }
            page(c, when (c.str("type")) {
                "like" -> instants.filter { (it["likes"] as? Set<*>)?.contains(id) == true }
                "share" -> instants.filter { (it["shares"] as? Set<*>)?.contains(id) == true }
                "replies" -> instants.filter { i -> store.table("comments").any { it["contentId"] == i["_id"] && it["userId"] == id } }
                else -> instants.filter { it["userId"] == id }
            }.reversed().map { FeedRoutes.feedJson(store, it, me) })
        }

        // Post folders: a folder holds ids of its owner's posts.
        api.post("profile/folders") { c ->
            val owner = c.str("id") ?: c.me()["_id"]
            page(c, store.table("postFolders").filter { it["userId"] == owner && it["isDeleted"] != true }
                .map { folderJson(store, it) })
        }
        api.post("profile/folders/create") { c ->
            val me = c.me()
            val name = c.str("name")?.trim()
            val ids = (c.body["postId"] as? List<*>)?.map { it.toString() }?.filter { it.isNotBlank() } ?: emptyList()
            when {
                name.isNullOrEmpty() -> no("Folder name is required.")
                store.table("postFolders").any { it["userId"] == me["_id"] && it["name"] == name && it["isDeleted"] != true } ->
                    no("A folder with this name already exists.")
                !postsOf(store, me["_id"]).map { it["_id"] }.containsAll(ids) -> no("Only your own posts can go in your folders.")
                else -> ok(folderJson(store, store.insert("postFolders", linkedMapOf(
                    "userId" to me["_id"], "name" to name, "isDeleted" to false, "postId" to ArrayList(ids)))), "Folder created.")
            }
        }
        api.post("profile/folders/edit") { c ->
            val me = c.me()
            val folder = store.find("postFolders", c.str("id"))
            if (folder == null || folder["userId"] != me["_id"]) return@post no("No such folder.")
            val ids = (c.body["postId"] as? List<*>)?.map { it.toString() } ?: emptyList()
            val own = postsOf(store, me["_id"]).map { it["_id"] }
            if (!own.containsAll(ids)) return@post no("Only your own posts can go in your folders.")
            folder["postId"] = ArrayList(ids)
            ok(folderJson(store, folder), "Folder updated.")
        }
        // With no folder named, a user's posts (the posts tab and the new-folder page ask so).
        api.post("profile/folders/posts") { c ->
            if (c.str("folderId").isNullOrBlank())
                return@post page(c, postsOf(store, c.str("id")?.takeIf { it.isNotBlank() } ?: c.me()["_id"]).map { postJson(store, it) })
            val folder = store.find("postFolders", c.str("folderId")) ?: return@post no("No such folder.")
            page(c, folder.strings("postId").mapNotNull { store.find("posts", it) }.map { postJson(store, it, folder) })
        }
        // The owner's posts, marked with whether each is in the folder being edited.
        api.post("profile/folders/edit-posts") { c ->
            val me = c.me()
            val folder = store.find("postFolders", c.str("folderId"))
            page(c, postsOf(store, me["_id"]).map { postJson(store, it, folder) })
        }
        api.post("profile/posts") { c ->
            val owner = c.str("id") ?: c.me()["_id"]
            page(c, postsOf(store, owner).map { postJson(store, it) })
        }
        // Promoting a post costs GG coins from the user's wallet; a wallet is only filled by purchases.
        api.post("profile/posts/promote") { c ->
            val me = c.me()
            val post = store.find("posts", c.str("id"))
            if (post == null || post["userId"] != me["_id"]) return@post no("No such post.")
            val promote = c.body["promote"] as? Map<*, *> ?: return@post no("Choose a promotion.")
            val coins = (promote["ggcoins"] as? Number)?.toInt() ?: 0
            val minutes = (promote["minute"] as? Number)?.toInt() ?: 0
            val balance = (me["walletBalance"] as? Number)?.toInt() ?: 0
            when {
                coins <= 0 || minutes <= 0 || coins < minutes * PROMOTE_COST_PER_MINUTE -> no("Choose a promotion.")
                balance < coins -> no("You do not have enough GG coins.")
                else -> {
                    me["walletBalance"] = balance - coins
                    post["isPromoted"] = true
                    post["promotionExpiry"] = TeamRoutes.stamp(java.time.Instant.now().plusSeconds(minutes * 60L))
                    store.insert("transactions", linkedMapOf("userId" to me["_id"], "type" to "ggCoinTransactions",
                        "transactionType" to "debit", "ggCoins" to coins, "debitType" to 1,
                        "content" to mapOf("_id" to post["_id"], "title" to post["title"])))
                    ok(null, "Post promoted.", "walletBalance" to me["walletBalance"])
                }
            }
        }

        // Recruitment profiles, one per user.
        api.get("metaData") { ok(store.table("metaData")) }
        api.post("profile/recruitment") { c ->
            val me = c.me()
            if (store.table("recruitmentProfiles").any { it["userId"] == me["_id"] }) return@post no("You already have a recruitment profile.")
            recruitmentError(c)?.let { return@post no(it) }
            val row: Row = linkedMapOf("userId" to me["_id"], "isActive" to false)
            copyRecruitment(c, row)
            ok(store.insert("recruitmentProfiles", row), "Recruitment profile added.")
        }
        api.put("profile/recruitment") { c ->
            val me = c.me()
            val id = c.str("id") ?: c.str("_id")
            val row = store.table("recruitmentProfiles").firstOrNull { it["_id"] == id && it["userId"] == me["_id"] }
                ?: return@put no("No such recruitment profile.")
            if (c.str("name") != null || c.str("emailId") != null) recruitmentError(c)?.let { return@put no(it) }
            copyRecruitment(c, row)
            (c.body["isActive"] as? Boolean)?.let { row["isActive"] = it }
            ok(row, "Recruitment profile updated.")
        }
        api.get("profile/recruitment/{userId}") { c ->
            val viewer = c.me()
            val row = store.table("recruitmentProfiles").firstOrNull { it["userId"] == c.params["userId"] }
            when {
                row == null -> ok(null, "No recruitment profile.")
                row["userId"] != viewer["_id"] && row["isActive"] != true -> ok(null, "No recruitment profile.")
                else -> ok(row)
            }
        }

        // Live streams: at most one per user.
        api.post("profile/live-stream") { c ->
            val me = c.me()
            val platform = c.str("platform").orEmpty()
            val url = c.str("url").orEmpty()
            val game = store.find("games", c.str("gameId"))
            when {
                platform !in listOf("youtube", "facebook", "twitch", "trovo") -> no("Select a platform.")
                game == null -> no("Select a game.")
                !url.startsWith("https://") -> no("Enter a valid link.")
                store.table("liveStreams").any { it["userId"] == me["_id"] } -> no("You are already live.")
                else -> {
                    store.insert("liveStreams", linkedMapOf("userId" to me["_id"], "platform" to platform, "url" to url,
                        "gameId" to game["_id"], "isPromoted" to false))
                    ok(null, "You are live.")
                }
            }
        }
        api.delete("profile/live-stream") { c ->
            val me = c.me()
            if (!store.table("liveStreams").removeIf { it["userId"] == me["_id"] }) no("You are not streaming.")
            else ok(null, "Streaming stopped.")
        }
        api.get("profile/live-stream") { c ->
            val me = c.me()
            ok(store.table("liveStreams").filter { it["userId"] == me["_id"] }.map { streamJson(store, it) })
        }

        api.get("user/referral-code") { c ->
            val me = c.me()
            val code = me.getOrPut("myReferralCode") { (me["_id"] as String).takeLast(8).uppercase() }
            ok(mapOf("_id" to me["_id"], "myReferralCode" to code))
        }
        api.post("user/transactions") { c ->
            val me = c.me()
            val type = c.str("type")
            page(c, store.table("transactions").filter { it["userId"] == me["_id"] && (type == null || it["type"] == type) }.reversed())
        }
        api.post("faqs") { c -> page(c, store.table("faqs")) }
        api.post("blogs") { c -> page(c, store.table("blogs").reversed()) }
        api.get("blogs/{id}") { c -> ok(store.find("blogs", c.params["id"]) ?: return@get no("No such blog.")) }
        api.post("user/report-problem") { c ->
            val me = c.me()
            val title = c.str("title")?.trim()
            val description = c.str("description")?.trim()
            if (title.isNullOrEmpty() || description.isNullOrEmpty()) return@post no("Title and description are required.")
            store.insert("problemReports", linkedMapOf("userId" to me["_id"], "title" to title, "description" to description,
                "type" to c.str("type"), "media" to c.str("media")))
            ok(null, "Thank you, your report was sent.")
        }
        api.post("user/report-media") { c ->
            c.me()
            val file = c.multipart().values.firstOrNull { it.first != null } ?: return@post no("No file was sent.")
            ok(Files.save(c, file.first!!, file.second), "File uploaded.")
        }
        api.post("user/logout") { c ->
            c.me()
            val token = c.headers["authorization"]?.removePrefix("Bearer ")?.trim()
            synchronized(store) { store.accessTokens.remove(token) }
            ok(null, "Logged out.")
        }
    }

    private fun streamJson(store: Store, stream: Row): Map<String, Any?> =
        stream + ("gameId" to store.find("games", stream["gameId"] as? String)?.let { mapOf("_id" to it["_id"], "name" to it["name"]) })

    private fun recruitmentError(c: Call): String? = when {
        c.str("name").isNullOrBlank() -> "Name is required."
        !(c.str("emailId") ?: "").matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> "Enter a valid email."
        else -> null
    }

    private fun copyRecruitment(c: Call, row: Row) {
        for (key in listOf("name", "emailId", "designation", "country", "language", "about", "photo", "coverPic"))
            c.str(key)?.let { row[key] = it }
        c.str("hours")?.toIntOrNull()?.let { row["hours"] = it }
    }
}
