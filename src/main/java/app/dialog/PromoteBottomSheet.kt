/*
 * Bottom sheet that lets the user pick one of four fixed coin packages and then promote a post
 * with it. inflateBinding checks the required views and builds the binding. bindClicks routes the
 * close icon and the promote button to one listener. loadCoinPackages fills the list and attaches
 * the adapter. The adapter reports choices through onCoinSelected, which stores the coins and
 * minutes that the promote click sends via ProfileViewModel. PromoteResultObserver watches
 * followActionData and dismisses the sheet on success or shows the server message.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.GGCoinsAdapter
import app.binding.PromoteBinding
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.GGCoinsData
import com.app.clivi.data.models.request.home.PromotePostRequest
import com.app.clivi.data.models.request.home.PromoteRequest
import com.app.clivi.ui.profile.ProfileViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings
import app.live.DebouncedClickListener
import app.belsavo.viewstate.MessageUtils

/**
 * postId is fixed when the sheet is built, kept in its arguments so that a sheet the system
 * recreates has it too, and is sent with every promote request.
 */
class PromoteBottomSheet() : HiltBindingFragment<PromoteBinding>(), GGCoinsAdapter.GGCoinsClickListener {

    /**
     * Fragments are recreated through the no-argument constructor, so only this constructor sets
     * the id.
     */
    constructor(postId: String) : this() {
        arguments = Bundle().apply { putString("postId", postId) }
    }

    /**
     * Read on every access, and a missing key yields an empty string. requireArguments throws if
     * the sheet was built without arguments.
     */
    private val postId: String
        get() = requireArguments().getString("postId").orEmpty()

    private val viewModel: ProfileViewModel by viewModels()
    private val coinPackages = ArrayList<GGCoinsData>()
    /**
     * Zero means no package is chosen, and the promote click checks for exactly that.
     */
    private var selectedCoins = 0
    private var selectedMinutes = 0
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: GGCoinsAdapter? = null

    /**
     * Branches on the clicked view's id. Ids other than the close icon and the promote button do
     * nothing.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            val id = view.id
            if (id != R.id.btnPromote) {
                if (id == R.id.ivClose) {
                    dismiss()
                }
            } else {
                // With no package selected, a snackbar on the dialog's decor view asks for a plan
                // and no request is sent. The window is force-unwrapped, so this throws if the
                // dialog has no window.
                if (selectedCoins == 0) {
                    val decorView = dialog?.window!!.decorView
                    MessageUtils.showFragmentSnackbar(
                        this@PromoteBottomSheet,
                        decorView,
                        getString(R.string.error_promote_plan)
                    )
                } else {
                    // For example, picking the third package sends 70 coins and 60 minutes for
                    // this postId.
                    viewModel.promotePost(
                        PromotePostRequest(postId, PromoteRequest(selectedCoins, selectedMinutes))
                    )
                }
            }
        }
    }

    /**
     * Views are looked up in the order btnPromote, ivClose, recyclerPromote, tvTitle. missingId
     * always holds the id currently being checked, so the exception names the first absent view.
     * If ivClose is missing, for instance, the message carries ivClose's resource name. tvTitle is
     * required but not stored in the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PromoteBinding {
        val view = inflater.inflate(R.layout.dialog_promote_post, viewGroup, false)
        var missingId = R.id.btnPromote
        val btnPromote = ViewBindings.findChildViewById(view, R.id.btnPromote) as MaterialButton?
        if (btnPromote != null) {
            missingId = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById(view, R.id.ivClose) as ShapeableImageView?
            if (ivClose != null) {
                missingId = R.id.recyclerPromote
                val recyclerPromote = ViewBindings.findChildViewById(view, R.id.recyclerPromote) as RecyclerView?
                if (recyclerPromote != null) {
                    // The layout root must be an ApiViewStateConstraintLayout, otherwise this cast
                    // throws.
                    val constraintLayout = view as ApiViewStateConstraintLayout
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as MaterialTextView?
                    if (tvTitle != null) {
                        // The root is passed twice: as the binding root and as the state layout
                        // that PromoteResultObserver drives.
                        return PromoteBinding(constraintLayout, btnPromote, ivClose, recyclerPromote, constraintLayout)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun bindClicks() {
        (this.binding as PromoteBinding).ivClose.setOnClickListener(this.clickListener)
        (this.binding as PromoteBinding).btnPromote.setOnClickListener(this.clickListener)
    }

    override fun observeViewModel() {
        // Observed with the fragment as lifecycle owner.
        this.viewModel.followActionData.observe(this, PromoteResultObserver(this))
    }

    /**
     * Packages get ids 1 to 4, pairing 30, 50, 70 and 100 coins with 10, 30, 60 and 120 minutes.
     * Their labels come from string resources.
     */
    override fun loadCoinPackages() {
        this.coinPackages.add(
            GGCoinsData(
                1,
                this.getString(R.string.lbl_30_gg_coins),
                this.getString(R.string.lbl_10_minutes),
                30,
                10
            )
        )
        this.coinPackages.add(
            GGCoinsData(
                2,
                this.getString(R.string.lbl_50_gg_coins),
                this.getString(R.string.lbl_30_minutes),
                50,
                30
            )
        )
        this.coinPackages.add(
            GGCoinsData(
                3,
                this.getString(R.string.lbl_70_gg_coins),
                this.getString(R.string.lbl_1_hour),
                70,
                60
            )
        )
        this.coinPackages.add(
            GGCoinsData(
                4,
                this.getString(R.string.lbl_100_gg_coins),
                this.getString(R.string.lbl_2_hours),
                100,
                120
            )
        )
        val adapter = this.adapter
        // The first call creates the adapter and layout manager and attaches them with nested
        // scrolling off. Later calls only notify the existing adapter.
        if (adapter == null) {
            this.adapter = GGCoinsAdapter(this.coinPackages, this)
            this.layoutManager = LinearLayoutManager(this.requireContext())
            (this.binding as PromoteBinding).recyclerPromote.layoutManager = this.layoutManager
            (this.binding as PromoteBinding).recyclerPromote.isNestedScrollingEnabled = false
            (this.binding as PromoteBinding).recyclerPromote.adapter = this.adapter
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCoinSelected(ggCoinsData: GGCoinsData) {
        // A selected package with a null coin or minute value leaves the earlier value in place.
        // Deselecting resets both to zero, so a later promote click shows the error instead of
        // sending.
        if (ggCoinsData.isSelected) {
            ggCoinsData.ggCoins?.let {
                this.selectedCoins = it
            }
            ggCoinsData.minutes?.let {
                this.selectedMinutes = it
            }
        } else {
            this.selectedCoins = 0
            this.selectedMinutes = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setDialogTheme(R.style.BottomSheetDialogTheme)
    }
}
