/*
 * Signs users in from the app's start by password, Google and Facebook, and checks both the screen
 * reached and the account the api stored. The social tests stop the app's request at the sign-in
 * screen and build SocialMediaActivity by hand with that request. They feed it the provider's
 * answer, then hand its result code and intent back to the sign-in screen as if the started
 * activity had finished. Order matters: SocialMediaActivity must get its answer before its
 * resultCode and resultIntent are read.
 */
package com.app.clivi.auth

import android.app.Activity
import android.content.Intent
import app.auth.ui.FacebookProfileCallback
import app.auth.ui.ProfileLoginCallback
import backend.ApiStandIn
import com.app.clivi.social.SocialMediaActivity
import com.app.clivi.start.AppStart
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the app's start, a user signs in with email and password or Google and reaches the home screen. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = AppStart.startApi()
    }

    @After
    fun stopApi() = api.stop()

    @Test
    fun signInOpensHome() {
        // The player is created in the api first, so the sign-in that follows has an account to
        // match.
        AppStart.player(api)
        val home = AppStart.signIn()
        // This only prints the home screen's text to the test output; the check rests solely on
        // the class name.
        println(AppStart.screen(home))
        assertEquals("HomeActivity", home.javaClass.simpleName)
    }

    /**
     * Google's sign-in page is a sign-in service, not rebuilt: the test answers SocialMediaActivity's
     * request for it with the account that Google would hand over, and the screen gets what
     * SocialMediaActivity answers.
     */
    private fun googleHandsOver(screen: Activity, id: String, email: String, name: String) {
        AppStart.click(screen, "ivGoogle")
        // The intent the screen started for a result is kept so the result can be delivered
        // against that same request at the end.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        // Building SocialMediaActivity with the captured request and running setup makes it start
        // Google's sign-in for a result, which the next line captures.
        val social = Robolectric.buildActivity(SocialMediaActivity::class.java, request).setup().get()
        val google = shadowOf(social).nextStartedActivityForResult.intent
        // The account JSON carries the id, email and name given to this helper; these are the
        // values the app reads back from the account.
        val account = GoogleSignInAccount.zaa(JSONObject(mapOf("id" to id, "email" to email, "displayName" to name,
            "expirationTime" to "9999999999", "obfuscatedIdentifier" to id, "grantedScopes" to listOf<String>())).toString())
        // Google's answer reaches SocialMediaActivity as RESULT_OK with the account under the
        // extra "googleSignInAccount".
        shadowOf(social).receiveResult(google, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every activity start the application queued while the answer was handled, so
        // those starts do not linger in the queue for later checks.
        while (app.nextStartedActivity != null) Unit
        shadowOf(screen).receiveResult(request, shadowOf(social).resultCode, shadowOf(social).resultIntent)
    }

    @Test
    fun googleSignInOfAKnownEmailOpensHome() {
        val player = AppStart.player(api)
        googleHandsOver(AppStart.signInScreen(), "g-1", "player@example.com", "Player One")
        assertEquals("HomeActivity", AppStart.opened())
        // The known email matches the existing player, and that player's record gains the Google
        // id rather than a new account being made.
        assertEquals("g-1", player["googleId"])
    }

    /** A new Google account has no username; the missing-info screen asks for it, then profile completion. */
    @Test
    fun aNewGoogleAccountGivesItsMissingUsername() {
        val screen = AppStart.signInScreen()
        googleHandsOver(screen, "g-2", "ada@example.com", "Ada Lovelace")
        AppStart.type(screen, "etUsername", "ada")
        AppStart.click(screen, "btnSubmit")
        AppStart.find(screen, "btnNext")
        // single fails unless exactly one user has the id, so the check also proves a single
        // account was created.
        val user = api.store.users.single { it["googleId"] == "g-2" }
        assertEquals(listOf("ada", "ada@example.com"), listOf(user["username"], user["emailId"]))
    }

    /**
     * Facebook's login screen is a sign-in service, not rebuilt: the tap opens it, and the test hands the login
     * callback Facebook's answer. Facebook's Graph API, which the callback then asks for the profile, is not
     * reached here (the request fails and the app waits); the test hands that request's callback the profile.
     */
    @Test
    fun aNewFacebookAccountGoesOnToTheMissingInfoScreen() {
        val screen = AppStart.signInScreen()
        AppStart.click(screen, "ivFacebook")
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val social = Robolectric.buildActivity(SocialMediaActivity::class.java, request).setup().get()
        // The tap must lead SocialMediaActivity to start FacebookActivity; the test checks that
        // start and then answers in its place.
        assertEquals(FacebookActivity::class.java.name, shadowOf(social).nextStartedActivityForResult.intent.component!!.className)
        // The token's user id "f-1" matches the profile id handed to the Graph callback below, so
        // both describe the same account.
        val token = AccessToken("token", "100000000000000", "f-1", listOf("public_profile", "email"), null, null,
            AccessTokenSource.CHROME_CUSTOM_TAB, null, null, null)
        ProfileLoginCallback(social).onSuccess(LoginResult(token, setOf("public_profile", "email"), setOf()))
        // The Graph response has no request or connection and empty raw text; the callback reads
        // only the profile JSON.
        FacebookProfileCallback(social).onCompleted(GraphResponse(null, null, "",
            JSONObject(mapOf("id" to "f-1", "name" to "Ada Lovelace", "email" to "ada@example.com"))))
        shadowOf(screen).receiveResult(request, shadowOf(social).resultCode, shadowOf(social).resultIntent)
        AppStart.find(screen, "etUsername")
        // The new account stores the Facebook email under emailId and is found by its fbId.
        assertEquals("ada@example.com", api.store.users.single { it["fbId"] == "f-1" }["emailId"])
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        AppStart.player(api)
        val screen = AppStart.signInScreen()
        AppStart.type(screen, "etUsernameEmail", "player@example.com")
        AppStart.type(screen, "etPassword", "wrong1234")
        AppStart.click(screen, "btnLogin")
        AppStart.shows(screen, "Invalid email or password.")
        // No started activity means the failed sign-in opened no other screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** Sign-in sends an unverified user to the code screen and one with an incomplete profile to profile completion. */
    @Test
    fun signInLeadsAnUnfinishedAccountToItsNextStep() {
        // apply sets the flag on the same map and returns it, so later writes through user change
        // the record the api reads.
        val user = AppStart.player(api).apply { this["emailVerificationStatus"] = false }
        AppStart.signInScreen().let {
            AppStart.type(it, "etUsernameEmail", "player@example.com")
            AppStart.type(it, "etPassword", "secret123")
            AppStart.click(it, "btnLogin")
            AppStart.find(it, "otpView")
        }
        // Between attempts the stored record is changed directly: the email is now verified but
        // the profile is not completed.
        user["emailVerificationStatus"] = true
        user["isProfileCompleted"] = false
        AppStart.signInScreen().let {
            AppStart.type(it, "etUsernameEmail", "player@example.com")
            AppStart.type(it, "etPassword", "secret123")
            AppStart.click(it, "btnLogin")
            // btnNext marks the profile-completion screen, as in the new Google account test.
            AppStart.find(it, "btnNext")
        }
    }
}
