// Stands in for the app's backend: the tournament endpoints that app.tournament.TournamentApi declares
// (the lists and their sections, a tournament's details, participating and paying the entry fee, its
// participants, lobby, rounds, match results and result reports), answered from the Store's
// "tournaments" and "tournamentReports" tables. A tournament row holds its fields as the app reads them,
// with "owner", "participants" (user or team ids) and "rounds" (each with "matches" of "players" ids and
// the "winner"/"loser" that winOrLose records). Status 1 is upcoming, 2 live, 3 and 4 past.
package backend

object TournamentRoutes : Routes {
    private val sections = listOf("live", "upcoming", "past", "participate", "my")

    @Suppress("UNCHECKED_CAST")
    private fun Row.ids(key: String): MutableList<String> = getOrPut(key) { ArrayList<String>() } as MutableList<String>

    @Suppress("UNCHECKED_CAST")
    private fun Row.rows(key: String): List<Row> = (this[key] as? List<Row>).orEmpty()

    private fun Store.tournament(id: String?): Row = find("tournaments", id) ?: throw Refused(404, "This tournament does not exist.")

    /** Whether the user takes part, alone or through one of the teams they belong to. */
    private fun Store.joined(t: Row, me: Row): Boolean = t.ids("participants").any { id ->
        id == me["_id"] || find("teams", id)?.let { team -> team["teamOwner"] == me["_id"] || team.ids("teamMembers").contains(me["_id"]) } == true
    }

    private fun Store.inSection(t: Row, section: String?, me: Row): Boolean = when (section) {
        "live" -> t["status"] == 2
        "upcoming" -> t["status"] == 1
        "past" -> t["status"] == 3 || t["status"] == 4
        "participate" -> joined(t, me)
        "my" -> t["owner"] == me["_id"]
        else -> true
    }

    private fun item(t: Row): Map<String, Any?> = linkedMapOf(
        "_id" to t["_id"], "title" to t["title"], "logo" to t["logo"], "region" to t["region"], "platform" to t["platform"],
        "isPaid" to (t["isPaid"] ?: false), "entryFee" to t["entryFee"], "entryFeeCollection" to t.ids("participants").size *
            ((t["entryFee"] as? Int) ?: 0), "awardType" to t["awardType"], "awardOther" to t["awardOther"],
        "awardGgCoin" to t["awardGgCoin"]?.toString(), "type" to t["type"], "status" to t["status"], "game" to t["game"],
    )

    /**
     * A participant as the lists show it (PlayersItem): a user, or a team with its owner; in a match, whether
     * it won or lost, and for the viewer whether they follow it and whether they own the team.
     */
    private fun Store.participant(id: String?, winner: Any? = null, loser: Any? = null, viewer: Row? = null): Map<String, Any?>? {
        val followed = (viewer?.get("following") as? Set<*>)?.contains(id) == true
        find("teams", id)?.let { team ->
            return linkedMapOf("_id" to team["_id"], "teamName" to team["teamName"], "teamImage" to team["teamImage"],
                "teamOwner" to team["teamOwner"], "isWinner" to (winner == id), "isLoser" to (loser == id),
                "isFollowed" to followed, "isOwner" to (viewer != null && team["teamOwner"] == viewer["_id"]))
        }
        return user(id)?.let {
            linkedMapOf("_id" to it["_id"], "name" to it["name"], "photo" to it["photo"], "socialPic" to it["socialPic"],
                "tagLine" to it["tagLine"], "biography" to it["biography"], "emailId" to it["email"],
                "followersCount" to (it["followersCount"] ?: 0), "followingCount" to (it["followingCount"] ?: 0),
                "isWinner" to (winner == id), "isLoser" to (loser == id), "isFollowed" to followed,
                "isOwner" to (viewer != null && id == viewer["_id"]))
        }
    }

    private fun Store.rounds(t: Row): List<Map<String, Any?>> = t.rows("rounds").mapIndexed { i, round ->
        linkedMapOf("id" to round["id"], "name" to round["name"], "startDateAndTime" to round["startDateAndTime"],
            "roundPosition" to i + 1, "matches" to round.rows("matches").map { match ->
                linkedMapOf("id" to match["id"], "status" to match["status"],
                    "players" to match.ids("players").mapNotNull { participant(it, match["winner"]) })
            })
    }

    private fun Store.match(matchId: String?): Row = table("tournaments").asSequence()
        .flatMap { it.rows("rounds").asSequence() }.flatMap { it.rows("matches").asSequence() }
        .firstOrNull { it["id"] == matchId } ?: throw Refused(404, "This match does not exist.")

    override fun register(api: ApiStandIn) {
        api.post("tournament/list") { c ->
            val me = c.me()
            val store = c.api.store
            val all = store.table("tournaments").toList()
            if (c.str("paginationType") == "all") {
                ok(sections.map { s -> linkedMapOf("type" to s, "list" to all.filter { store.inSection(it, s, me) }.map(::item)) })
            } else {
                val section = c.str("type") ?: c.str("status")
                val search = c.str("searchText")?.lowercase()
                page(c, all.filter { store.inSection(it, section, me) }
                    .filter { search.isNullOrBlank() || (it["title"] as? String)?.lowercase()?.contains(search) == true }
                    .map(::item))
            }
        }
        api.get("tournament/detail/{contentId}") { c ->
            val me = c.me()
            val store = c.api.store
            val t = store.tournament(c.params["contentId"])
            ok(item(t) + linkedMapOf("description" to t["description"], "termsAndCondition" to t["termsAndCondition"],
                "liveStreaming" to t["liveStreaming"], "isParticipated" to store.joined(t, me), "isOwner" to (t["owner"] == me["_id"]),
                "members" to t.ids("participants").mapNotNull { store.participant(it) }, "rounds" to store.rounds(t)))
        }
        api.post("tournament/participate") { c ->
            val me = c.me()
            val store = c.api.store
            val t = store.tournament(c.str("contentId"))
            val entrant = if (c.int("type", 1) == 2) c.str("teamId") ?: return@post no("Select a team.") else me["_id"] as String
            when {
                t["status"] != 1 -> no("This tournament is not open for entries.")
                store.joined(t, me) || t.ids("participants").contains(entrant) -> no("You already take part in this tournament.")
                t["isPaid"] == true && ((me["walletBalance"] as? Int) ?: 0) < ((t["entryFee"] as? Int) ?: 0) ->
                    no("You do not have enough GG coins.")
                else -> {
                    if (t["isPaid"] == true) me["walletBalance"] = ((me["walletBalance"] as? Int) ?: 0) - ((t["entryFee"] as? Int) ?: 0)
                    t.ids("participants").add(entrant)
                    ok(null, "You have joined the tournament.")
                }
            }
        }
        api.post("tournament/participantDetail") { c ->
            c.me()
            val store = c.api.store
            page(c, store.tournament(c.str("tournamentId")).ids("participants").mapNotNull { store.participant(it) })
        }
        api.get("tournament/viewLobby/{contentId}") { c ->
            val me = c.me()
            val store = c.api.store
            ok(store.tournament(c.params["contentId"]).rows("rounds").flatMap { round ->
                round.rows("matches").map { match ->
                    linkedMapOf("_id" to match["id"], "status" to match["status"], "winner" to match["winner"],
                        "loser" to match["loser"], "round" to linkedMapOf("id" to round["id"], "name" to round["name"],
                            "startDateAndTime" to round["startDateAndTime"]),
                        "players" to match.ids("players").mapNotNull { store.participant(it, match["winner"], match["loser"], me) })
                }
            })
        }
        api.get("tournament/roundDetails/{contentId}") { c ->
            c.me()
            val store = c.api.store
            val t = store.tournament(c.params["contentId"])
            val last = t.rows("rounds").lastOrNull()?.rows("matches")?.singleOrNull()
            ok(linkedMapOf("totalRound" to t.rows("rounds").size, "rounds" to store.rounds(t),
                "finalWinner" to last?.get("winner")?.let { store.participant(it as String, it) }))
        }
        api.post("tournament/winOrLose") { c ->
            c.me()
            val match = c.api.store.match(c.str("matchId"))
            val player = c.str("playerId") ?: return@post no("Select a player.")
            if (player !in match.ids("players")) return@post no("This player does not play this match.")
            val other = match.ids("players").firstOrNull { it != player }
            if (c.str("action") == "lose") { match["loser"] = player; match["winner"] = other }
            else { match["winner"] = player; match["loser"] = other }
            match["status"] = 2
            ok(null, "The result has been submitted.")
        }
        api.post("tournament/reportResult") { c ->
            val me = c.me()
            c.api.store.match(c.str("matchId"))
            c.api.store.insert("tournamentReports", linkedMapOf("reportedBy" to me["_id"], "tournamentId" to c.str("tournamentId"),
                "matchId" to c.str("matchId"), "reportedPlayer" to c.str("reportedPlayer"), "title" to c.str("title"),
                "description" to c.str("description"), "mediaUrl" to c.str("mediaUrl"), "mediaType" to c.str("mediaType")))
            ok(null, "Your report has been sent.")
        }
    }
}
