/*
 * Holds at most one blocking loading dialog. show builds a transparent, non-cancelable dialog
 * around a spinner that uses the progress_gradient drawable, and remembers it. hide, dismiss and
 * clear all close it.
 */
package loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ProgressBar
import com.app.clivi.R
import java.lang.ref.WeakReference

/**
 * The app's loading dialog: one progress spinner over the screen while a call runs, which the
 * user can't dismiss; hide (or its other names) closes it.
 */
object LoadingIndicator {
    /**
     * Weak, so this object keeps no strong reference to the dialog or its context. Once the dialog
     * is collected, get() yields null and show treats it as not showing.
     */
    private var dialogRef: WeakReference<Dialog>? = null

    @JvmStatic
    fun show(context: Context?) {
        // A dialog still on screen is reused instead of stacking a second one.
        if (dialogRef?.get()?.isShowing == true || context == null) return
        val dialog = Dialog(context)
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        val progressBar = ProgressBar(context)
        progressBar.indeterminateDrawable = context.getDrawable(R.drawable.progress_gradient)
        dialog.setTitle(null)
        dialog.setCancelable(false)
        dialog.addContentView(
            progressBar,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        dialogRef = WeakReference(dialog)
        dialog.show()
    }

    @JvmStatic
    @JvmOverloads
    fun hide(context: Context? = null) {
        dialogRef?.get()?.takeIf { it.isShowing }?.dismiss()
        // Cleared even when nothing was showing, so the next show always builds a new dialog.
        dialogRef = null
    }

    @JvmStatic
    fun dismiss() = hide()

    @JvmStatic
    fun clear() = hide()
}
