/*
 * Screen for editing the user's about text. loadData fills the text field from the
 * "key_about_info" argument. The save button's listener sends the trimmed text to the view model
 * as a profile update. observeViewModel passes the view model's update result to an
 * EditAboutObserver holding this fragment. The binding is asserted non-null and cast at each use,
 * so these hooks must run while the view binding exists.
 */
package com.app.clivi.ui.profile.profiledetailtabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.app.clivi.R
import com.app.clivi.data.models.request.profile.UpdateProfileRequest
import com.app.clivi.ui.profile.ProfileViewModel
import databinding.FragmentEditAboutBinding
import app.profile.detailtabs.EditAboutFragmentBase
import app.profile.detailtabs.EditAboutObserver
import extensions.getTrimmedText
import app.live.DebouncedClickListener

class EditAboutFragment : EditAboutFragmentBase<FragmentEditAboutBinding>() {

    private var aboutInfo = ""

    private val viewModel: ProfileViewModel by viewModels()

    private val saveClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // Only the save button id is handled; clicks from any other view do nothing.
            when (view.id) {
                R.id.btnSaveAbout -> {
                    // trim() strips leading and trailing whitespace, so the update never carries
                    // it.
                    val s : String = (binding!! as FragmentEditAboutBinding).etAbout.getTrimmedText().trim().toString()
                    viewModel.updateUserProfile(UpdateProfileRequest(s))
                }
            }
        }
    }

    override fun bindClickListeners() {
        (binding!! as FragmentEditAboutBinding).btnSaveAbout.setOnClickListener(saveClickListener)
    }

    override fun observeViewModel() {
        viewModel.updateProfileData.observe(this, EditAboutObserver(this))
    }

    override fun loadData() {
        // A missing key falls back to the empty default.
        aboutInfo = arguments?.getString("key_about_info", "").toString()
        (binding!! as FragmentEditAboutBinding).etAbout.setText(aboutInfo)
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentEditAboutBinding {
        return FragmentEditAboutBinding.inflate(inflater, group, false)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
