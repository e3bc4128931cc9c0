/*
 * Shows a pre-launch welcome screen with a registered-user count and a countdown. initData starts
 * loadTimerAction on the view model's scope, and the result arrives through timerResult. On a
 * success with status 1, observeViewModel fills in the count and turns the response's UTC
 * timestamp into the milliseconds left. The timer lives in a lateinit field so that onDestroy can
 * cancel it.
 */
package com.app.clivi.ui.welcome

import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import android.content.Intent
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import welcome.BaseViewBindingActivity
import base.WelcomeCountdownTimer
import base.loadTimerAction
import app.binding.WelcomeBinding
import app.dialog.ClickHandler
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.TimeZone
import viewstate.handleViewState

class WelcomeActivity : BaseViewBindingActivity<WelcomeBinding>() {

    companion object {
        const val DEFAULT_INDEX=0
    }

    private val viewModel: WelcomeViewModel by viewModels()
    lateinit var timer: CountDownTimer

    override fun setupClickListeners() {
        binding.ivLogout.setOnClickListener(ClickHandler(3, this))
    }

    override fun observeViewModel() {
        viewModel.timerResult.observe(this) { result ->
            result ?: return@observe

            result.handleViewState(
                binding.viewStateLayout,
                onSuccess = { response ->
                    if (response?.status == 1) { // handle dynamic user count and countdown timer
                        binding.tvRegUsers.text = response.data?.totalUser.toString()
                        val dateStr = response.data?.date!!
                        // The pattern matches a literal Z rather than parsing a zone, so the next
                        // line's UTC setting is what gives the correct instant; without it the
                        // device's zone would be applied.
                        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        val targetTime = format.parse(dateStr)!!.time
                        val currentTime = System.currentTimeMillis()
                        // For example, a target 90,000 ms after the current clock gives
                        // timeLeftMillis = 90000, and a target already past gives a negative
                        // value.
                        val timeLeftMillis = targetTime - currentTime
                        // Only the first success builds the timer; a later one restarts the
                        // existing timer with the duration it was built with, not the new
                        // timeLeftMillis.
                        if (!::timer.isInitialized) {
                            timer = WelcomeCountdownTimer(timeLeftMillis, this@WelcomeActivity)
                            timer.start()
                        } else {
                            timer.start()
                        }
                    }
                }
            )
        }
    }

    override fun initData() {
        viewModel.viewModelScope.launch {
            loadTimerAction(viewModel)
        }
    }

    override fun inflateBinding(): WelcomeBinding =
        WelcomeBinding.inflate(layoutInflater)

    override fun onDestroy() {
        // The guard is needed because timer stays unset when no success with status 1 has arrived,
        // and reading it then would throw.
        if (::timer.isInitialized) timer.cancel()
        super.onDestroy()
    }

    /**
     * Logs out of the pre-launch screen: the session reads as logged out and onboarding opens on
     * sign-in, as after any logout.
     */
    suspend fun handleContinue() {
        preference.saveLogin(false, preference.getLanguage(), null)
        startActivity(Intent(this, OnboardingActivity::class.java).putExtra("login", true))
        finish()
    }
}
