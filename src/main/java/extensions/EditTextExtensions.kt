package extensions

import android.widget.EditText

/** The text of the field without leading and trailing blanks. */
fun EditText.getTrimmedText(): String = text?.toString()?.trim().orEmpty()
