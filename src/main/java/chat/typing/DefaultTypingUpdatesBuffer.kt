/*
 * Turns keystrokes into repeated typing updates and one final stop update. The first keystroke
 * after idle sets isTyping, and its setter launches a loop that calls onTyping every three
 * seconds. Each keystroke restarts a one-second timer that clears the flag, which ends the loop
 * with onTypingStop.
 */
package chat.typing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultTypingUpdatesBuffer(
    private val scope: CoroutineScope,
    private val onTyping: () -> Unit,
    private val onTypingStop: () -> Unit
) : TypingUpdatesBuffer {

    // Switching to typing starts a job that repeats the typing update until typing stops
    private var isTyping = false
        set(value) {
            field = value
            if (value) {
                typingJob?.cancel()
                typingJob = scope.launch {
                    while (isTyping) {
                        onTyping()
                        // The flag is checked again only after this wait, so onTypingStop may come
                        // up to three seconds after the timer clears it.
                        delay(TYPING_TIMEOUT)
                    }
                    onTypingStop()
                }
            }
        }
    private var keystrokeJob: Job? = null
    private var typingJob: Job? = null

    override fun onKeystroke() {
        if (!isTyping) {
            isTyping = true
        }
        // Cancelling the previous timer means only the latest keystroke's one-second wait can end
        // typing.
        keystrokeJob?.cancel()
        keystrokeJob = scope.launch {
            startTypingTimer()
        }
    }

    // Typing ends once no keystroke arrives within the timeout
    private suspend fun startTypingTimer() {
        delay(KEYSTROKE_TIME_OUT)
        isTyping = false
    }

    companion object {
        private const val TYPING_TIMEOUT = 3000L
        private const val KEYSTROKE_TIME_OUT = 1000L
    }
}
