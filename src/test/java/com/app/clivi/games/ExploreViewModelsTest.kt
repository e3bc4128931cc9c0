/*
 * Runs the explore view models directly over Retrofit services built by GamesStandIn, with no
 * screens involved. Each test seeds the store, calls a view model, and reads the posted LiveData
 * through backend.result. It then checks the data and the paging flags such as hasNextPage,
 * loading and gamesLoading. JUnit makes a new instance for each test, so every test gets its own
 * GamesStandIn, and tearDown stops its server.
 */
package com.app.clivi.games

import com.app.clivi.data.remote.explore.ExploreApiManager
import app.game.api.GameRetrofitService
import app.remote.home.HomeApiManager
import app.remote.home.RetrofitApiService
import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.request.game.HashtagInstantListRequest
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.data.models.response.game.GameAllData
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.ui.explore.SearchExploreViewModel
import com.app.clivi.ui.game.GameListViewModel
import com.app.clivi.ui.game.HashtagInstantListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The explore screens' view models (game rows, trending hashtags, a hashtag's posts, search) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExploreViewModelsTest {
    private val backend = GamesStandIn()
    /**
     * HomeApiManager is created over the same Retrofit instance, so the view models reach this
     * test's server.
     */
    private val home = HomeApiManager(backend.retrofit.create(RetrofitApiService::class.java))

    @After
    fun tearDown() = backend.server.stop()

    /**
     * Every seeded post belongs to backend.user and the Chess game.
     */
    private fun post(text: String) = backend.server.store.insert("posts", linkedMapOf("userId" to backend.user["_id"], "content" to text, "gameId" to backend.gameId("Chess")))

    @Test
    fun trendingHashtagsLeadToTheirPosts() {
        post("First #speedrun of the day")
        // "#SpeedRun" counts with "#speedrun", so speedrun reaches 2 and comes before chess with
        // 1.
        post("Another #SpeedRun and a #chess game")
        val games = GameListViewModel(home)
        games.loadHashtags()
        val tags = backend.result<List<HashtagData>>(games.hashtagData).data!!
        assertEquals(listOf("speedrun" to 2, "chess" to 1), tags.map { it.tagName to it.usedCount })
        // The tag's game is taken from the Chess posts it appears in.
        assertEquals("Chess", tags.first().gameName?.name)

        val posts = HashtagInstantListViewModel(home)
        posts.requestFeed(HashtagInstantListRequest(hashtagId = tags.first()._id, type = "post"))
        // Both posts carrying the tag are returned, whatever the case of the tag.
        assertEquals(2, backend.result<List<FeedListData>>(posts.feedLiveData).data!!.size)
    }

    @Test
    fun hashtagPostsPageUntilTheLast() {
        // Eleven posts with a page size of 10 gives a full first page and a second page of one.
        repeat(11) { post("Run $it #retro") }
        val games = GameListViewModel(home)
        games.loadHashtags()
        val retro = backend.result<List<HashtagData>>(games.hashtagData).data!!.single()
        val posts = HashtagInstantListViewModel(home)
        posts.requestFeed(HashtagInstantListRequest(hashtagId = retro._id, type = "post"))
        assertEquals(10, backend.result<List<FeedListData>>(posts.feedLiveData).data!!.size)
        assertTrue(posts.hasNextPage)
        // canLoadMore asks for the next page, which holds only the eleventh post.
        posts.requestFeed(HashtagInstantListRequest(hashtagId = retro._id, type = "post"), canLoadMore = true)
        // The LiveData carries just the new page, not the running list.
        assertEquals(1, backend.result<List<FeedListData>>(posts.feedLiveData).data!!.size)
        assertFalse(posts.hasNextPage)
    }

    @Test
    fun exploreShowsFourGameRowsWithFollowedGamesFirst() {
        @Suppress("UNCHECKED_CAST")
        (backend.user["games"] as MutableList<String>).add(backend.gameId("Racing"))
        val games = GameListViewModel(home)
        games.getGamesWithSelectedTags("all")
        val rows = backend.result<List<GameAllData>>(games.allGameData).data!!
        // The four rows always come in this order.
        assertEquals(listOf("followed", "searched", "trending", "others"), rows.map { it.type })
        assertEquals(listOf("Racing"), rows[0].list.map { it.name })
        assertEquals(true, rows[0].list[0].isFollowed)
        // The "others" row reports its total, not just the games it lists.
        assertEquals(3, rows[3].total)

        // Loading a single row type fills gameListData and must leave loading false when done.
        games.loadGamesByType("followed")
        assertEquals(listOf("Racing"), backend.result<List<GameListData>>(games.gameListData).data!!.map { it.name })
        assertFalse(games.loading)
    }

    @Test
    fun searchKeepsPagingWhilePagesRemain() {
        // Twelve matching games give pages of 10 and 2.
        repeat(12) { backend.server.store.insert("games", linkedMapOf("name" to "Kart $it", "platform" to "PC")) }
        val search = SearchExploreViewModel(ExploreApiManager(backend.retrofit.create(GameRetrofitService::class.java)))
        // searchGames is called on the companion with the view model passed in. The lower-case
        // "kart" must still match "Kart".
        SearchExploreViewModel.searchGames(search, SearchExploreRequest("kart", "games"))
        assertEquals(10, backend.result<List<GameListData>>(search.gamesData).data!!.size)
        // After a full page, gamesLoading stays true.
        assertEquals(true, search.gamesLoading)

        // isEndReached fetches the next page, which holds the last two games.
        SearchExploreViewModel.searchGames(search, SearchExploreRequest("kart", "games"), isEndReached = true)
        assertEquals(2, backend.result<List<GameListData>>(search.gamesData).data!!.size)
        // The page counter moves to 2, and gamesLoading turns false once a short page comes back.
        assertEquals(2, search.gamesPage)
        assertFalse(search.gamesLoading)
    }
}
