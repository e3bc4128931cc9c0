// Stands in for the app's backend: the general endpoints of app.network.ApiService (follow, block,
// mute, subscribe, report, view and search counts, metadata) and the profile endpoints of
// app.remote.profile.ProfileService that show and edit a user. State lives on the user records
// (sets of followed, blocked, muted and subscribed ids per user) and in the reports table.
package backend

object GeneralRoutes : Routes {
    /** The ids a user has in one relation ("following", "blocked", "muted", "subscribed", or "following_<type>"). */
    @Suppress("UNCHECKED_CAST")
    fun relation(user: Row, name: String): MutableSet<String> = user.getOrPut(name) { HashSet<String>() } as MutableSet<String>

    /** Adds or removes contentId in the caller's relation; a user relation needs a known user. */
    private fun toggle(c: Call, name: String, on: Boolean?): Reply {
        val me = c.me()
        val id = c.str("contentId") ?: return no("contentId is required.")
        val type = c.str("type") ?: "user"
        if (type == "user" && c.api.store.user(id) == null) return no("No such user.")
        if (type == "user" && id == me["_id"]) return no("You cannot do this to yourself.")
        val key = if (type == "user" || name != "following") name else "${name}_$type"
        val set = relation(me, key)
        val add = on ?: !set.contains(id)
        if (add) set.add(id) else set.remove(id)
        return ok(mapOf("contentId" to id, "type" to type, "status" to add), if (add) "Done." else "Undone.")
    }

    private fun flag(c: Call, name: String): Boolean? = c.body[name] as? Boolean

    /** A team's follow (the request names teamId): the caller joins or leaves the team's followers, which the team details count. */
    @Suppress("UNCHECKED_CAST")
    private fun followTeam(c: Call, teamId: String): Reply {
        val me = c.me()
        val team = c.api.store.find("teams", teamId)?.takeIf { it["isDeleted"] != true } ?: return no("This team does not exist.")
        val followers = team.getOrPut("followers") { HashSet<String>() } as MutableSet<String>
        val add = flag(c, "isFollow") ?: !followers.contains(me["_id"])
        if (add) followers.add(me["_id"] as String) else followers.remove(me["_id"])
        return ok(mapOf("teamId" to teamId, "status" to add), if (add) "Done." else "Undone.")
    }

    override fun register(api: ApiStandIn) {
        val store = api.store
        api.post("general/followUnFollow") { c -> c.str("teamId")?.let { followTeam(c, it) } ?: toggle(c, "following", flag(c, "isFollow")) }
        api.post("eTeam/followUnfollowTeam") { c -> c.str("teamId")?.let { followTeam(c, it) } ?: toggle(c, "following", flag(c, "isFollow")) }
        api.post("general/blockUnblock") { c ->
            val reply = toggle(c, "blocked", flag(c, "isBlock"))
            // Blocking also ends following in both directions.
            val me = c.me()
            val other = store.user(c.str("contentId"))
            if (other != null && relation(me, "blocked").contains(other["_id"])) {
                relation(me, "following").remove(other["_id"])
                relation(other, "following").remove(me["_id"])
            }
            reply
        }
        api.post("general/muteUnmute") { c -> toggle(c, "muted", flag(c, "isMute")) }
        api.post("general/subscribeUnscribe") { c -> toggle(c, "subscribed", flag(c, "isSubscribe")) }
        // Reports of a user; reports of other content pass on to the area that holds it.
        api.post("general/reportContent") { c ->
            val me = c.me()
            val id = c.str("contentId") ?: return@post no("contentId is required.")
            if (store.user(id) == null) return@post null
            if (store.table("reports").any { it["userId"] == me["_id"] && it["contentId"] == id }) return@post no("You already reported this.")
            store.insert("reports", linkedMapOf("userId" to me["_id"], "contentId" to id, "type" to c.str("type"), "reason" to c.str("reason")))
            ok(null, "Thank you, the report was sent.")
        }
        // Counts kept per content id; the areas that list the content read them from here.
        for ((path, table) in listOf("general/viewCountIncrement" to "viewCounts", "general/searchCountIncrease" to "searchCounts")) {
            api.post(path) { c ->
                val id = c.str("contentId") ?: return@post no("contentId is required.")
                val row = store.find(table, id) ?: store.insert(table, linkedMapOf("_id" to id, "count" to 0))
                synchronized(row) { row["count"] = (row["count"] as Int) + 1 }
                ok(mapOf("count" to row["count"]))
            }
        }
        api.get("general/metadata") { ok(store.table("metadata").toList()) }

        api.post("profile/userInfo") { c ->
            val me = c.me()
            val user = store.user(c.str("id") ?: me["_id"] as String) ?: return@post no("No such user.")
            ok(AuthRoutes.userJson(store, user, me))
        }
        api.post("profile/editProfile") { c ->
            val me = c.me()
            for (key in listOf("about", "countryCode", "emailId", "mobile", "name", "tagLine", "photo", "coverPic")) {
                if (c.body.containsKey(key)) me[key] = c.body[key]
            }
            if (c.body.containsKey("socialNetwork")) me["socialNetwork"] = c.body["socialNetwork"]
            ok(AuthRoutes.userJson(store, me), "Profile updated.")
        }
        api.get("users/logout") { c ->
            val token = c.headers["authorization"]?.removePrefix("Bearer ")?.trim()
            synchronized(store) { store.accessTokens.remove(token) }
            ok(null, "Signed out.")
        }
    }
}
