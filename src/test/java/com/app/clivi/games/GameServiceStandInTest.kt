/*
 * Calls ExploreApiManager, through GameRetrofitService, against a fresh ApiStandIn for each test,
 * built the way the app builds it. Requests carry the Authorization header only after signIn has
 * stored a token. Each test goes through the forum flow or the search, checking success bodies
 * with body() and failure cases by result type, message or status. The last test also checks that
 * a game search raises the game's searchedCount in the store.
 */
package com.app.clivi.games

import com.app.clivi.data.remote.explore.ExploreApiManager
import app.game.api.GameRetrofitService
import app.game.api.GameService
import backend.ApiStandIn
import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.request.game.AddTopicRequest
import com.app.clivi.data.models.request.game.ForumDetailsRequest
import com.app.clivi.data.models.request.game.GameForumListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import network.ApiResult
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The game screens' service (ExploreApiManager over GameRetrofitService) against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameServiceStandInTest {
    private lateinit var server: ApiStandIn
    /**
     * Stays null until signIn, so earlier requests go out without Authorization.
     */
    private var token: String? = null

    @Before
    fun setUp() {
        server = ApiStandIn().start()
    }

    @After
    fun tearDown() = server.stop()

    /** The service as the app builds it: Retrofit with Moshi on the stand-in's base URL, the session token in Authorization. */
    private fun service(): GameService {
        // The interceptor reads token on every request, so a signIn after service() still applies
        // to the same service.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        return ExploreApiManager(retrofit.create(GameRetrofitService::class.java))
    }

    private fun signIn(name: String) {
        // The user is inserted directly into the store with an empty following set.
        val user = server.store.insert("users", linkedMapOf("name" to name, "username" to name.lowercase(), "following" to HashSet<String>()))
        // The first of the issued tokens is sent as the raw Authorization value.
        token = server.store.issueTokens(user).first
    }

    /**
     * Fails with the actual result in its message when the call did not succeed.
     */
    private fun <T> body(result: ApiResult<BaseResponse<T>>): BaseResponse<T> {
        assertTrue("expected Success, got $result", result is ApiResult.Success)
        return (result as ApiResult.Success).data
    }

    /**
     * Throws if no game has that name.
     */
    private fun gameId(name: String) = server.store.table("games").first { it["name"] == name }["_id"] as String

    @Test
    fun topicAddedToAGameForumIsListedAndOpens() = runBlocking {
        signIn("Ann")
        val api = service()
        val chess = gameId("Chess")
        val forums = body(api.getForumList(GameForumListRequest(gameId = chess)))
        val forum = forums.data!!.first()
        // A new forum starts with no topics.
        assertEquals(0, forum.topicCount)

        // The third argument is the description and the fourth the title. A status of 1 means the
        // topic was stored.
        val added = body(api.addTopic(AddTopicRequest(forum.id, chess, "Open with e4", "Openings", null)))
        assertEquals(1, added.status)

        val details = body(api.getForumDetails(ForumDetailsRequest(threadId = forum.id)))
        val topic = details.data!!.topicList!!.single()
        assertEquals("Openings", topic.title)
        assertEquals("Ann", topic.userId?.name)
        // The thread's topic count rises to 1 with the new topic.
        assertEquals(1, details.data!!.threadDetail?.topicCount)
        // The topic details return the description that was sent.
        assertEquals("Open with e4", body(api.getTopicDetails(topic.id!!)).data?.description)
    }

    @Test
    fun topicNeedsSignInTitleDescriptionAndAForum() = runBlocking {
        val api = service()
        val chess = gameId("Chess")
        val forum = body(api.getForumList(GameForumListRequest(gameId = chess))).data!!.first()
        // Without a token, the call fails as Unauthorized and never reaches a body.
        assertTrue(api.addTopic(AddTopicRequest(forum.id, chess, "text", "title")) is ApiResult.Unauthorized)

        signIn("Ann")
        // A title of only a space counts as missing.
        assertEquals("Title is required.", body(api.addTopic(AddTopicRequest(forum.id, chess, "text", " "))).message)
        assertEquals("Description is required.", body(api.addTopic(AddTopicRequest(forum.id, chess, "", "title"))).message)
        // An unknown forum id gives status 0 and no topic.
        assertEquals(0, body(api.addTopic(AddTopicRequest("nope", chess, "text", "title"))).status)
        // None of the refused requests stored a topic.
        assertEquals(0, body(api.getForumDetails(ForumDetailsRequest(threadId = forum.id))).data!!.topicList!!.size)
    }

    @Test
    fun searchFindsGamesAndPeopleByPartOfTheirName() = runBlocking {
        signIn("Ann")
        server.store.insert("users", linkedMapOf("name" to "Chester", "username" to "chez"))
        val api = service()
        // Matching ignores case, and a game search returns no people, so "CHE" gives only Chess.
        val games = body(api.searchGames(SearchExploreRequest("CHE", "games"))).data!!
        assertEquals(listOf("Chess"), games.map { it.name })
        // The people search finds Chester by part of the name and does not return Ann.
        assertEquals(listOf("Chester"), body(api.searchPeople(SearchExploreRequest("che", "people"))).data!!.map { it.name })
        // A searched game counts as searched for the explore rows.
        assertEquals(1, server.store.table("games").first { it["name"] == "Chess" }["searchedCount"])
        // A search with no match gives an empty list, not a failure.
        assertEquals(0, body(api.searchGames(SearchExploreRequest("zzz", "games"))).data!!.size)
    }
}
