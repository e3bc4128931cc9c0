/*
 * Names Glide's RequestManager GlideRequests and passes each with overload straight to Glide.with.
 * The request manager therefore follows the lifecycle of what is passed: a fragment or activity
 * ties loads to that screen, and a view ties them to its host.
 */
package glide

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's Glide entry points, which Glide's annotation processor would generate from an
 * AppGlideModule: GlideApp.with(...) gives the request manager of a screen or view.
 */
typealias GlideRequests = RequestManager

object GlideApp {
    @JvmStatic
    fun with(context: Context): GlideRequests = Glide.with(context)

    @JvmStatic
    fun with(activity: Activity): GlideRequests = Glide.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): GlideRequests = Glide.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): GlideRequests = Glide.with(fragment)

    @JvmStatic
    fun with(view: View): GlideRequests = Glide.with(view)
}
