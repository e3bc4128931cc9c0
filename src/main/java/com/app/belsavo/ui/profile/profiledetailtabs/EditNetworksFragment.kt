/*
 * Lets the user edit up to six social-network links (Facebook, LinkedIn, Twitter, Instagram,
 * YouTube, TikTok) for either their own profile or a team, then submits them. readArguments
 * decides the mode: if team details were passed, the links come from the team and are saved
 * through the activity-shared team view model; otherwise they come from a list argument and are
 * saved through the profile view model. setupViews fills each field with a fixed URL prefix, keeps
 * that prefix from being edited away, and then writes saved links over the prefixes. The save
 * listener turns the fields into a request list, checks them, and sends them, and
 * observeViewModels reacts to the result.
 */
package com.app.clivi.ui.profile.profiledetailtabs

import androidx.activity.isValidUrl
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.clivi.R
import com.app.clivi.data.models.request.profile.SocialNetworkRequest
import com.app.clivi.data.models.request.profile.UpdateProfileRequest
import com.app.clivi.data.models.request.team.CreateTeamRequest
import com.app.clivi.data.models.response.profile.SocialNetwork
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.ui.profile.ProfileViewModel
import com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.EditNetworksBinding
import app.profile.detailtabs.EditNetworksFragmentBase
import app.profile.detailtabs.EditNetworksObserver
import extensions.trimmedText
import app.live.DebouncedClickListener
import viewstate.handleViewState
import viewstate.showFragmentSnackbar

@AndroidEntryPoint
class EditNetworksFragment : EditNetworksFragmentBase<EditNetworksBinding>() {

    /**
     * Scoped to this fragment; its result is handled by EditNetworksObserver. createTeamViewModel
     * is scoped to the activity, so the team details written after a successful edit are seen by
     * other screens in the same activity.
     */
    private val profileViewModel: ProfileViewModel by viewModels()
    private val createTeamViewModel: CreateTeamViewModel by activityViewModels()
    /**
     * A null value means the profile is being edited and a non-null value means a team is. It
     * selects both where readArguments loads links from and which view model the save calls.
     */
    private var teamDetails: MyTeamDetailsData? = null
    /**
     * These per-network flags are cleared and set only inside the save listener. They mark fields
     * that were accepted, so the error pass can tell a rejected field from one left at its bare
     * prefix.
     */
    private var facebookAdded = false
    private var linkedinAdded = false
    private var twitterAdded = false
    private var instagramAdded = false
    private var youtubeAdded = false
    private var tiktokAdded = false

    /**
     * Rebuilt on every save. It holds only the accepted links, in the order facebook, linkedin,
     * twitter, instagram, youtube, tiktok.
     */
    private var socialNetworkRequests = arrayListOf<SocialNetworkRequest>()
    /**
     * Filled by readArguments. Entries may be null, which the safe calls in setupViews handle by
     * matching no platform.
     */
    private var socialNetworks = arrayListOf<SocialNetwork?>()


    /**
     * setupViews only shows saved links if socialNetworks was filled before it runs; otherwise
     * every field is left at its prefix.
     */
    override fun setupViews() {
        binding.btnSaveNetworks.setOnClickListener(saveClickListener)
        binding.edtFacebook.setText("https://www.facebook.com/")
        // Moving the cursor to the end means typing goes after the prefix.
        binding.edtFacebook.setSelection(binding.edtFacebook.text!!.length)
        binding.edtFacebook.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith("https://www.facebook.com/")) {
                    binding.edtFacebook.setText("https://www.facebook.com/")
                    binding.edtFacebook.setSelection(binding.edtFacebook.text!!.length)
                }
            }
        })
        binding.edtTwitter.setText("https://www.twitter.com/")
        binding.edtTwitter.setSelection(binding.edtTwitter.text!!.length)
        binding.edtTwitter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith("https://www.twitter.com/")) {
                    binding.edtTwitter.setText("https://www.twitter.com/")
                    binding.edtTwitter.setSelection(binding.edtTwitter.text!!.length)
                }
            }
        })

        // The LinkedIn prefix includes "company/". Both this watcher and the save checks strip
        // this longer prefix.
        binding.edtLinkedin.setText("https://www.linkedin.com/company/")
        binding.edtLinkedin.setSelection(binding.edtLinkedin.text!!.length)
        binding.edtLinkedin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith("https://www.linkedin.com/company/")) {
                    binding.edtLinkedin.setText("https://www.linkedin.com/company/")
                    binding.edtLinkedin.setSelection(binding.edtLinkedin.text!!.length)
                }
            }
        })

        binding.edtInsta.setText("https://www.instagram.com/")
        binding.edtInsta.setSelection(binding.edtInsta.text!!.length)
        binding.edtInsta.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith("https://www.instagram.com/")) {
                    binding.edtInsta.setText("https://www.instagram.com/")
                    binding.edtInsta.setSelection(binding.edtInsta.text!!.length)
                }
            }
        })


        binding.edtYoutube.setText("https://www.youtube.com/")
        binding.edtYoutube.setSelection(binding.edtYoutube.text!!.length)
        binding.edtYoutube.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith("https://www.youtube.com/")) {
                    binding.edtYoutube.setText("https://www.youtube.com/")
                    binding.edtYoutube.setSelection(binding.edtYoutube.text!!.length)
                }
            }
        })

        // The TikTok prefix ends in "@", so only the handle is typed after it.
        binding.edtTiktok.setText("https://www.tiktok.com/@")
        binding.edtTiktok.setSelection(binding.edtTiktok.text!!.length)
        binding.edtTiktok.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith("https://www.tiktok.com/@")) {
                    binding.edtTiktok.setText("https://www.tiktok.com/@")
                    binding.edtTiktok.setSelection(binding.edtTiktok.text!!.length)
                }
            }
        })

        // Each saved link replaces its field's prefix. Platforms other than the six names are
        // ignored, and if a platform appears twice, the later entry wins. A saved link that does
        // not start with the field's prefix is reset to the bare prefix by that field's watcher.
        if (socialNetworks.size != 0) {
            for (i in 0 until socialNetworks.size) {
                if (socialNetworks[i]?.platform == "facebook") {
                    binding.edtFacebook.setText(socialNetworks[i]?.link)

                }
                if (socialNetworks[i]?.platform == "linkedin") {
                    binding.edtLinkedin.setText(socialNetworks[i]?.link)

                }
                if (socialNetworks[i]?.platform == "twitter") {
                    binding.edtTwitter.setText(socialNetworks[i]?.link)

                }
                if (socialNetworks[i]?.platform == "instagram") {
                    binding.edtInsta.setText(socialNetworks[i]?.link)

                }
                if (socialNetworks[i]?.platform == "youtube") {
                    binding.edtYoutube.setText(socialNetworks[i]?.link)

                }
                if (socialNetworks[i]?.platform == "tiktok") {
                    binding.edtTiktok.setText(socialNetworks[i]?.link)

                }


            }
        }
    }

    private val saveClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                // Runs the whole check-then-send sequence; any return below ends the attempt
                // without a request.
                R.id.btnSaveNetworks -> {
                    // Start every save attempt from a clean state
                    socialNetworkRequests = arrayListOf()
                    facebookAdded = false
                    linkedinAdded = false
                    twitterAdded = false
                    instagramAdded = false
                    youtubeAdded = false
                    tiktokAdded = false

                    if (binding.edtFacebook.trimmedText.isValidUrl()) {
                        if (binding.edtFacebook.trimmedText.replace("https://www.facebook.com/", "")
                                .isNotEmpty()
                        ) {
                            socialNetworkRequests.add(SocialNetworkRequest(binding.edtFacebook.trimmedText, "facebook"))
                            facebookAdded = true
                        }
                    }

                    // Same accept rule as Facebook, using the LinkedIn company prefix and the
                    // platform name "linkedin".
                    if (binding.edtLinkedin.trimmedText.isValidUrl()) {
                        if (binding.edtLinkedin.trimmedText.replace("https://www.linkedin.com/company/", "")
                                .isNotEmpty()
                        ) {
                            socialNetworkRequests.add(SocialNetworkRequest(binding.edtLinkedin.trimmedText, "linkedin"))
                            linkedinAdded = true
                        }
                    }


                    if (binding.edtTwitter.trimmedText.isValidUrl()) {
                        if (binding.edtTwitter.trimmedText.replace("https://www.twitter.com/", "").isNotEmpty()) {
                            socialNetworkRequests.add(SocialNetworkRequest(binding.edtTwitter.trimmedText, "twitter"))
                            twitterAdded = true
                        }
                    }

                    if (binding.edtInsta.trimmedText.isValidUrl()) {
                        if (binding.edtInsta.trimmedText.replace("https://www.instagram.com/", "").isNotEmpty()) {
                            socialNetworkRequests.add(SocialNetworkRequest(binding.edtInsta.trimmedText, "instagram"))
                            instagramAdded = true
                        }
                    }



                    if (binding.edtYoutube.trimmedText.isValidUrl()) {
                        if (binding.edtYoutube.trimmedText.replace("https://www.youtube.com/", "").isNotEmpty()) {
                            socialNetworkRequests.add(SocialNetworkRequest(binding.edtYoutube.trimmedText, "youtube"))
                            youtubeAdded = true
                        }
                    }

                    if (binding.edtTiktok.trimmedText.isValidUrl()) {
                        if (binding.edtTiktok.trimmedText.replace("https://www.tiktok.com/@", "").isNotEmpty()) {
                            socialNetworkRequests.add(SocialNetworkRequest(binding.edtTiktok.trimmedText, "tiktok"))
                            tiktokAdded = true
                        }
                    }

                    // Second pass: a field with text after its prefix that was not accepted failed
                    // isValidUrl. Fields are checked in the same fixed order, so only the first
                    // failing one shows its error, and nothing is sent until it is corrected.
                    if (binding.edtFacebook.trimmedText.replace("https://www.facebook.com/", "").isNotEmpty() && !facebookAdded) {
                        showFragmentSnackbar(binding.rootEditNetwork, getString(R.string.error_facebook_link))
                        return
                    }
                    if (binding.edtLinkedin.trimmedText.replace("https://www.linkedin.com/company/", "")
                            .isNotEmpty() && !linkedinAdded
                    ) {
                        showFragmentSnackbar(binding.rootEditNetwork, getString(R.string.error_linkedin_link))
                        return
                    }

                    if (binding.edtTwitter.trimmedText.replace("https://www.twitter.com/", "")
                            .isNotEmpty() && !twitterAdded
                    ) {
                        showFragmentSnackbar(binding.rootEditNetwork, getString(R.string.error_twitter_link))
                        return
                    }

                    if (binding.edtInsta.trimmedText.replace("https://www.instagram.com/", "")
                            .isNotEmpty() && !instagramAdded
                    ) {
                        showFragmentSnackbar(binding.rootEditNetwork, getString(R.string.error_instagram_link))
                        return
                    }

                    if (binding.edtYoutube.trimmedText.replace("https://www.youtube.com/", "")
                            .isNotEmpty() && !youtubeAdded
                    ) {
                        showFragmentSnackbar(binding.rootEditNetwork, getString(R.string.error_youtube_link))
                        return
                    }


                    if (binding.edtTiktok.trimmedText.replace("https://www.tiktok.com/@", "")
                            .isNotEmpty() && !tiktokAdded
                    ) {
                        showFragmentSnackbar(binding.rootEditNetwork, getString(R.string.error_tiktok_link))
                        return
                    }


                    // The request carries the complete list. If every field is at its bare prefix,
                    // that list is empty.
                    if (teamDetails == null) {
                        val updateProfileRequest = UpdateProfileRequest(socialNetwork = socialNetworkRequests)
                        profileViewModel.updateUserProfile(updateProfileRequest)


                    } else {
                        // The team is identified by the _id from the passed team details, and the
                        // accepted links go with it in the same list form as the profile request.
                        val createTeamRequest = CreateTeamRequest(
                            teamId = teamDetails?._id,
                            socialNetwork = socialNetworkRequests
                        )
                        createTeamViewModel.editMyTeam(createTeamRequest)
                    }

                }
            }
        }
    }

    /**
     * Both observers are registered with the fragment itself as the lifecycle owner. Profile
     * update results are handled entirely by EditNetworksObserver.
     */
    override fun observeViewModels() {
        profileViewModel.updateProfileData.observe(this,
            EditNetworksObserver(this@EditNetworksFragment))

        // On success, the server message is always shown. Only when status is 1 does the code
        // store the returned data in the activity-shared teamDetails and leave the screen, which
        // throws if data is null. Any other status keeps the user here with the message.
        createTeamViewModel.editResult.observe(this, { it ->
            it?.handleViewState(binding.rootEditNetwork, onSuccess = {
                showFragmentSnackbar(binding.rootEditNetwork, it?.message)
                if (it?.status == 1) {
                    createTeamViewModel.teamDetails.value = it.data!!
                    findNavController().navigateUp()
                }
            })
        })
    }


    override fun readArguments() {
        // Uses the "key_team_details" key; its presence alone switches the fragment into team
        // mode.
        teamDetails = arguments?.getParcelable("key_team_details")
        socialNetworks = if (teamDetails == null) {
            // In profile mode, the "social_media_list" argument must be present, because casting a
            // missing (null) value to this non-null type throws.
            arguments?.getParcelableArrayList<SocialNetwork>("social_media_list") as ArrayList<SocialNetwork?>
        } else {
            // In team mode, the team's socialNetwork list must be non-null. It is copied into a
            // new ArrayList, so later changes to socialNetworks do not touch the team object's
            // list.
            ArrayList(teamDetails?.socialNetwork!!)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditNetworksBinding {
        // Inflated with attachToRoot set to false, so the view is not added to the container here.
        val binding = EditNetworksBinding.inflate(inflater, container, false)
        return binding
    }

}
