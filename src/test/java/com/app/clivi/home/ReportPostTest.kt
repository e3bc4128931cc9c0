/*
 * Reports a seeded post through its more menu in the home feed. The menu item is found by its
 * PowerMenuItem tag, then the confirmation dialog is accepted and a reason is chosen. The test
 * checks the single stored report's content id, type and reason. The expected reason is read from
 * the app's string resources, so the check holds in any locale.
 */
package com.app.clivi.home

import android.view.View
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.skydoves.powermenu.PowerMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A post's more menu in the home feed reports it: the confirmation, then a reason. */
@RunWith(RobolectricTestRunner::class)
class ReportPostTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun reportAPostFromTheFeed() {
        val author = AppStart.player(api, "author@example.com", name = "Ann Author", username = "ann")
        val post = api.store.insert("posts", linkedMapOf("userId" to author["_id"], "contentType" to "post",
            "type" to "text", "content" to "Buy cheap coins here", "isDeleted" to false))
        AppStart.player(api)
        val home = AppStart.signIn()
        AppStart.findShown(home, "ivMore").performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // Matching on the tag keeps the test working whatever order the menu lists its items in.
        val report = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as PowerMenuItem).tag == "Report" }
        menu.performItemClick(null, report, report.toLong())
        // The confirmation's action button, labelled Report.
        var confirm: View? = null
        AppStart.until { confirm = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.btnDelete) }; confirm != null }
        // The dialog reuses btnDelete's id, so its label shows which action it confirms.
        assertEquals("Report", (confirm as TextView).text.toString())
        confirm!!.performClick()
        (AppStart.find(home, "rbtnReasonThree") as RadioButton).isChecked = true
        AppStart.click(home, "btnSubmitReport")
        AppStart.until { api.store.table("reports").isNotEmpty() }
        val sent = api.store.table("reports").single()
        // Compared as one list, so a failure shows all three fields at once.
        assertEquals(listOf(post["_id"], "post", home.getString(R.string.offensive)), listOf(sent["contentId"], sent["type"], sent["reason"]))
    }
}
