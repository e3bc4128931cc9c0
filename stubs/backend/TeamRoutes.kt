// Stands in for the app's backend: the team and e-team endpoints that app.remote.team.TeamRemoteApi
// declares (teams, members, join requests and invites, news, partners, highlights, trophies and coin
// donations), answered from the Store's "teams", "teamRequests", "news", "partners", "donations"
// and "trophies" tables and the team's highlight posts in "posts". A donation moves coins from the
// user's walletBalance to the team.
package backend

object TeamRoutes : Routes {
    private fun members(team: Row): MutableList<String> {
        @Suppress("UNCHECKED_CAST")
        return team.getOrPut("teamMembers") { ArrayList<String>() } as MutableList<String>
    }

    private fun privileged(team: Row): MutableSet<String> {
        @Suppress("UNCHECKED_CAST")
        return team.getOrPut("privileged") { HashSet<String>() } as MutableSet<String>
    }

    private fun followers(team: Row): MutableSet<String> {
        @Suppress("UNCHECKED_CAST")
        return team.getOrPut("followers") { HashSet<String>() } as MutableSet<String>
    }

    /** The time in the form the app parses ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UTC). */
    private fun now(): String = stamp(java.time.Instant.now())

    fun stamp(time: java.time.Instant): String = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .withZone(java.time.ZoneOffset.UTC).format(time)

    private fun Store.team(call: Call, id: String? = call.str("teamId") ?: call.str("id")): Row =
        find("teams", id)?.takeIf { it["isDeleted"] != true } ?: throw Refused(404, "This team does not exist.")

    /** Replies carry mediaPath, the address that the app puts before the media file names it shows. */
    private fun media(c: Call): Pair<String, Any?> = "mediaPath" to c.api.baseUrl + "files/"

    private fun pageM(c: Call, items: List<Any?>): Reply = page(c, items, media(c))

    private fun isOwner(team: Row, me: Row) = team["teamOwner"] == me["_id"]

    /** An item of the team lists (MyTeamData): the id travels as teamId and teamMembers is a count. */
    private fun listItem(team: Row): Map<String, Any?> = linkedMapOf(
        "teamId" to team["_id"], "teamLogo" to team["teamLogo"], "teamOwner" to team["teamOwner"],
        "gameId" to team["gameId"], "teamName" to team["teamName"], "teamImage" to team["teamImage"],
        "teamSize" to team["teamSize"]?.toString(), "teamMembers" to members(team).size,
        "description" to team["description"], "teamStatus" to team["teamStatus"],
        "teamvacancyStatus" to team["teamvacancyStatus"], "ggCoins" to (team["ggCoins"] ?: 0),
        "createdAt" to team["createdAt"],
    )

    /** The whole team (MyTeamDetailsData) as the given user sees it. */
    private fun details(store: Store, team: Row, me: Row): Map<String, Any?> {
        val game = store.find("games", team["gameId"] as String?)
        return linkedMapOf(
            "_id" to team["_id"], "teamLogo" to team["teamLogo"], "teamName" to team["teamName"],
            "gameId" to game, "description" to team["description"], "biography" to team["biography"],
            "ggCoins" to (team["ggCoins"] ?: 0), "teamMembers" to members(team).toList(),
            "teamOwner" to team["teamOwner"], "teamImage" to team["teamImage"],
            "teamSize" to team["teamSize"]?.toString()?.toIntOrNull(), "teamStatus" to team["teamStatus"],
            "teamType" to team["teamType"], "socialNetwork" to team["socialNetwork"],
            "partner" to store.table("partners").filter { it["teamId"] == team["_id"] },
            "followersCount" to followers(team).size, "isFollowTeam" to followers(team).contains(me["_id"]),
            // The app shows isJoined as a join request sent (and still waiting).
            "isJoined" to (members(team).contains(me["_id"]) || store.table("teamRequests").any {
                it["teamID"] == team["_id"] && it["userID"] == me["_id"] && it["kind"] == "request" }), "isDeleted" to false,
            "teamvacancyStatus" to (team["teamvacancyStatus"] ?: false),
            "newsPublishprivilege" to (isOwner(team, me) || privileged(team).contains(me["_id"])),
            "createdAt" to team["createdAt"], "updatedAt" to team["updatedAt"],
        )
    }

    private fun person(store: Store, id: Any?, team: Row? = null): Map<String, Any?>? = store.user(id as String?)?.let {
        linkedMapOf("_id" to it["_id"], "name" to it["name"], "username" to it["username"], "photo" to it["photo"],
            "tagLine" to it["tagLine"], "newsPublishprivilege" to (team != null && privileged(team).contains(it["_id"])))
    }

    private fun Store.fill(team: Row, call: Call) {
        for (key in listOf("teamLogo", "gameId", "teamName", "teamImage", "teamSize", "description", "biography",
            "teamStatus", "socialNetwork")) {
            call.body[key]?.let { team[key] = if (key == "teamSize") call.str(key) else it }
        }
        call.body["teamvacancyStatus"]?.let { team["teamvacancyStatus"] = it }
        team["updatedAt"] = now()
    }

    override fun register(api: ApiStandIn) {
        val store = api.store

        api.post("createmyTeam") { c ->
            val me = c.me()
            when {
                c.str("teamName").isNullOrBlank() -> no("A team name is required.")
                store.table("teams").any { it["isDeleted"] != true && (it["teamName"] as? String).equals(c.str("teamName"), true) } ->
                    no("A team with this name already exists.")
                else -> {
                    val team: Row = linkedMapOf("teamOwner" to me["_id"], "ggCoins" to 0, "teamType" to "eTeam",
                        "teamMembers" to arrayListOf(me["_id"] as String), "isDeleted" to false, "createdAt" to now())
                    store.fill(team, c)
                    store.insert("teams", team)
                    ok(details(store, team, me), "Team created.", media(c))
                }
            }
        }
        api.post("editTeam") { c ->
            val me = c.me()
            val team = store.team(c)
            if (!isOwner(team, me)) no("Only the team owner can edit the team.")
            else { store.fill(team, c); ok(details(store, team, me), "Team updated.", media(c)) }
        }
        api.post("deleteTeam") { c ->
            val team = store.team(c)
            if (!isOwner(team, c.me())) no("Only the team owner can delete the team.")
            else { team["isDeleted"] = true; ok(null, "Team deleted.", media(c)) }
        }
        api.get("myTeamDetails/{teamId}") { c -> ok(details(store, store.team(c, c.params["teamId"]), c.me()), "Success", media(c)) }

        // Teams the user owns or belongs to, found by name, or by their game (a tournament's team picker sends its game id).
        api.post("myTeamList") { c ->
            val me = c.me()
            val search = (c.str("searchText") ?: c.str("search")).orEmpty()
            pageM(c, store.table("teams").filter {
                it["isDeleted"] != true && members(it).contains(me["_id"]) &&
                    ((it["teamName"] as? String).orEmpty().contains(search, ignoreCase = true) || it["gameId"] == search)
            }.reversed().map(::listItem))
        }
        // The e-teams the user belongs to; the other open or closed teams are listed by otherTeamDetail.
        api.get("eTeam/teamDetail") { c ->
            val me = c.me()
            ok(store.table("teams").filter { it["isDeleted"] != true && members(it).contains(me["_id"]) }.map(::listItem), "Success", media(c))
        }
        api.post("eTeam/otherTeamDetail") { c ->
            val me = c.me()
            val status = c.str("type")
            pageM(c, store.table("teams").filter {
                it["isDeleted"] != true && !members(it).contains(me["_id"]) && (status == null || it["teamStatus"] == status) &&
                    (it["teamName"] as? String).orEmpty().contains((c.str("searchText") ?: c.str("search")).orEmpty(), true)
            }.reversed().map(::listItem))
        }

        // Members, and the users that can still be invited.
        api.post("eTeam/openClosedTeamMemberListing") { c ->
            val team = store.team(c)
            pageM(c, members(team).mapNotNull { person(store, it, team) })
        }
        api.post("teamMembersListing") { c ->
            val team = store.team(c)
            pageM(c, members(team).mapNotNull { person(store, it, team) })
        }
        api.post("inviteuserListwithSearch") { c ->
            val me = c.me()
            val team = store.find("teams", c.str("teamId"))
            val search = (c.str("search") ?: c.str("searchText")).orEmpty()
            pageM(c, store.users.filter { u ->
                u["_id"] != me["_id"] && (team == null || !members(team).contains(u["_id"])) &&
                    listOf(u["name"], u["username"]).any { (it as? String).orEmpty().contains(search, true) }
            }.mapNotNull { person(store, it["_id"]) })
        }
        api.post("inviteUsers") { c ->
            val me = c.me()
            val team = store.team(c)
            @Suppress("UNCHECKED_CAST")
            val ids = (c.body["inviteMembers"] as? List<String>).orEmpty()
            when {
                !isOwner(team, me) -> no("Only the team owner can invite members.")
                ids.isEmpty() -> no("Select at least one member.")
                ids.any { store.user(it) == null } -> no("This user does not exist.")
                else -> {
                    ids.filter { id -> !members(team).contains(id) && store.table("teamRequests").none { it["teamID"] == team["_id"] && it["userID"] == id } }
                        .forEach { store.insert("teamRequests", linkedMapOf("teamID" to team["_id"], "userID" to it, "kind" to "invite")) }
                    ok(null, "Invitations sent.", media(c))
                }
            }
        }
        // An invited user accepts (requestStatus true) or declines; notificationId names the invite.
        api.post("acceptInvite") { c ->
            val me = c.me()
            val team = store.team(c)
            val invite = store.table("teamRequests").firstOrNull {
                it["teamID"] == team["_id"] && it["userID"] == me["_id"] && it["kind"] == "invite"
            } ?: return@post no("There is no invitation to this team.")
            store.table("teamRequests").remove(invite)
            if (c.body["requestStatus"] == true) {
                if (members(team).size >= (team["teamSize"]?.toString()?.toIntOrNull() ?: Int.MAX_VALUE)) return@post no("This team is full.")
                members(team).add(me["_id"] as String)
                ok(null, "You joined the team.", media(c))
            } else ok(null, "Invitation declined.", media(c))
        }
        api.post("sendJoinRequestToTeamOwner") { c ->
            val me = c.me()
            val team = store.team(c)
            when {
                members(team).contains(me["_id"]) -> no("You are already a member of this team.")
                store.table("teamRequests").any { it["teamID"] == team["_id"] && it["userID"] == me["_id"] } ->
                    no("Your request is already pending.")
                else -> { store.insert("teamRequests", linkedMapOf("teamID" to team["_id"], "userID" to me["_id"], "kind" to "request")); ok(null, "Request sent.", media(c)) }
            }
        }
        api.post("teamRequestList") { c ->
            val team = store.team(c)
            if (!isOwner(team, c.me())) return@post no("Only the team owner can see the requests.")
            pageM(c, store.table("teamRequests").filter { it["teamID"] == team["_id"] && it["kind"] == "request" }
                .map { linkedMapOf("_id" to it["_id"], "teamID" to it["teamID"], "userID" to person(store, it["userID"])) })
        }
        api.post("approveRejectRequest") { c ->
            val team = store.team(c)
            if (!isOwner(team, c.me())) return@post no("Only the team owner can answer requests.")
            val request = store.table("teamRequests").firstOrNull {
                it["teamID"] == team["_id"] && it["userID"] == c.str("userId") && it["kind"] == "request"
            } ?: return@post no("There is no such request.")
            store.table("teamRequests").remove(request)
            if (c.body["requestStatus"] == true) {
                if (members(team).size >= (team["teamSize"]?.toString()?.toIntOrNull() ?: Int.MAX_VALUE)) return@post no("This team is full.")
                members(team).add(request["userID"] as String)
                ok(null, "Request approved.", media(c))
            } else ok(null, "Request rejected.", media(c))
        }
        api.post("eTeam/teamLeave") { c ->
            val me = c.me()
            val team = store.team(c)
            when {
                isOwner(team, me) -> no("The owner cannot leave the team; delete it instead.")
                !members(team).remove(me["_id"]) -> no("You are not a member of this team.")
                else -> { privileged(team).remove(me["_id"]); ok(null, "You left the team.", media(c)) }
            }
        }
        api.post("teamMemberRemove") { c ->
            val team = store.team(c)
            val userId = c.str("userId")
            when {
                !isOwner(team, c.me()) -> no("Only the team owner can remove members.")
                userId == team["teamOwner"] -> no("The owner cannot be removed.")
                !members(team).remove(userId) -> no("This user is not a member of the team.")
                else -> { privileged(team).remove(userId); ok(null, "Member removed.", media(c)) }
            }
        }
        api.post("assignRevokePrivilege") { c ->
            val team = store.team(c)
            val userId = c.str("userId")
            when {
                !isOwner(team, c.me()) -> no("Only the team owner can change privileges.")
                userId == null || !members(team).contains(userId) -> no("This user is not a member of the team.")
                c.body["newsPublishprivilege"] == true -> { privileged(team).add(userId); ok(null, "Privilege assigned.", media(c)) }
                else -> { privileged(team).remove(userId); ok(null, "Privilege revoked.", media(c)) }
            }
        }

        // News: the owner and members with the news privilege publish.
        api.post("news/addUpdateNews") { c ->
            val me = c.me()
            val existing = store.find("news", c.str("newsId") ?: c.str("id"))
            val team = store.team(c, c.str("teamId") ?: existing?.get("teamId") as String?)
            when {
                !isOwner(team, me) && !privileged(team).contains(me["_id"]) -> no("You may not publish news for this team.")
                c.str("title").isNullOrBlank() || c.str("description").isNullOrBlank() -> no("A title and a description are required.")
                else -> {
                    val news = existing ?: store.insert("news", linkedMapOf("teamId" to team["_id"], "userId" to me["_id"], "createdAt" to now()))
                    for (key in listOf("title", "description", "media", "mediaType")) news[key] = c.str(key)
                    ok(null, if (existing == null) "News added." else "News updated.", media(c))
                }
            }
        }
        api.post("news/deleteNews") { c ->
            val me = c.me()
            val news = store.find("news", c.str("newsId") ?: c.str("id")) ?: return@post no("This news does not exist.")
            val team = store.find("teams", news["teamId"] as String?)
            if (news["userId"] != me["_id"] && (team == null || !isOwner(team, me))) no("You may not delete this news.")
            else { store.table("news").remove(news); ok(null, "News deleted.", media(c)) }
        }
        api.post("news/newsList") { c ->
            val team = store.team(c)
            pageM(c, store.table("news").filter { it["teamId"] == team["_id"] }.reversed())
        }

        // Partners.
        api.post("addPartnerstoTeam") { c ->
            val team = store.team(c)
            if (!isOwner(team, c.me())) return@post no("Only the team owner can add partners.")
            if (c.str("partnerName").isNullOrBlank()) return@post no("A partner name is required.")
            val partner = store.find("partners", c.str("partnerId") ?: c.str("_id"))
                ?: store.insert("partners", linkedMapOf("teamId" to team["_id"]))
            for (key in listOf("partnerEmail", "partnerName", "partnerLogo", "partnerPhoneNumber", "countryCode", "partnerDescription")) {
                partner[key] = c.str(key)
            }
            partner["partnerId"] = partner["_id"]
            ok(null, "Partner saved.", media(c))
        }
        api.post("partnerList") { c ->
            val team = store.team(c)
            pageM(c, store.table("partners").filter { it["teamId"] == team["_id"] }.reversed())
        }
        api.post("partnerDelete") { c ->
            val partner = store.find("partners", c.str("partnerId") ?: c.str("_id")) ?: return@post no("This partner does not exist.")
            val team = store.team(c, partner["teamId"] as String?)
            if (!isOwner(team, c.me())) no("Only the team owner can delete partners.")
            else { store.table("partners").remove(partner); ok(null, "Partner deleted.", media(c)) }
        }

        // Highlights are the team's posts added from its highlights (posts/add with isHighlight and the
        // team's id); trophies are kept per team and come from tournament results.
        api.post("highLight/list") { c ->
            val team = store.team(c)
            pageM(c, store.table("posts").filter { it["isHighlight"] == true && it["teamId"] == team["_id"] && it["isDeleted"] != true }
                .reversed().map { FeedRoutes.feedJson(store, it, c.user) })
        }
        api.post("highLight/delete") { c ->
            val highlight = store.find("posts", c.str("highLightId"))?.takeIf { it["isHighlight"] == true } ?: return@post no("This highlight does not exist.")
            val team = store.team(c, highlight["teamId"] as String?)
            if (!isOwner(team, c.me())) no("Only the team owner can delete highlights.")
            else { highlight["isDeleted"] = true; ok(null, "Highlight deleted.", media(c)) }
        }
        api.post("eTeam/winTrophies") { c ->
            val team = store.team(c)
            // A trophy carries the date it was won (updatedAt), which the list shows.
            pageM(c, store.table("trophies").filter { it["teamId"] == team["_id"] }.reversed()
                .map { it + ("updatedAt" to (it["updatedAt"] ?: stamp(java.time.Instant.parse(it["createdAt"].toString())))) })
        }

        // Coins: a donation moves coins from the donor's wallet to the team.
        api.post("addGGCoinsForTeam") { c ->
            val me = c.me()
            val team = store.team(c)
            val coins = c.int("ggCoins", 0)
            val balance = (me["walletBalance"] as? Number)?.toInt() ?: 0
            when {
                coins <= 0 -> no("Enter the number of coins to add.")
                coins > balance -> no("You do not have enough coins.")
                else -> synchronized(store) {
                    me["walletBalance"] = balance - coins
                    team["ggCoins"] = ((team["ggCoins"] as? Number)?.toInt() ?: 0) + coins
                    store.insert("donations", linkedMapOf("teamId" to team["_id"], "userID" to me["_id"], "ggCoins" to coins, "createdAt" to now()))
                    ok(null, "Coins added to the team.", "walletBalance" to me["walletBalance"], media(c))
                }
            }
        }
        api.post("teamContributionListing") { c ->
            val team = store.team(c)
            pageM(c, store.table("donations").filter { it["teamId"] == team["_id"] }.reversed()
                .map { linkedMapOf("_id" to it["_id"], "ggCoins" to it["ggCoins"], "createdAt" to it["createdAt"], "userID" to person(store, it["userID"])) })
        }
    }
}
