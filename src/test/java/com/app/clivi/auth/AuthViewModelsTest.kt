/*
 * Drives the auth view models against a fresh AuthStandIn for each test, so the server's users
 * start empty every time. Most tests start a request and wait until the view model's LiveData
 * holds an ApiResult.Success. They then unwrap the reply with body and check its status, its
 * fields and the server's stored user. The rule tests give bad input, read the error resource the
 * view model sets, and confirm that nothing reached the server. Some flows call suspend helpers
 * directly under runBlocking instead of waiting.
 */
package com.app.clivi.auth

import app.auth.defaultimage.fetchDefaultImages
import app.cms.staticinfo.getStaticInfoContinuation
import app.remote.home.HomeApiManager
import app.signup.MissingInfoCoroutine
import app.remote.home.RetrofitApiService
import app.verifyemail.verifyOtpCoroutine
import base.loadTimerAction
import app.verifyemail.verifyUserCoroutine
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.CompleteProfileRequest
import com.app.clivi.data.models.request.auth.ResendOtpRequest
import com.app.clivi.data.models.request.auth.ResetPasswordRequest
import com.app.clivi.data.models.request.auth.SignInRequest
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.data.models.request.auth.VerifyOtpRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.ui.auth.cms.CMSViewModel
import com.app.clivi.ui.auth.defaultimage.DefaultImageViewModel
import com.app.clivi.ui.auth.forgotpassword.ForgotPasswordViewModel
import com.app.clivi.ui.auth.resetpassword.ResetPasswordViewModel
import com.app.clivi.ui.auth.signin.SignInViewModel
import com.app.clivi.ui.auth.signup.SignUpViewModel
import com.app.clivi.ui.auth.verifyemail.VerifyEmailViewModel
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileViewModel
import com.app.clivi.ui.welcome.WelcomeViewModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sign-up, forgot-password, reset-password and email-verification jobs through their view
 * models and the app's auth manager, against the API stand-in; then the field rules that stop a
 * request before it is sent, and the server's refusals.
 */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelsTest {
    private lateinit var env: AuthStandIn
    private val email = "ada@example.com"

    @Before
    fun setUp() {
        env = AuthStandIn()
    }

    @After
    fun tearDown() = env.stop()

    /**
     * Fails with the actual result in its message unless the result is a Success, then returns its
     * data; a Success with null data throws at `!!`. A refusal with status 0 still arrives as a
     * Success, so refusals are read through body as well.
     */
    private fun <T> body(result: ApiResult<BaseResponse<T>?>?): BaseResponse<T> {
        assertTrue("expected Success, got $result", result is ApiResult.Success)
        return (result as ApiResult.Success).data!!
    }

    /**
     * confirm defaults to the chosen password. Changing only password keeps the two equal; only
     * changing confirm makes them differ.
     */
    private fun request(username: String = "ada", password: String = "secret123", confirm: String = password) =
        SignUpRequest(name = "Ada", username = username, emailId = email, password = password,
            confirmPassword = confirm, device = "android")

    /**
     * Signs up the default request and returns the code the server stored for that user, which the
     * verification tests send back.
     */
    private fun signedUp(): String {
        val viewModel = SignUpViewModel(env.api)
        viewModel.signUp(request(), isTermsAccepted = true, isPhoneInvalid = false)
        env.await { viewModel.userResponse.value is ApiResult.Success }
        return env.user(email)["otp"] as String
    }

    @Test
    fun signUpStoresAnUnverifiedAccountAndHandsOutTokens() {
        val viewModel = SignUpViewModel(env.api)
        viewModel.signUp(request(), isTermsAccepted = true, isPhoneInvalid = false)
        env.await { viewModel.userResponse.value is ApiResult.Success }
        val reply = body(viewModel.userResponse.value)
        // The tests read status 1 as accepted and status 0 as refused.
        assertEquals(1, reply.status)
        assertNotNull(reply.accessToken)
        assertEquals(false, reply.data?.emailVerificationStatus)
        assertEquals("ada", env.user(email)["username"])
    }

    @Test
    fun signUpRulesStopTheRequest() {
        val viewModel = SignUpViewModel(env.api)
        // Each case changes one thing from the valid default and expects the error its rule sets:
        // a username that starts with a digit, a six-character password, a confirmation that
        // differs, and terms not accepted.
        val cases = listOf(
            Triple(request(username = "1ada"), true, R.string.error_username_first_letter_must_be_alphabet),
            Triple(request(password = "secret"), true, R.string.error_invalid_password),
            Triple(request(confirm = "secret124"), true, R.string.error_password_confirm_password_must_b_same),
            Triple(request(), false, R.string.error_accept_terms),
        )
        for ((req, terms, error) in cases) {
            viewModel.signUp(req, isTermsAccepted = terms, isPhoneInvalid = false)
            // Asserting right after signUp relies on each rule setting progress before signUp
            // returns.
            assertEquals(error, viewModel.progress.value)
        }
        viewModel.signUp(request(), isTermsAccepted = true, isPhoneInvalid = true)
        assertEquals(R.string.error_invalid_phone, viewModel.progress.value)
        // The store is still empty after five rejected calls, so no rule let a request through.
        assertTrue(env.server.store.users.isEmpty())
    }

    @Test
    fun forgotPasswordSendsACodeToAKnownEmail() {
        signedUp()
        // Clearing the stored code first shows that the non-null code found later came from this
        // resend and not from sign-up.
        env.user(email)["otp"] = null
        val viewModel = ForgotPasswordViewModel(env.api)
        viewModel.resendOtp(ResendOtpRequest(email))
        env.await { viewModel.resendResult.value is ApiResult.Success }
        assertEquals(1, body(viewModel.resendResult.value).status)
        assertNotNull(env.user(email)["otp"])
    }

    @Test
    fun forgotPasswordRefusesABlankInvalidOrUnknownEmail() {
        val viewModel = ForgotPasswordViewModel(env.api)
        // A single space counts as blank, and an address with nothing after the at sign counts as
        // invalid. Neither reaches resendResult.
        viewModel.resendOtp(ResendOtpRequest(" "))
        assertEquals(R.string.error_blank_email, viewModel.errorMessage.value)
        viewModel.resendOtp(ResendOtpRequest("ada@"))
        assertEquals(R.string.error_invalid_email, viewModel.errorMessage.value)
        // An unknown address does reach the server, which answers with a Success that carries
        // status 0 and a message.
        viewModel.resendOtp(ResendOtpRequest("nobody@example.com"))
        env.await { viewModel.resendResult.value is ApiResult.Success }
        val reply = body(viewModel.resendResult.value)
        assertEquals(0, reply.status)
        assertEquals("No account with this email.", reply.message)
    }

    @Test
    fun resetPasswordAfterTheCodeIsCheckedChangesTheSignIn() {
        val otp = signedUp()
        val verify = VerifyEmailViewModel(env.api)
        // runBlocking runs verification to completion, so otpVerifyState is set when it returns
        // and the reset below finds the code already checked.
        runBlocking { verify.verifyOtpCoroutine(VerifyOtpRequest(email, otp, "android")) }
        assertEquals(1, body(verify.otpVerifyState.value).status)

        val viewModel = ResetPasswordViewModel(env.api)
        viewModel.resetPass(ResetPasswordRequest(email, "newpass123", "newpass123"))
        env.await { viewModel.apiState.value is ApiResult.Success }
        assertEquals(1, body(viewModel.apiState.value).status)
        runBlocking {
            // The new password signs in and the old one is refused, which shows the stored
            // password really changed.
            assertEquals(1, body(env.api.signin(SignInRequest(emailId = email, password = "newpass123"))).status)
            assertEquals(0, body(env.api.signin(SignInRequest(emailId = email, password = "secret123"))).status)
        }
    }

    @Test
    fun resetPasswordRulesAndAnUncheckedCode() {
        signedUp()
        val viewModel = ResetPasswordViewModel(env.api)
        // The rules post their message, so it arrives once the main looper has run.
        viewModel.resetPass(ResetPasswordRequest(email, " ", " "))
        env.await { viewModel.errorMessage.value == R.string.error_blank_password }
        viewModel.resetPass(ResetPasswordRequest(email, "short1", "short1"))
        env.await { viewModel.errorMessage.value == R.string.error_invalid_password }
        viewModel.resetPass(ResetPasswordRequest(email, "newpass123", "newpass124"))
        env.await { viewModel.errorMessage.value == R.string.error_password_confirm_password_must_b_same }
        // None of the three rejected calls set apiState, so only the fourth call sends a request.
        assertEquals(null, viewModel.apiState.value)
        viewModel.resetPass(ResetPasswordRequest(email, "newpass123", "newpass123"))
        env.await { viewModel.apiState.value is ApiResult.Success }
        // The signed-up code was never checked, so the server refuses the reset with a message
        // rather than failing the call.
        assertEquals("Verify the code first.", body(viewModel.apiState.value).message)
    }

    @Test
    fun verifyingTheEmailWithTheCodeSignsTheUserIn() {
        val otp = signedUp()
        val viewModel = VerifyEmailViewModel(env.api)
        runBlocking { viewModel.verifyUserCoroutine(VerifyOtpRequest(email, otp, "android")) }
        val reply = body(viewModel.userState.value)
        assertEquals(1, reply.status)
        assertNotNull(reply.accessToken)
        assertEquals(true, reply.data?.emailVerificationStatus)
    }

    @Test
    fun aWrongCodeLeavesTheEmailUnverified() {
        val otp = signedUp()
        val viewModel = VerifyEmailViewModel(env.api)
        // Sends whichever of two fixed four-digit codes differs from the stored one, so the code
        // is always wrong.
        runBlocking { viewModel.verifyUserCoroutine(VerifyOtpRequest(email, if (otp == "0000") "0001" else "0000", "android")) }
        assertEquals("The code is not valid.", body(viewModel.userState.value).message)
        // The server's stored user stays unverified, not just the reply.
        assertEquals(false, env.user(email)["emailVerificationStatus"])
    }

    @Test
    fun theTermsPageIsTheServersCmsPage() {
        val viewModel = CMSViewModel(env.api)
        runBlocking { getStaticInfoContinuation(viewModel) }
        assertEquals("<p>Terms and Conditions of this service.</p>", body(viewModel.results.value).data?.description)
    }

    @Test
    fun theDefaultAvatarsAreTheServersImages() {
        val viewModel = DefaultImageViewModel(env.api)
        runBlocking { viewModel.fetchDefaultImages() }
        val images = body(viewModel.results.value).data!!
        assertTrue(images.isNotEmpty())
        // Each filePath must end with files/ followed by its own fileName, which ties the two
        // fields of every image together.
        assertTrue(images.all { it.filePath!!.endsWith("files/" + it.fileName) })
    }

    @Test
    fun completingTheProfileSavesTheChosenGame() {
        val signUp = SignUpViewModel(env.api)
        signUp.signUp(request(), isTermsAccepted = true, isPhoneInvalid = false)
        env.await { signUp.userResponse.value is ApiResult.Success }
        // Completing a profile needs a signed-in user, so the sign-up token is stored before the
        // view model is made.
        env.signIn(body(signUp.userResponse.value).accessToken!!)

        val viewModel = CompleteProfileViewModel(env.api)
        viewModel.getGameList()
        env.await { viewModel.gameListResult.value is ApiResult.Success }
        // The first listed game is used; if the server offered none, first would throw.
        val game = viewModel.gameListLiveData.value!!.first()._id!!
        viewModel.completeProfile(CompleteProfileRequest(listOf(game), true))
        env.await { viewModel.completeProfileResult.value is ApiResult.Success }
        assertEquals(true, body(viewModel.completeProfileResult.value).data?.isProfileCompleted)
        // The chosen game id is checked in the server's stored user as well as in the reply.
        assertEquals(listOf(game), env.user(email)["games"])
    }

    @Test
    fun thePreLaunchTimerCountsTheRegisteredUsersToAFutureDate() {
        signedUp()
        // HomeApiManager is built on the same Retrofit, so it shares the interceptor and the base
        // URL.
        val viewModel = WelcomeViewModel(HomeApiManager(env.retrofit.create(RetrofitApiService::class.java)))
        runBlocking { loadTimerAction(viewModel) }
        val timer = body(viewModel.timerResult.value).data!!
        // signedUp made exactly one user, so the count must be 1.
        assertEquals(1, timer.totalUser)
        // The date is parsed with a literal Z and must lie after the current time.
        val launch = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(timer.date!!)!!
        assertTrue(launch.time > System.currentTimeMillis())
    }

    private val google = SocialLoginRequest(name = "Ada Lovelace", socialId = "g-1", emailId = "ada@gmail.com",
        socialKey = "googleId", device = "android")

    private fun socialSignIn(viewModel: SignInViewModel): BaseResponse<UserResponse> {
        // Clearing userResponse first makes the wait below wait for this call's reply and not for
        // one left by an earlier sign-in.
        viewModel.userResponse.setValue(null)
        viewModel.sociaLogin(google)
        env.await { viewModel.userResponse.value is ApiResult.Success }
        return body(viewModel.userResponse.value)
    }

    @Test
    fun socialSignInSignsInTheAccountThatTheServiceHandsOver() {
        val viewModel = SignInViewModel(env.api)
        val reply = socialSignIn(viewModel)
        assertEquals(1, reply.status)
        assertNotNull(reply.accessToken)
        assertEquals(true, reply.data?.emailVerificationStatus)
        // No username yet: the sign-in screen sends such an account to the missing-info screen.
        assertEquals(null, reply.data?.username)
        // A second sign-in with the same social id returns the same user, and the store still
        // holds one user, so repeat sign-ins create no new account.
        assertEquals(reply.data?._id, socialSignIn(viewModel).data?._id)
        assertEquals(1, env.server.store.users.size)
    }

    @Test
    fun missingInfoCompletesTheSocialAccountUnlessTheUsernameIsTaken() {
        signedUp()
        // The social account is the one signed in, so missing-info edits that account and not the
        // one made by signedUp.
        env.signIn(socialSignIn(SignInViewModel(env.api)).accessToken!!)
        val viewModel = SignUpViewModel(env.api)
        runBlocking { MissingInfoCoroutine(viewModel, SocialLoginRequest(username = "ada", device = "android")).execute() }
        // The username is refused because the account made by signedUp already holds it.
        assertEquals("This username is taken.", body(viewModel.userResponse.value).message)
        runBlocking { MissingInfoCoroutine(viewModel, SocialLoginRequest(username = "lovelace", device = "android")).execute() }
        val reply = body(viewModel.userResponse.value)
        assertEquals("lovelace", reply.data?.username)
        // The name comes from the social sign-in, so filling in the missing username leaves the
        // name the service supplied unchanged.
        assertEquals("Ada Lovelace", reply.data?.name)
    }
}
