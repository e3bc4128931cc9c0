// Stands in for the app's backend (https://api.app.example/api/), which can't be had here: a small
// HTTP server on 127.0.0.1 that keeps its state in memory and answers in the JSON shape of the app's
// BaseResponse wrapper. Each area registers its endpoints from a file of its own (AREAS below).
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One area's endpoints: `object FeedRoutes : Routes { override fun register(api: ApiStandIn) { api.get("home/feed") { ... } } }`. */
interface Routes {
    fun register(api: ApiStandIn)
}

/** The areas the server serves; a part adds one line here for its Routes object. */
val AREAS: List<Routes> = listOf(
    AuthRoutes,
    FileRoutes,
    FeedRoutes,
    GameRoutes,
    TeamRoutes,
    ProfileRoutes,
    GeneralRoutes,
    WelcomeRoutes,
    SocialRoutes,
    StoreRoutes,
    TournamentRoutes,
    AddGamesRoutes,
    InstantRoutes,
)

/** A reply: the HTTP code and the JSON body (a map, list or null), or raw bytes of the given type. */
class Reply(val code: Int, val body: Any?, val bytes: ByteArray? = null, val type: String = "application/json; charset=utf-8")

/** Thrown by a handler to answer with an error code and message. */
class Refused(val code: Int, message: String) : RuntimeException(message)

/** One incoming request, with its path parameters, query, JSON body and the signed-in user (if any). */
class Call(
    val api: ApiStandIn,
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val rawBody: ByteArray,
    val contentType: String,
) {
    /** The JSON body as a map; empty for a body that is no JSON object (multipart, empty). */
    @Suppress("UNCHECKED_CAST")
    val body: Map<String, Any?> by lazy {
        if (!contentType.contains("json") || rawBody.isEmpty()) emptyMap()
        else (api.json.fromJson(String(rawBody, Charsets.UTF_8)) as? Map<String, Any?>) ?: emptyMap()
    }

    /** A field of the JSON body, the query or the form parts, as text. */
    fun str(name: String): String? = (body[name] ?: query[name] ?: formPart(name))?.let {
        if (it is Double && it == Math.floor(it)) it.toLong().toString() else it.toString()
    }

    fun int(name: String, default: Int): Int = str(name)?.toDoubleOrNull()?.toInt() ?: default

    /** A text part of a multipart/form-data body. */
    fun formPart(name: String): String? = multipart()[name]?.let { String(it.second, Charsets.UTF_8) }

    /** The parts of a multipart/form-data body: name -> (file name or null, bytes). */
    fun multipart(): Map<String, Pair<String?, ByteArray>> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (!contentType.startsWith("multipart/") || boundary.isEmpty()) return emptyMap()
        val text = String(rawBody, Charsets.ISO_8859_1)
        val parts = LinkedHashMap<String, Pair<String?, ByteArray>>()
        for (part in text.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            parts[name] = file to content.toByteArray(Charsets.ISO_8859_1)
        }
        return parts
    }

    /** The user whose access token came in the Authorization header, or null. */
    val user: MutableMap<String, Any?>? by lazy {
        headers["authorization"]?.removePrefix("Bearer ")?.trim()?.let { api.store.userByToken(it) }
    }

    /** The signed-in user; answers 401 when the token is missing or unknown. */
    fun me(): MutableMap<String, Any?> = user ?: throw Refused(401, "Unauthorized")
}

/** Answers a call; null passes it on to the next route of the same method and path (one registered earlier). */
typealias Handler = (Call) -> Reply?

/**
 * The server. `ApiStandIn().start()` listens on a free port (or the given one); [baseUrl] is what the
 * app's `api.base.url` setting takes. Endpoint paths are relative to /api/ and may hold `{name}` parts.
 */
class ApiStandIn(private val port: Int = 0) {
    val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    val store = Store()
    private class Route(val method: String, val parts: List<String>, val handler: Handler)
    private val routes = ArrayList<Route>()
    private var server: HttpServer? = null

    init {
        AREAS.forEach { it.register(this) }
    }

    /** Adds an endpoint; one registered later for the same method and path takes its place. */
    fun route(method: String, path: String, handler: Handler) {
        routes.add(0, Route(method, path.trim('/').split('/'), handler))
    }
    fun get(path: String, handler: Handler) = route("GET", path, handler)
    fun post(path: String, handler: Handler) = route("POST", path, handler)
    fun put(path: String, handler: Handler) = route("PUT", path, handler)
    fun patch(path: String, handler: Handler) = route("PATCH", path, handler)
    fun delete(path: String, handler: Handler) = route("DELETE", path, handler)

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/api/"

    fun start(): ApiStandIn {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange -> serve(exchange) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
        s.start()
        server = s
        store.mediaPath = baseUrl + "files/"
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: Refused) {
            fail(e.code, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            fail(500, "Unexpected internal server error.")
        }
        val bytes = reply.bytes ?: (if (reply.body == null) "" else json.toJson(reply.body)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.rawPath.removePrefix("/api/").trim('/')
        val segments = path.split('/').map { URLDecoder.decode(it, "UTF-8") }
        val body = exchange.requestBody.readBytes()
        for (route in routes) {
            if (route.method != exchange.requestMethod || route.parts.size != segments.size) continue
            val params = HashMap<String, String>()
            val matches = route.parts.indices.all { i ->
                val part = route.parts[i]
                if (part.startsWith("{")) { params[part.trim('{', '}')] = segments[i]; true } else part == segments[i]
            }
            if (!matches) continue
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val call = Call(this, exchange.requestMethod, path, params, query, headers,
                body, headers["content-type"].orEmpty())
            route.handler(call)?.let { return it }
        }
        return fail(404, "We could not find the resource you requested.")
    }
}

/** A BaseResponse body: status 1 (the app's success), the message and data, and further top-level fields (tokens, paging...). */
fun ok(data: Any? = null, message: String = "Success", vararg extra: Pair<String, Any?>): Reply =
    Reply(200, linkedMapOf("status" to 1, "message" to message, "data" to data) + extra)

/** A BaseResponse body with status 0: the call was understood but refused; the app shows the message. */
fun no(message: String): Reply = Reply(200, mapOf("status" to 0, "message" to message))

/** A BaseResponse body for a refused call. */
fun fail(code: Int, message: String): Reply = Reply(code, mapOf("status" to code, "message" to message))

/** One page of a list, with BaseResponse's page, perPage and total fields. */
fun page(call: Call, items: List<Any?>, vararg extra: Pair<String, Any?>): Reply {
    val page = call.int("page", 1).coerceAtLeast(1)
    val perPage = call.int("perPage", call.int("limit", 10)).coerceAtLeast(1)
    val slice = items.drop((page - 1) * perPage).take(perPage)
    return ok(slice, "Success", "page" to page, "perPage" to perPage, "total" to items.size, *extra)
}

/** Starts the stand-in on the given port (default 8080) until the process is stopped. */
fun main(args: Array<String>) {
    val api = ApiStandIn(args.firstOrNull()?.toInt() ?: 8080).start()
    println("API stand-in listening at ${api.baseUrl}")
    Thread.currentThread().join()
}
