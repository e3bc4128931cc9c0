package session

import android.content.Intent

/** Reads the extras that the social sign-in activity returns. */
object IntentUtils {
    /** The text extra under name, or null when the intent has none. */
    @JvmStatic
    fun getStringExtra(intent: Intent, name: String): String? = intent.getStringExtra(name)

    /** The name the sign-up screen's social result gives [getStringExtra]. */
    @JvmStatic
    fun getString(intent: Intent, name: String): String? = getStringExtra(intent, name)
}
