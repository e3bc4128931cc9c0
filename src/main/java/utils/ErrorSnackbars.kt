package utils

import android.content.Context
import android.view.View
import app.belsavo.viewstate.MessageUtils

/** An error snackbar on the view (MessageUtils.showErrorSnackbar), as the hashtag list calls it. */
fun Context.showErrorSnackbar(view: View, message: String? = null, messageRes: Int? = null) =
    MessageUtils.showErrorSnackbar(this, view, message, messageRes)
