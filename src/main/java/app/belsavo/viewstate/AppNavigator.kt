/*
 * Wraps Jetpack Navigation for fragments and activities and adds two system-service helpers, one
 * for the clipboard and one for the keyboard. Fragment calls find the controller through
 * NavHostFragment.findNavController, so the fragment must sit inside a NavHostFragment. Activity
 * calls look up the controller on the fragmentContainer view. Several names are aliases that
 * forward to the two navigate overloads.
 */
package app.belsavo.viewstate

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.app.clivi.R

/**
 * The screens' navigation: a fragment moves along an action or to a destination of its navigation
 * graph, with the arguments that its bundle writer puts in.
 */
object AppNavigator {

    @JvmStatic
    @JvmOverloads
    fun navigate(fragment: Fragment, action: Int, bundle: Bundle.() -> Unit = {}) {
        // The bundle writer runs on a new Bundle, so each call starts with no arguments; the
        // default writer sends an empty bundle.
        NavHostFragment.findNavController(fragment).navigate(action, Bundle().apply(bundle))
    }

    @JvmStatic
    fun navigate(source: Fragment, destinationId: Int, args: Bundle?) {
        NavHostFragment.findNavController(source).navigate(destinationId, args)
    }

    @JvmStatic
    fun navigateTo(fragment: Fragment, action: Int) = navigate(fragment, action)

    /**
     * Forwards to the bundle-writer overload: a (Bundle) -> Unit value fits a Bundle.() -> Unit
     * parameter, so extras fills a new Bundle.
     */
    @JvmStatic
    fun navigateWithArgs(navigable: Fragment, destinationId: Int, extras: (Bundle) -> Unit) =
        navigate(navigable, destinationId, extras)

    /** Opens the details of a feed post (or instant) by its id from the activity's home graph. */
    @JvmStatic
    @JvmOverloads
    fun openFeedDetail(activity: Activity, id: String, type: String = "post") {
        // The keys content and type carry the id and the kind; type defaults to post.
        val args = Bundle().apply {
            putString("content", id)
            putString("type", type)
        }
        Navigation.findNavController(activity, R.id.fragmentContainer)
            .navigate(R.id.feedDetailsFragment, args)
    }

    /**
     * The context must be an Activity; any other context, such as an application context, makes
     * the cast throw ClassCastException.
     */
    @JvmStatic
    fun openPost(context: Context, id: String) = openFeedDetail(context as Activity, id)

    @JvmStatic
    fun openPostDetails(activity: Activity, id: String) = openFeedDetail(activity, id)

    @JvmStatic
    fun copyToClipboard(context: Context, text: String, label: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /** A click on a screen hides the keyboard, like a click on an activity. */
    @JvmStatic
    fun handleClick(fragment: Fragment, view: View?) {
        // Returns without doing anything when the fragment is detached and has no context.
        val context = fragment.context ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the clicked view's window token first and falls back to the activity's focused
        // view; if neither exists, null is passed.
        val token = view?.windowToken ?: fragment.activity?.currentFocus?.windowToken
        imm.hideSoftInputFromWindow(token, 0)
    }
}
