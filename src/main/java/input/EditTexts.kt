package input

import android.widget.EditText
import extensions.getTrimmedText

/** The field's text without the blanks around it. */
fun EditText.trimmedText(): String = getTrimmedText()
