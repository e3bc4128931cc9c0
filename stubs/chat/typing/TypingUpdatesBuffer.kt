// Stand-in for the chat SDK's typing-updates buffer interface (the SDK is not served), which
// DefaultTypingUpdatesBuffer implements: it is told of each keystroke.
package chat.typing

interface TypingUpdatesBuffer {
    fun onKeystroke()
}
