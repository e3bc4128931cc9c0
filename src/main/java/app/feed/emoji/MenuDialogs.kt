/*
 * Builds pop-ups and shows them at once: a styled PowerMenu drop-down, two ListPopupWindow lists
 * backed by CountryAdapter that report picks through OnOptionSelectedListener, and a full-screen
 * upload dialog. Only createListPopup and showUploadDialog hand their window back, so callers can
 * dismiss or change them later. The upload dialog's title, camera label and camera icon depend on
 * a MIME type, and updateDialogForMimeType applies the same three branches again to a dialog that
 * is already showing. The object keeps no state, and each call creates a new window.
 */
package app.feed.emoji

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.live.DebouncedClickListener
import app.lifecycle.ChatUtils
import app.binding.DialogUploadProfilePictureBinding
import app.ui.adapters.CountryAdapter
import com.app.clivi.R
import com.google.android.material.textview.MaterialTextView
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

object MenuDialogs {

    /**
     * T lets callers keep their own PowerMenuItem subtype, so the listener they pass receives
     * items of that type.
     */
    fun <T : PowerMenuItem> showPowerMenu(
        context: Context, anchorView: View,
        listOfItems: List<T>,
        onMenuItemClickListener: OnMenuItemClickListener<T>, typeface: Typeface,)
    {
        val powerMenu = PowerMenu.Builder(context).apply {
            addItemList(listOfItems)

            setPadding(12)
            setMenuRadius(30.0f)
            setMenuShadow(10.0f)

            setBackgroundColor(ContextCompat.getColor(context, R.color.colorOffWhite))
            setTextTypeface(typeface)

            setTextSize(14)
            setTextColor(ContextCompat.getColor(context, R.color.colorSemiBlack))
            // Generics are erased at runtime, so this cast never fails; it is sound because every
            // item added above is a T.
            @Suppress("UNCHECKED_CAST")
            setOnMenuItemClickListener(onMenuItemClickListener as OnMenuItemClickListener<PowerMenuItem>)

            setDividerHeight(24)
            setShowBackground(true)

        }.build()

        // The negative y offset lifts the menu by the pixel size of _100sdp from the usual
        // drop-down position below the anchor.
        powerMenu.showAsDropDown(
            anchorView, 0,
            -context.resources.getDimensionPixelSize(R.dimen._100sdp)
        )
    }

    /**
     * A single-method interface, so callers can pass a lambda that receives the clicked row's
     * index and string.
     */
    fun interface OnOptionSelectedListener {
        fun onSelected(index: Int, selectedValue: String)
    }

    /**
     * The popup is modal and returns nothing, so the item click listener is the only way to react
     * to a pick or dismiss it; selected goes to CountryAdapter.
     */
    fun showListPopup(
        context: Context, view: View,
        list: ArrayList<String>, selected: String,
        listener: OnOptionSelectedListener,)
    {
        val popupWindow = ListPopupWindow(context, null, R.attr.listPopupWindowStyle).apply {
            anchorView = view
            setModal(true)
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_bottomsheet_round))
            setAdapter(CountryAdapter(context, list, selected))
        }
        // The listener is given the list and the popup so a click can be tied back to a string and
        // to this window.
        popupWindow.setOnItemClickListener(ShowPopupItemClickListener(listener, list, popupWindow))
        popupWindow.show()
    }

    /**
     * The popup is non-modal and is returned after show, so the caller owns dismissing it.
     */
    fun createListPopup(
        context: Context,
        view: View,
        list: List<String>,
        listener: OnOptionSelectedListener,
    ): ListPopupWindow {
        val popup = ListPopupWindow(context, null, R.attr.listPopupWindowStyle).apply {
            anchorView = view
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_bottomsheet_round))
            setModal(false)
            // ArrayList(list) copies the input, because CountryAdapter takes an ArrayList and the
            // parameter is a read-only List.
            setAdapter(CountryAdapter(context, ArrayList(list), ""))
        }

        popup.setOnItemClickListener(CreatePopupItemClickListener(listener, list, popup))
        popup.show()
        return popup
    }

    /**
     * The same debounced listener gets clicks from the gallery, camera and default views, so it
     * must tell them apart by the view it receives.
     */
    fun showUploadDialog(
        activity: FragmentActivity, singleClickListener: DebouncedClickListener,
        mimeType: String = "", isFromSettings: Boolean = false): Dialog {

        val dialogBinding = DialogUploadProfilePictureBinding.inflate(activity.layoutInflater)
        dialogBinding.tvTitle.text = activity.getString(R.string.upload_profile_picture)

        dialogBinding.ivGallery.setOnClickListener(singleClickListener)
        dialogBinding.ivCamera.setOnClickListener(singleClickListener)
        dialogBinding.ivDefault.setOnClickListener(singleClickListener)
        // The default-picture option shows only when the dialog is opened from settings.
        dialogBinding.ivDefault.visibility = if (isFromSettings) View.VISIBLE else View.GONE
        dialogBinding.tvDefault.visibility = if (isFromSettings) View.VISIBLE else View.GONE

        // Any other MIME type, the default included, keeps the profile-picture title set above and
        // the layout's camera label and icon.
        when (mimeType) {
            "audio/*" -> {
                dialogBinding.tvTitle.text = activity.getString(R.string.select_instant_audio)
                dialogBinding.tvCameraLabel.text = activity.getString(R.string.lbl_record)
                dialogBinding.ivCamera.setImageResource(R.drawable.ic_record)
            }

            "video/*" -> {
                dialogBinding.tvTitle.text = activity.getString(R.string.select_instant_video)
                dialogBinding.tvCameraLabel.text = activity.getString(R.string.lbl_camera)
                dialogBinding.ivCamera.setImageResource(R.drawable.ic_camera)
            }
            "image/*" -> {
                dialogBinding.tvTitle.text = activity.getString(R.string.select_instant_image)
                dialogBinding.tvCameraLabel.text = activity.getString(R.string.lbl_camera)
                dialogBinding.ivCamera.setImageResource(R.drawable.ic_camera)
            }
        }

        // The no-title black theme makes the dialog cover the whole screen behind the blurred
        // background set below.
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar)
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }

        // Blurred snapshot of the current screen as the dialog background
        val screenshot = ChatUtils.drawToBitmap(activity.window?.decorView!!.rootView)
        // The snapshot is taken before dialog.show(), so it captures the activity's screen and not
        // the dialog; 50 is passed to fastBlur as its blur amount.
        val blurredBitmap = ChatUtils.fastBlur(screenshot, 50)
        dialogBinding.root.background = BitmapDrawable(activity.resources, blurredBitmap)
        dialog.show()

        return dialog
    }

    /**
     * This looks views up by id, so it works only on a dialog whose content contains tvTitle,
     * tvCameraLabel and ivCamera, as the one from showUploadDialog does.
     */
    fun updateDialogForMimeType(context: Context, dialog: Dialog, mimeType: String) {
        val tvTitle = dialog.findViewById<MaterialTextView>(R.id.tvTitle)
        val tvCameraLabel = dialog.findViewById<MaterialTextView>(R.id.tvCameraLabel)
        val ivCamera = dialog.findViewById<AppCompatImageView>(R.id.ivCamera)

        // An unmatched MIME type leaves the views as they were and does not restore the
        // profile-picture title.
        when (mimeType) {
            "audio/*" -> {
                tvTitle.text = context.getString(R.string.select_instant_audio)
                tvCameraLabel.text = context.getString(R.string.lbl_record)
                ivCamera.setImageResource(R.drawable.ic_record)
            }
            "video/*" -> {
                tvTitle.text = context.getString(R.string.select_instant_video)
                tvCameraLabel.text = context.getString(R.string.lbl_camera)
                ivCamera.setImageResource(R.drawable.ic_camera)
            }
            "image/*" -> {
                tvTitle.text = context.getString(R.string.select_instant_image)
                tvCameraLabel.text = context.getString(R.string.lbl_camera)
                ivCamera.setImageResource(R.drawable.ic_camera)
            }
        }
    }
}
