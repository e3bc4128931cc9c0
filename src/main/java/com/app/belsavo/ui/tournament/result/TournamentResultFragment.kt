/*
 * Shows one tournament's rounds and its final winner. initViews builds the round list and, given
 * an "id" argument, sets resultState to loading and collects the repository's round details into
 * it. observeViewModel turns each status 1 result into list items and the winner header, and keeps
 * the winner in finalWinner. Taps on a round's player and taps on the winner's photo or name all
 * end in onPlayerClick, so both paths choose between profile and team the same way.
 */
package com.app.clivi.ui.tournament.result

import app.adapters.RoundAdapter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import fenvotro.BaseFragment
import com.app.clivi.R
import com.app.clivi.data.models.response.tournament.PlayersItem
import databinding.FragmentTournamentResultBinding
import extensions.handleViewState
import extensions.navigateTo
import app.image.loadImage
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import media.AvatarUrls
import network.ApiResult
import fenvotro.OtherUserProfileArgs

class TournamentResultFragment : BaseFragment<FragmentTournamentResultBinding>(),
    RoundAdapter.OnPlayerClickListener {

    private val viewModel by viewModels<TournamentResultViewModel>()
    /**
     * Created in initViews. The observer reaches it through ?., so a result that arrives while it
     * is still null leaves the list empty.
     */
    var roundsAdapter: RoundAdapter? = null
    /**
     * Holds the winner from the latest status 1 result that had one. The header's click listener
     * reads it and does nothing while it is null.
     */
    private var finalWinner: PlayersItem? = null

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTournamentResultBinding =
        FragmentTournamentResultBinding.inflate(inflater, container, false)

    override fun initViews() {

        // The fragment is the adapter's OnPlayerClickListener, so player taps in every round come
        // back to onPlayerClick.
        roundsAdapter = RoundAdapter(this@TournamentResultFragment)
        binding.rvRoundList.setupRecyclerView {
            adapter = roundsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        val tournamentId = arguments?.getString("id")

        // Without an "id" argument no request is made and the screen keeps its empty state.
        tournamentId?.let { id ->
            viewModel.resultState.setValue(ApiResult.Loading())
            // Launched in the view model's scope, so the collection outlives a view recreation and
            // ends when the view model is cleared.
            viewModel.viewModelScope.launch {
                // Each emitted response replaces resultState through setValue, which needs the
                // main thread; viewModelScope runs its coroutines on the main dispatcher.
                viewModel.api.roundDetails(id).collect {
                    viewModel.resultState.setValue(it.body())
                }
            }
        }
    }

    override fun onPlayerClick(data: PlayersItem) {
        // Players with a name open the user profile, everyone else is shown as a team
        if (!data.name.isNullOrBlank()) {
            // The whole player item goes into OtherUserProfileArgs for the profile screen.
            navigateTo(
                R.id.tournament_result_fragment_to_otherUserProfileFragment,
                OtherUserProfileArgs(data)
            )
        } else {
            // Entries without a name are treated as teams and opened by deep link using their _id.
            findNavController().navigate(Uri.parse("android-app://com.app.clivi/e-team-details/${data._id}"))
        }
    }


    /**
     * One listener serves both views, and onDebouncedClick tells them apart by id.
     */
    override fun initClickListeners() {
        binding.ivProfilePhoto.setOnClickListener(clickListener)
        binding.tvName.setOnClickListener(clickListener)
    }

    /**
     * Photo and name both open the final winner; the debounce stops a double tap from navigating
     * twice.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivProfilePhoto, R.id.tvName -> {
                    // Nothing happens until a result with a final winner has arrived.
                    finalWinner?.let { onPlayerClick(it) }
                }
            }
        }
    }


    override fun observeViewModel() {
        viewModel.resultState.observe(this) { state ->
            state?.let {
                // handleViewState, given rootResult, hands the response to this lambda as data.
                // Any status other than 1 leaves the list and the header unchanged.
                handleViewState(it, binding.rootResult) { data ->
                    if (data?.status == 1) {
                        // Rounds must be present on a status 1 response; a null list throws here.
                        roundsAdapter?.setItems(data.data?.rounds!!)
                        // A response without a finalWinner keeps the previous header and the
                        // previous finalWinner.
                        data.data?.finalWinner?.let { winner ->
                            finalWinner = winner
                            // Prefer the uploaded photo, then the social picture, then the team image
                            val image = when {
                                // Stored photo and team image are relative paths joined to the
                                // media base URL, while socialPic is used as a full URL.
                                !winner.photo.isNullOrBlank() -> AvatarUrls.mediaBaseUrl + winner.photo
                                // For example, a null photo with socialPic set gives socialPic
                                // unchanged. If all three are blank, loadImage gets an empty
                                // string.
                                !winner.socialPic.isNullOrBlank() -> winner.socialPic
                                !winner.teamImage.isNullOrBlank() -> AvatarUrls.mediaBaseUrl + winner.teamImage
                                else -> ""
                            }
                            binding.ivProfilePhoto.loadImage(image)
                            // Name falls back to team name, matching the player/team split in
                            // onPlayerClick.
                            binding.tvName.text = winner.name ?: winner.teamName
                            // Email falls back to biography; if both are null, the text is set to
                            // null.
                            binding.tvEmail.text = winner.emailId ?: winner.biography
                        }
                    }
                }
            }
        }
    }
}
