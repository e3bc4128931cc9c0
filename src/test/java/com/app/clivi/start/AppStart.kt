package com.app.clivi.start

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import backend.ApiStandIn
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Starts the app in its host, Robolectric, as a device would: the Application and the launcher
 * activity named in the manifest, against the API stand-in, and tells what the screen shows.
 */
object AppStart {

    /** Starts the API stand-in and points the app at it. */
    fun startApi(): ApiStandIn = ApiStandIn().start().also {
        System.setProperty("api.base.url", it.baseUrl)
        freshPreferences()
        // A new process's clock starts again, so the last accepted tap of a test before (a time on its clock)
        // would make the rows drop every tap as too soon.
        extensions.lastClickTime = 0L
    }

    /**
     * Each test is a new app process: the preferences DataStore, which a process opens once, is opened
     * anew in this test's app folder. (The one a test before left could still wait on an edit that was to
     * run on that test's main looper, which is gone, and would hold every later edit.)
     */
    private fun freshPreferences() {
        val delegate = Class.forName("app.belsavo.pref.PrefDataStoreKt").getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    /**
     * Runs the manifest's content providers (Firebase's init provider among them), as a device does
     * when the app's process starts; Robolectric leaves them to the test.
     */
    fun startProviders() {
        val context = RuntimeEnvironment.getApplication()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }

    /**
     * Opens the manifest's launcher activity, created, started and resumed. The device has a SIM of the US, as a
     * phone in use has one (the sign-up screen's country picker takes its country from it).
     */
    fun launch(): ActivityController<out Activity> {
        startProviders()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** A user that the server holds, signed up, verified and with a complete profile. */
    fun player(api: ApiStandIn, email: String = "player@example.com", password: String = "secret123",
               name: String = "Player One", username: String = "player1"): MutableMap<String, Any?> =
        api.store.insert("users", linkedMapOf("emailId" to email, "password" to password, "name" to name,
            "username" to username, "emailVerificationStatus" to true, "isProfileCompleted" to true, "postCount" to 0))

    /**
     * From the app's start to its home screen, as a user gets there: the splash runs, the
     * walkthrough is skipped, and the user signs in with email and password. Returns HomeActivity.
     */
    fun signIn(email: String = "player@example.com", password: String = "secret123"): Activity {
        val launcher = launch().get()
        wait(Duration.ofSeconds(3))
        click(launcher, "tvSkip")
        (find(launcher, "etUsernameEmail") as TextView).text = email
        (find(launcher, "etPassword") as TextView).text = password
        click(launcher, "btnLogin")
        return next().also { settle() }
    }

    /**
     * Lets the home screen's first calls answer and what they store be stored. An edit of the preferences
     * runs its change on the thread that asked for it, here the main thread; a screen that then blocks
     * that thread on another edit (the profile tab does) would wait for ever, as a device's would.
     */
    private fun settle() = repeat(20) { wait(Duration.ofMillis(50)); Thread.sleep(50) }

    /** The activity that the app started last, created, started and resumed (waits for it). */
    fun next(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        until { intent = app.nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The shown view with the given id name (waits for it). */
    fun find(activity: Activity, idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        var view: View? = null
        until { view = activity.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }; view != null }
        return view!!
    }

    /** Taps the shown view with the given id name. */
    fun click(activity: Activity, idName: String) {
        find(activity, idName).performClick()
        wait(Duration.ofMillis(600))
    }

    /** The activity's fragment of the given type, in any fragment manager below it, or null. */
    fun <T : Fragment> fragment(activity: Activity, type: Class<T>): T? {
        fun walk(fragments: List<Fragment>): T? = fragments.firstNotNullOfOrNull {
            if (type.isInstance(it)) type.cast(it) else walk(it.childFragmentManager.fragments)
        }
        return walk((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    /** Waits until the post details screen holds its post (its taps on the author read it). */
    fun postLoaded(activity: Activity) = until { fragment(activity, FeedDetailsFragment::class.java)?.feedData != null }

    /** Runs the main looper until the condition holds; calls to the server answer on other threads. */
    fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            wait(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Lets the app's clock run on by the given time, running what falls due. */
    fun wait(time: Duration) = ShadowLooper.idleMainLooper(time.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

    /** What the screen shows: the shown texts, buttons and pictures, one a line, in layout order. */
    fun screen(activity: Activity): String {
        val lines = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            when (view) {
                is Button -> lines += "[${view.text}]"
                is TextView -> if (view.text.isNotBlank()) lines += view.text.toString()
                is ImageView -> if (view.drawable != null) lines += "<picture ${id ?: ""}>".replace(" >", ">")
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return "${activity.javaClass.simpleName}\n" + lines.joinToString("\n") { "  $it" }
    }

    /** From the app's start to the sign-in screen: the splash runs and the walkthrough is skipped. */
    fun signInScreen(): Activity = launch().get().also {
        wait(Duration.ofSeconds(3))
        click(it, "tvSkip")
    }

    /** Types text into the shown field with the given id name. */
    fun type(activity: Activity, idName: String, text: String) {
        (find(activity, idName) as TextView).text = text
    }

    /** Waits until the screen shows the text (a snackbar's message among them). */
    fun shows(activity: Activity, text: String) = until { screen(activity).contains(text) }

    /** The simple name of the activity that the app started last, not built (waits for it). */
    fun opened(): String {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        until { intent = app.nextStartedActivity; intent != null }
        return intent!!.component!!.className.substringAfterLast('.')
    }

    /** The shown text view that shows the given text (waits for it). */
    fun findText(activity: Activity, text: String): TextView {
        var found: TextView? = null
        fun walk(view: View) {
            if (found != null || !view.isShown) return
            if (view is TextView && view.text.toString() == text) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        until { walk(activity.window.decorView); found != null }
        return found!!
    }

    /** The view of the given id in the list row (or its nearest parent) that shows the text. */
    fun row(activity: Activity, text: String, idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        var view: View = findText(activity, text)
        while (view.findViewById<View>(id) == null) view = view.parent as View
        return view.findViewById(id)
    }

    /** Taps the shown view with the given text (or its nearest clickable parent), in a shown dialog or on the screen. */
    fun clickText(activity: Activity, text: String) {
        fun withText(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i))?.let { return it }
            return null
        }
        var found: View? = null
        until {
            val roots = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
                .mapNotNull { it.window?.decorView } + activity.window.decorView
            found = roots.firstNotNullOfOrNull(::withText); found != null
        }
        var target: View? = found
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: found!!).performClick()
        wait(Duration.ofMillis(600))
    }

    /** The first shown view with the given id name, where hidden views hold the same id (waits for it). */
    fun findShown(activity: Activity, idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        fun search(v: View): View? = if (v.id == id && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { search(g.getChildAt(it)) } }
        var view: View? = null
        until { view = search(activity.window.decorView); view != null }
        return view!!
    }
}
