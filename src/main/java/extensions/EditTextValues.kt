package extensions

import android.widget.EditText

/** The text of the field without leading and trailing blanks, as a property. */
val EditText.trimmedText: String
    get() = getTrimmedText()

/** The text of the field as typed. */
fun EditText.textValue(): String = text?.toString().orEmpty()
