/*
 * A fun interface, so a Kotlin lambda can serve as the button's callback.
 */
package app.chat.addmembers

/**
 * Single-method listener for the add member button.
 */
fun interface ActionListener {

    fun onAction()
}
