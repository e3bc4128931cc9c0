/*
 * Reads an opened link's query parameters and stores one content id in the activity's preferences.
 */
package app.onboarding2

import android.net.Uri

import com.app.clivi.ui.onboarding.splash.OnboardingActivity

import kotlin.jvm.internal.Ref

/**
 * Handles dynamic link logic: forwards the first instant, post or team id found in the link.
 */
internal class DynamicLinkHandler(
    private val uriRef: Ref.ObjectRef<Uri?>,
    private val activity: OnboardingActivity,
) {

    suspend fun execute() {
        // The checks run in the order instantid, postid, teamid, and only the first non-blank one
        // is saved. A link with postid=5&teamid=9 saves only post id 5, and a null link, or one
        // with none of these parameters, saves nothing.
        when {
            !uriRef.element?.getQueryParameter("instantid").isNullOrBlank() -> {
                activity.preference.saveInstantId(uriRef.element?.getQueryParameter("instantid"))
            }

            !uriRef.element?.getQueryParameter("postid").isNullOrBlank() -> {
                activity.preference.savePostId(uriRef.element?.getQueryParameter("postid"))
            }

            !uriRef.element?.getQueryParameter("teamid").isNullOrBlank() -> {
                activity.preference.saveTeamId(uriRef.element?.getQueryParameter("teamid"))
            }
        }
    }

}
