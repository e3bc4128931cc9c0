package app.utils

import android.graphics.Bitmap
import app.lifecycle.ChatUtils

/** A copy of this bitmap blurred with the given radius (in pixels); the dialogs show it behind them. */
fun Bitmap.fastBlur(radius: Int): Bitmap = ChatUtils.fastBlur(this, radius)
