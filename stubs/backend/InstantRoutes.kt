// API stand-in: the create-instant screen's hashtag suggestions (hashtag/search): the tags of the
// feed's posts and instants and the hashtag records, those starting with what is typed.
package backend

object InstantRoutes : Routes {
    override fun register(api: ApiStandIn) {
        api.post("hashtag/search") { c ->
            val typed = (c.str("search") ?: c.str("searchText")).orEmpty().trimStart('#').lowercase()
            val store = c.api.store
            val used = listOf("posts", "instants").flatMap { name -> store.table(name).toList() }
                .flatMap { row -> (row["hashtags"] as? List<*>).orEmpty().mapNotNull { it?.toString()?.trimStart('#') } }
            val kept = store.table("hashtags").toList().mapNotNull { it["tagName"] as? String }
            page(c, (used + kept).distinct().filter { it.isNotEmpty() && it.lowercase().startsWith(typed) }
                .map { mapOf("_id" to it, "tagName" to it) })
        }
    }
}
