package edittext

import android.widget.EditText
import extensions.getTrimmedText as trimmedText

/** The text typed into editText, without the spaces around it. */
fun getTrimmedText(editText: EditText): String = editText.trimmedText()
