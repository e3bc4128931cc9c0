package extensions

import android.util.Patterns

/** The sign-in screens' field rules. */
object Validation {
    /** An address in the form the platform's email pattern accepts. */
    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** At least 8 characters, with at least one letter and one digit. */
    @JvmStatic
    fun isValidPassword(password: String): Boolean =
        password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }
}
