// Stands in for the app's backend: the in-memory state of the API stand-in (users, tokens and one
// table of records per area). Nothing is kept on disk; a new ApiStandIn starts empty.
package backend

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

typealias Row = MutableMap<String, Any?>

class Store {
    private val ids = AtomicLong(0x65a000000000L)
    private val tables = HashMap<String, MutableList<Row>>()
    /** access token -> user id */
    val accessTokens = HashMap<String, String>()
    /** refresh token -> user id */
    val refreshTokens = HashMap<String, String>()
    /** Where the stored files are served; the sign-in replies give it as mediaPath. */
    var mediaPath: String = ""

    /** A new record id in the 24-hex-digit form the app's `_id` fields hold. */
    fun newId(): String = String.format("%024x", ids.incrementAndGet())

    /** The records of one area, e.g. table("posts"); created empty on first use. */
    @Synchronized
    fun table(name: String): MutableList<Row> = tables.getOrPut(name) { java.util.Collections.synchronizedList(ArrayList()) }

    fun find(table: String, id: String?): Row? = table(table).firstOrNull { it["_id"] == id }

    fun insert(table: String, row: Row): Row {
        row.putIfAbsent("_id", newId())
        // In the backend's form, milliseconds always written: "2021-03-05T10:20:30.000Z" (the app parses that pattern).
        row.putIfAbsent("createdAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()))
        table(table).add(row)
        return row
    }

    val users: MutableList<Row> get() = table("users")

    fun user(id: String?): Row? = find("users", id)

    fun userByToken(token: String): Row? = accessTokens[token]?.let { user(it) }

    /** Hands out a fresh access and refresh token pair for the user. */
    @Synchronized
    fun issueTokens(user: Row): Pair<String, String> {
        val id = user["_id"] as String
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = id
        refreshTokens[refresh] = id
        return access to refresh
    }
}
