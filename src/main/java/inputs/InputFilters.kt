package inputs

import android.text.InputFilter

/** The given filters as the array an EditText takes. */
fun filterArrayOf(vararg filters: InputFilter): Array<InputFilter> = arrayOf(*filters)
