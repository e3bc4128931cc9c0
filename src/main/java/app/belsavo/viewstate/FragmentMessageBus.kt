/*
 * A single shared LiveData slot: post fills it, and every observer sets it back to null before
 * handling the message. An observer that subscribes again later finds null and shows nothing a
 * second time.
 */
package app.belsavo.viewstate

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * Short messages for the screen on top (a job that ends after its screen changed posts here); a
 * screen that observes them shows each message once.
 */
object FragmentMessages {
    val messages = MutableLiveData<String?>()

    /**
     * postValue may be called from any thread; several posts made in quick succession keep only
     * the last one.
     */
    fun post(message: String) = messages.postValue(message)

    fun observeMessages(fragment: Fragment, onMessage: (String) -> Unit) {
        messages.observe(fragment) { message ->
            if (message != null) {
                messages.value = null
                onMessage(message)
            }
        }
    }
}
