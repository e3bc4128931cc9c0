/*
 * Robolectric tests that take a new account through sign-up, the email code, the welcome screen
 * and profile setup. They drive the screens through AppStart helpers by view id name and then
 * check the server's store. A new server is started before each test and stopped after it, so
 * accounts never carry over between tests. The helpers build on each other: signUpForm opens the
 * form, signUp fills it and submits, and signedUpAndVerified types the code the server stored and
 * reaches the welcome screen.
 */
package com.app.clivi.auth

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.belsavo.pref.PrefDataStoreManager
import backend.ApiStandIn
import com.app.clivi.R
import com.app.clivi.start.AppStart
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A new user signs up from the sign-in screen and is led on to home. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * A new one for each test, set in startApi.
     */
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    /** The sign-up screen, from the app's start. */
    private fun signUpForm(): Activity = AppStart.signInScreen().also { AppStart.click(it, "tvSignUp") }

    /**
     * The default email is the one user() looks for; an account signed up with any other email is
     * not found by it.
     */
    private fun signUp(screen: Activity, email: String = "ada@example.com") {
        for ((id, text) in listOf("etName" to "Ada Lovelace", "etUsername" to "ada", "etEmail" to email,
                "etPassword" to "secret123", "etConfirmPassword" to "secret123")) AppStart.type(screen, id, text)
        (AppStart.find(screen, "cbSignUp") as CompoundButton).isChecked = true
        // The cbSignUp box is ticked before submitting.
        AppStart.click(screen, "btnSignUp")
    }

    /**
     * single throws if no account, or more than one, has that email.
     */
    private fun user() = api.store.users.single { it["emailId"] == "ada@example.com" }

    /** Signs up and types the code that the server sent; the welcome screen opens. */
    private fun signedUpAndVerified(): Activity = signUpForm().also {
        signUp(it)
        // Finding otpView first confirms the flow reached the code screen before typing.
        AppStart.find(it, "otpView")
        // The code is read from the account stored on the server, so it is always the right one.
        AppStart.type(it, "otpView", user()["otp"] as String)
        AppStart.click(it, "btnSubmit")
        // btnCompleteProfile only exists on the welcome screen, so finding it marks arrival there.
        AppStart.find(it, "btnCompleteProfile")
    }

    @Test
    fun signUpStoresTheAccountAndAsksForTheEmailCode() {
        val screen = signUpForm()
        signUp(screen)
        AppStart.find(screen, "otpView")
        // The account exists with its username but is not verified until the code is entered.
        assertEquals(listOf("ada", false), listOf(user()["username"], user()["emailVerificationStatus"]))
    }

    @Test
    fun signUpWithATakenEmailShowsTheServersMessage() {
        // An existing player already holds the same email, so the server refuses the sign-up and
        // its message is what the screen must show.
        AppStart.player(api, email = "ada@example.com", username = "other")
        val screen = signUpForm()
        signUp(screen)
        AppStart.shows(screen, "This email is already registered.")
    }

    /** The user looks the code up in the mail app and comes back: the resend link still comes when the countdown ends. */
    @Test
    fun theResendLinkComesAfterTheAppWasInTheBackground() {
        // These tests start from launch rather than signUpForm so the activity's lifecycle can be
        // driven.
        val app = AppStart.launch()
        val screen = app.get()
        // tvSkip is tapped only after 3 seconds have passed.
        AppStart.wait(java.time.Duration.ofSeconds(3))
        AppStart.click(screen, "tvSkip")
        AppStart.click(screen, "tvSignUp")
        signUp(screen)
        AppStart.find(screen, "otpView")
        // Pausing, stopping, restarting and resuming puts the app through the background and back
        // while the code screen shows.
        app.pause().stop()
        app.restart().resume()
        // After 61 seconds, past the countdown, the resend link must be on screen.
        AppStart.wait(java.time.Duration.ofSeconds(61))
        AppStart.find(screen, "tvResendCode")
    }

    /** The password rule's info keeps its text when the screen turns, and its button still closes it. */
    @Test
    fun thePasswordInfoKeepsItsTextAndClosesAfterTheScreenTurns() {
        val app = AppStart.launch()
        AppStart.wait(java.time.Duration.ofSeconds(3))
        AppStart.click(app.get(), "tvSkip")
        AppStart.click(app.get(), "tvSignUp")
        AppStart.click(app.get(), "ivInfoPassword")
        // Recreating starts only once the info dialog is showing.
        AppStart.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // recreate runs a configuration change, as when the screen turns.
        app.recreate()
        var info: Dialog? = null
        // The dialog is taken as the last shown one still showing, because the one opened before
        // recreate may no longer be.
        AppStart.until { info = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }; info != null }
        assertEquals("The password needs at least 8 characters, with letters and digits",
            info!!.findViewById<TextView>(R.id.tvDialogDesc).text.toString())
        info!!.findViewById<View>(R.id.btnCancel).performClick()
        // Tapping btnCancel must close that same dialog.
        AppStart.until { !info!!.isShowing }
    }

    /** The picture picked (and cropped) on the sign-up form is uploaded and named by the new account. */
    @Test
    fun thePickedPictureGoesWithTheSignUp() {
        val screen = signUpForm()
        // The file count before the upload lets the test tell when the new file arrives.
        val before = api.store.table("files").size
        // A three-byte temp file serves as the picture. Its crop result goes straight to the form
        // fragment's onActivityResult, without any crop screen.
        val picture = File.createTempFile("ada", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            .childFragmentManager.primaryNavigationFragment!!.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    CropImage.ActivityResult(Uri.fromFile(picture), null)))
        // The upload is done once the files table has grown.
        AppStart.until { api.store.table("files").size > before }
        AppStart.wait(java.time.Duration.ofMillis(300))
        signUp(screen)
        AppStart.find(screen, "otpView")
        // The account's photo must be the name of the file just uploaded.
        assertEquals(api.store.table("files").last()["fileName"], user()["photo"])
    }

    @Test
    fun theEmailCodeVerifiesTheAccountAndOpensWelcome() {
        signedUpAndVerified()
        assertEquals(true, user()["emailVerificationStatus"])
    }

    @Test
    fun aWrongEmailCodeStaysOnTheCodeScreen() {
        val screen = signUpForm()
        signUp(screen)
        AppStart.find(screen, "otpView")
        // The typed code always differs from the stored one: a stored "0000" gets "1111", and
        // anything else gets "0000".
        AppStart.type(screen, "otpView", if (user()["otp"] == "0000") "1111" else "0000")
        AppStart.click(screen, "btnSubmit")
        AppStart.shows(screen, "The code is not valid.")
        // A wrong code leaves the account unverified.
        assertEquals(false, user()["emailVerificationStatus"])
    }

    /** Skipping on the welcome screen completes the profile and opens home. */
    @Test
    fun welcomeSkipOpensHome() {
        AppStart.click(signedUpAndVerified(), "btnSkip")
        assertEquals("HomeActivity", AppStart.opened())
        assertEquals(true, user()["isProfileCompleted"])
    }

    /** Complete profile: pick a game, follow a person, finish. */
    @Test
    fun completeProfileSavesTheGameAndTheFollowAndOpensHome() {
        // Another player is there to be followed.
        val player = AppStart.player(api)
        val screen = signedUpAndVerified()
        AppStart.click(screen, "btnCompleteProfile")
        (AppStart.find(screen, "cbGameSelect") as CompoundButton).isChecked = true
        // The pick is saved in the preference (DataStore runs the edit on the main thread, then writes it): the next page reads it.
        AppStart.until { !runBlocking { PrefDataStoreManager(screen).getSelectedGameId() }.isNullOrEmpty() }
        // btnNext is tapped only after the selected game id is saved.
        AppStart.click(screen, "btnNext")
        AppStart.click(screen, "btnFollow")
        AppStart.click(screen, "btnFinish")
        assertEquals("HomeActivity", AppStart.opened())
        assertEquals(1, (user()["games"] as List<*>).size)
        // following must equal a set holding just the followed player's id.
        assertEquals(setOf(player["_id"]), user()["following"])
    }

    /** Typing a game's name letter by letter searches each time; the games grid keeps each game once. */
    @Test
    fun searchingAGameLetterByLetterKeepsEachGameOnceInTheGrid() {
        val screen = signedUpAndVerified()
        AppStart.click(screen, "btnCompleteProfile")
        val grid = AppStart.find(screen, "recyclerGamesList") as RecyclerView
        // The grid starts with 3 games.
        AppStart.until { grid.adapter!!.itemCount == 3 }
        // Each longer prefix triggers its own search, and each search must bring suggestions
        // before the next one is typed.
        for (query in listOf("C", "Ch", "Che")) {
            AppStart.type(screen, "edtSearch", query)
            AppStart.until { (AppStart.find(screen, "rvGameSuggestionList") as RecyclerView).adapter!!.itemCount > 0 }
        }
        // After three searches the grid still holds each of the 3 games once.
        assertEquals(3, grid.adapter!!.itemCount)
    }

    @Test
    fun theTermsLinkShowsTheServersTermsPage() {
        val screen = signUpForm()
        AppStart.click(screen, "tvTermsAndConditions")
        var page: String? = null
        AppStart.until {
            // The page is the data of the last loadDataWithBaseURL on the first WebView found in
            // the window.
            page = webView(screen.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
            page != null
        }
        // The page text is the failure message, so a wrong page shows what was loaded.
        assertTrue(page!!, page!!.contains("Terms and Conditions of this service."))
    }

    /**
     * Depth first, in child order; it returns the first WebView found, or null if there is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The default avatar chosen on its screen is the photo the account signs up with. */
    @Test
    fun theChosenDefaultAvatarIsTheNewAccountsPhoto() {
        val screen = signUpForm()
        AppStart.click(screen, "ivSignUpPlaceholder")
        // ivDefault is looked up by name in the avatar dialog and tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(screen.resources.getIdentifier("ivDefault", "id", screen.packageName)).performClick()
        AppStart.wait(java.time.Duration.ofMillis(600))
        // Uploading waits until the chosen picture is shown.
        AppStart.until { AppStart.find(screen, "ivImgSelected").isShown }
        AppStart.click(screen, "btnUpload")
        signUp(screen)
        AppStart.find(screen, "otpView")
        // The account's photo must be the first default image's file name.
        assertEquals(api.store.table("defaultImages").first()["fileName"], user()["photo"])
    }
}
