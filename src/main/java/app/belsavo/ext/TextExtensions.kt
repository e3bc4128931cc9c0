package app.belsavo.ext

import android.widget.EditText
import extensions.getTrimmedText

/** The text typed into this field, without the spaces around it. */
val EditText.trimmedText: String
    get() = getTrimmedText()
