/*
 * Runs the game screens' view models (forum list, add topic, forum details, game detail) against a
 * server started by GamesStandIn, through the app's GameService. Each test builds new view models
 * on the shared api, starts a load, and reads the answer with result, which runs the main looper
 * until the LiveData leaves Loading. JUnit builds a new instance for every test, so each test gets
 * its own server, signed-in user and game id, and tearDown stops that server. Tests that need a
 * forum call forumId first, so the forum list is always loaded before any topic or detail call.
 */
package com.app.clivi.games

import androidx.lifecycle.LiveData
import com.app.clivi.data.remote.explore.ExploreApiManager
import app.game.api.GameRetrofitService
import app.game.api.GameService
import com.app.clivi.data.models.request.game.AddTopicRequest
import com.app.clivi.data.models.request.game.ForumDetailsRequest
import com.app.clivi.data.models.request.game.GameForumListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.explore.GameDetailResponse
import com.app.clivi.data.models.response.game.ForumDetailsResponse
import com.app.clivi.data.models.response.game.GameForumListData
import com.app.clivi.ui.game.addtopic.AddTopicViewModel
import com.app.clivi.ui.game.forumdetails.ForumDetailsViewModel
import com.app.clivi.ui.game.gamedetails.GameDetailViewModel
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameForumListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The game screens' view models, on the app's GameService, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameViewModelsTest {
    /**
     * Built per test instance; its init signs a user in and builds Retrofit, so api below can only
     * be created after it, which Kotlin's property order ensures.
     */
    private val backend = GamesStandIn()
    private val server = backend.server
    /**
     * Wraps the Retrofit service in ExploreApiManager, typed as GameService, so the view models
     * get the same manager the app uses.
     */
    private val api: GameService = ExploreApiManager(backend.retrofit.create(GameRetrofitService::class.java))
    /**
     * The id of the games row named "Chess"; gameId throws NoSuchElementException if no such row
     * exists.
     */
    private val chess = backend.gameId("Chess")

    @After
    fun tearDown() = server.stop()

    /**
     * T is picked by the caller and the cast is unchecked, so a wrong T only fails once data is
     * read as that type.
     */
    private fun <T> result(data: LiveData<*>): BaseResponse<T> = backend.result(data)

    /**
     * Returns the id of the first forum in the game's list; fails on a null data or id, or on an
     * empty list.
     */
    private fun forumId(): String {
        val forums = GameForumListViewModel(api)
        forums.loadForumList(GameForumListRequest(gameId = chess))
        return result<List<GameForumListData>>(forums.forumListState).data!!.first().id!!
    }

    @Test
    fun addedTopicShowsInTheForumDetails() {
        val forum = forumId()
        val add = AddTopicViewModel(api)
        // The arguments are forum id, game id, description, title and image; the validate test
        // shows the title is the fourth argument and the image the fifth.
        add.addTopic(AddTopicRequest(forum, chess, "Open with e4", "Openings", "cover.png"))
        // Status 1 is what these tests expect for an accepted call; refused calls elsewhere answer
        // 0.
        assertEquals(1, result<Any>(add.uploadState).status)

        val details = ForumDetailsViewModel(api)
        details.loadForumDetails(ForumDetailsRequest(threadId = forum))
        val data = result<ForumDetailsResponse>(details.forumDetailsResult).data!!
        assertEquals(listOf("Openings"), data.topicList!!.map { it.title })
        // One topic added through the view model gives a count of 1.
        assertEquals(1, data.threadDetail?.topicCount)
    }

    @Test
    fun forumDetailsPageUntilTheLastTopic() {
        val forum = forumId()
        // Rows are written straight to the store, skipping the API; 11 rows against a page of 10
        // give 10 on the first page and 1 on the second.
        repeat(11) { n -> server.store.insert("topics", linkedMapOf("threadId" to forum, "title" to "t$n", "description" to "d")) }
        val details = ForumDetailsViewModel(api)
        details.loadForumDetails(ForumDetailsRequest(threadId = forum))
        assertEquals(10, result<ForumDetailsResponse>(details.forumDetailsResult).data!!.topicList!!.size)
        assertTrue(details.hasMore)

        details.loadForumDetails(ForumDetailsRequest(threadId = forum), loadMore = true)
        // The second page holds only t0, the first row inserted, so earlier inserts come back
        // last.
        assertEquals(listOf("t0"), result<ForumDetailsResponse>(details.forumDetailsResult).data!!.topicList!!.map { it.title })
        assertEquals(2, details.page)
        assertFalse(details.hasMore)

        // With no page left a further load-more asks nothing and keeps the page.
        details.loadForumDetails(ForumDetailsRequest(threadId = forum), loadMore = true)
        assertEquals(2, details.page)
    }

    @Test
    fun addTopicAsksForAnImageThenATitle() {
        val add = AddTopicViewModel(api)
        // The image is checked before the title: a null image with a valid title still reports
        // error_media.
        assertFalse(add.validate(AddTopicRequest("f", chess, "d", "title", null)))
        assertEquals(com.app.clivi.R.string.error_media, add.errorMessage.value)
        // A title of only a space counts as blank once an image is present.
        assertFalse(add.validate(AddTopicRequest("f", chess, "d", " ", "img.png")))
        assertEquals(com.app.clivi.R.string.error_title, add.errorMessage.value)
        assertTrue(add.validate(AddTopicRequest("f", chess, "d", "title", "img.png")))
    }

    @Test
    fun gameDetailCarriesTheGameAndItsHashtags() {
        // The hashtag comes from the post's text; the tag name is expected without its '#' and
        // with a use count of 1.
        server.store.insert("posts", linkedMapOf("gameId" to chess, "content" to "Mate in two #endgame"))
        val detail = GameDetailViewModel(api)
        detail.fetchGameDetail(chess)
        val data = result<GameDetailResponse>(detail.gameDetailLiveData).data!!
        assertEquals("Chess", data.gameDetail?.name)
        // The signed-in user row was created with an empty games list, and the game is expected to
        // show as not followed.
        assertEquals(false, data.gameDetail?.isFollowed)
        assertEquals(listOf("endgame"), data.hashTags!!.map { it.tagName })
        assertEquals(1, data.hashTags!!.first().usedCount)
    }
}
