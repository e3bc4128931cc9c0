/*
 * Input filters for the sign-up name fields that accept or refuse each insert as a whole.
 */
package com.app.clivi.ui.auth.signup

import android.text.InputFilter
import android.text.Spanned

/** A user name takes letters, digits, '_' and '.': an insert with any other character is refused. */
class UsernameInputFilter : InputFilter {
    /**
     * null keeps the insert and an empty string drops it, so pasting "ab-c" drops all four
     * characters. A deletion has an empty range and always passes.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if ((start until end).all { source[it].isLetterOrDigit() || source[it] == '_' || source[it] == '.' }) null else ""
}

/** A name takes letters and spaces: an insert with any other character is refused. */
class NameInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if ((start until end).all { source[it].isLetter() || source[it] == ' ' }) null else ""
}
