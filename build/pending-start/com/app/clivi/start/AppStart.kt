package com.app.clivi.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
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
    }

    /** Opens the manifest's launcher activity, created, started and resumed. */
    fun launch(): ActivityController<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup()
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
}
