/*
 * Drives the profile settings and help-center screens end to end under Robolectric, from the app's
 * launch and sign-in, against an ApiStandIn whose store each test seeds and then inspects. Before
 * each test, startApi starts the server and inserts the signed-in player as me, and settings()
 * signs in and opens the settings screen. Checks on the store or on saved preferences go through
 * until, which runs the main looper, so they pass only once the app's calls have answered.
 */
package com.app.clivi.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.belsavo.pref.PrefDataStoreManager
import backend.ApiStandIn
import backend.GeneralRoutes
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.clickText
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.findShown
import com.app.clivi.start.AppStart.type
import com.app.clivi.start.AppStart.until
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.TimeZone

/** From the app's start: the settings screens and the help center, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Started again before each test; its store holds the data the app reads and that the tests
     * check afterwards.
     */
    private lateinit var api: ApiStandIn
    /**
     * The signed-in player's stored user record; tests read it after the app acts and expect the
     * server's changes, such as the blocked list or myReferralCode, to show in it.
     */
    private lateinit var me: MutableMap<String, Any?>

    @Before
    fun startApi() {
        // Must come before player(): startApi also reopens the preferences DataStore and resets
        // the tap clock, so nothing a test before left carries over.
        api = AppStart.startApi()
        me = AppStart.player(api)
    }

    /**
     * Runs after each test, pass or fail, so the next test starts its own server.
     */
    @After
    fun stopApi() = api.stop()

    /** Waits until the screen shows the text; else fails with what it shows. */
    private fun shows(home: Activity, text: String) = runCatching { AppStart.shows(home, text) }
        .getOrElse { throw AssertionError("no \"$text\" on\n" + AppStart.screen(home)) }

    /** Signs in, opens the profile tab and its settings. */
    private fun settings(): Activity = AppStart.signIn().also {
        (find(it, "bottomNavigationView") as BottomNavigationView).selectedItemId = R.id.myProfileFragment
        // Lets the profile tab show before its settings icon is looked up.
        AppStart.wait(Duration.ofMillis(600))
        click(it, "ivSettings")
    }

    /** Taps the settings list's row at [position]. */
    private fun settingsRow(home: Activity, position: Int) {
        val list = find(home, "rvSettings") as RecyclerView
        // A row's view holder exists only once the list has laid out that position, so it is
        // waited for before the tap; positions count from 0, so 3 is the fourth row.
        until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Lets the row's screen or dialog open and moves the clock past the window in which a
        // following tap would be dropped as too soon.
        AppStart.wait(Duration.ofMillis(600))
    }

    /** Waits until the screen's call has answered (its result is no longer loading). */
    private fun answered(result: () -> LiveData<out ApiResult<*>>?) = until { result()?.value.let { it != null && it !is ApiResult.Loading } }

    /**
     * The most recently created dialog's views are not in the activity's window that find
     * searches, so they are looked up by id name in the dialog; nothing waits here, so the dialog
     * must already be open.
     */
    private fun dialogView(idName: String): View {
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById(dialog.context.resources.getIdentifier(idName, "id", dialog.context.packageName))
    }

    @Test
    fun privacyUnblocksABlockedAccount() {
        val ann = AppStart.player(api, "ann@example.com", name = "Ann Lee", username = "annlee")
        // Ann goes on me's blocked list straight in the store, so the blocked-accounts screen has
        // one row to show.
        GeneralRoutes.relation(me, "blocked").add(ann["_id"] as String)
        val home = settings()
        click(home, "tvPrivacy")
        click(home, "tvBlockedAccount")
        shows(home, "Ann Lee")
        findShown(home, "btnUnblock").performClick()
        // Passes only once the unblock call has emptied the stored list.
        until { GeneralRoutes.relation(me, "blocked").isEmpty() }
    }

    @Test
    fun languageSwitchesToEnglish() {
        val home = settings()
        // Row 3 opens the language dialog, whose buttons live in the dialog's own window.
        settingsRow(home, 3)
        dialogView("rbtnEnglish").performClick()
        dialogView("btnApply").performClick()
        val prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        // The saved language is read on the test thread with runBlocking, and read again until the
        // app's write lands.
        until { runBlocking { prefs.getLanguage() } == "en" }
    }

    @Test
    fun streamingGoesLiveWithAGame() {
        val home = settings()
        settingsRow(home, 1)
        // The user's streams load first; their answer fills the form anew (it clears what was typed before).
        answered { AppStart.fragment(home, StreamingFragment::class.java)?.viewModel?.streamingList }
        click(home, "cbTwitch")
        type(home, "edtSearchText", "Che")
        shows(home, "Chess")
        clickText(home, "Chess")
        type(home, "edtLink", "player1") // the field shows the checked platform's host before it
        click(home, "btnSubmitStream")
        // The game's id is read back so the stored stream can be matched by id; first throws if no
        // game is named Chess.
        val chess = api.store.table("games").first { it["name"] == "Chess" }["_id"]
        until { api.store.table("liveStreams").any { it["userId"] == me["_id"] && it["platform"] == "twitch" &&
            it["gameId"] == chess && it["url"] == "https://www.twitch.tv/player1" } }
    }

    @Test
    fun recruitmentProfileIsCreated() {
        val home = settings()
        settingsRow(home, 2)
        shows(home, "You have no recruitment profile yet")
        // With no profile yet, the publish button must not be on screen; screen() writes each
        // button as its text in square brackets.
        assertEquals(false, AppStart.screen(home).contains("[Publish profile]"))
        click(home, "btnProfile")
        // The form is filled from the loaded profile when it answers (with none, emptied): type after it.
        answered { AppStart.fragment(home, AddEditRecruitmentProfileFragment::class.java)?.settingsViewModel()?.recruitmentProfileResult }
        type(home, "etName", "Player One")
        type(home, "etEmail", "coach@example.com")
        click(home, "btnProfileAction")
        until { api.store.table("recruitmentProfiles").any { it["userId"] == me["_id"] && it["emailId"] == "coach@example.com" } }
    }

    /** Nothing in the app leads to share & earn: it is opened by its destination in the navigation graph. */
    @Test
    fun shareAndEarnCopiesTheReferralCode() {
        val home = settings()
        // Navigates with the NavController of the fragmentContainer host, on top of the settings
        // screen already opened.
        Navigation.findNavController(home, R.id.fragmentContainer).navigate(R.id.shareAndEarnFragment)
        click(home, "btnInvite")
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Both parts are needed: with no code set, a missing clip text would also equal the null
        // code.
        until { me["myReferralCode"] != null && clipboard.primaryClip?.getItemAt(0)?.text == me["myReferralCode"] }
    }

    /** Nothing in the app leads to the transactions list either: opened by its destination. */
    @Test
    fun paymentsListTheTransactions() {
        // A credit of 40 coins for me, the one row the list can show.
        api.store.insert("transactions", linkedMapOf("userId" to me["_id"], "type" to "ggCoinTransactions",
            "transactionType" to "credit", "ggCoins" to 40))
        val home = settings()
        Navigation.findNavController(home, R.id.fragmentContainer).navigate(R.id.paymentsFragment)
        shows(home, "40 GG coins")
    }

    @Test
    fun paymentsShowTheTimeInTheDeviceZone() {
        api.store.insert("transactions", linkedMapOf("userId" to me["_id"], "type" to "ggCoinTransactions",
            "transactionType" to "credit", "ggCoins" to 40, "createdAt" to "2024-03-05T14:07:00.000Z"))
        // The default zone is swapped for this test and restored in finally, so later tests in the
        // same JVM keep the original.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val home = settings()
            Navigation.findNavController(home, R.id.fragmentContainer).navigate(R.id.paymentsFragment)
            // Asia/Kolkata is UTC+5:30, so the stored 14:07 UTC must show as 19:37 on the same
            // day.
            shows(home, "05 Mar, 2024 19:37")
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun faqsShowTheAnswer() {
        api.store.insert("faqs", linkedMapOf("question" to "How do I earn coins?", "answer" to "Win tournaments."))
        val home = settings()
        click(home, "tvHelpCenter")
        click(home, "tvFAQ")
        shows(home, "How do I earn coins?")
        // clickText taps the nearest clickable parent of the question's text, which opens its
        // answer.
        clickText(home, "How do I earn coins?")
        shows(home, "Win tournaments.")
    }

    @Test
    fun privacyAndSecurityShowsThePage() {
        val home = settings()
        click(home, "tvHelpCenter")
        click(home, "tvPrivacy")
        val page = find(home, "cmsDataView") as WebView
        // The page goes into the WebView as data, so the check reads what Robolectric's shadow
        // recorded for loadDataWithBaseURL rather than the screen's texts.
        until { shadowOf(page).lastLoadDataWithBaseURL?.data?.contains("How your data is kept") == true }
    }

    @Test
    fun blogOpensAPost() {
        api.store.insert("blogs", linkedMapOf("blogTitle" to "Patch notes", "blogDescription" to "New maps this season", "type" to "text"))
        val home = settings()
        click(home, "tvBlog")
        shows(home, "Patch notes")
        // findShown skips hidden views that carry the same id and takes the first shown one.
        findShown(home, "ivBlogImage").performClick()
        shows(home, "New maps this season")
    }
}
