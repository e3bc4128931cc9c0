package com.app.clivi.home

import backend.ApiStandIn
import com.app.clivi.start.AppStart
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19: the home toolbar's bell opens the notifications, which list what the server holds for the user. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun bellShowsNotifications() {
        val me = AppStart.player(api)
        api.store.insert("notifications", linkedMapOf("userId" to me["_id"], "notificationMessage" to "Ann liked your post",
            "title" to "liked your post", "notificationType" to "feed", "isRead" to false, "isDeleted" to false))
        val home = AppStart.signIn()
        AppStart.click(home, "ivNotification")
        AppStart.until { AppStart.screen(home).contains("Ann liked your post") }
        println(AppStart.screen(home))
    }
}
