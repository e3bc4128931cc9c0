package app.extensions

import android.widget.EditText
import extensions.getTrimmedText as trimmedText

/** The field's text without leading and trailing blanks (extensions.getTrimmedText). */
fun EditText.getTrimmedText(): String = trimmedText()
