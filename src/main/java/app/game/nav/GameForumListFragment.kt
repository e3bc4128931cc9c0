/*
 * Shows a game's forums in a two-column grid, with a search box and a line of topic and thread
 * counts. setupViews reads the game id and title from the arguments, wires the adapter and retry,
 * and asks the view model for the first page. observeViewModel fills the list and counts when
 * forumListState gets a successful status-1 response. Each edit to the search text clears the list
 * and asks again with that text. The adapter is lateinit and set in setupViews, so the observer
 * and the search listener depend on it having run first.
 */
package app.game.nav

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import app.binding.GameForumsBinding
import viewstate.navigate
import app.belsavo.session.NavConstants
import app.game.GameForumAdapter

import com.app.clivi.R
import com.app.clivi.data.models.request.game.GameForumListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameForumListData
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameForumListViewModel

import network.ApiResult

class GameForumListFragment : ViewFragment<GameForumsBinding>() {

    val viewModel: GameForumListViewModel by viewModels()

    private lateinit var gameForumListAdapter: GameForumAdapter;

    private var gameId: String = ""

    private var gameTitle: String = ""

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): GameForumsBinding {
        return GameForumsBinding.inflate(inflater, parent, false)
    }

    override fun setupViews() {
        // Missing arguments fall back to an empty id and title, which are still sent in requests
        // and in navigation.
        gameId = arguments?.getString("key_game_id", "") ?: ""
        gameTitle = arguments?.getString("key_game_type_title", "") ?: ""
        gameForumListAdapter = GameForumAdapter(object : GameForumAdapter.OnForumClickListener {
            override fun onItemClick(data: GameForumListData) {
                // Navigate to the forum details of the selected forum
                this@GameForumListFragment.navigate(
                    R.id.action_game_detail_to_forumDetailsFragment
                ) {
                    // The forum details screen gets the chosen forum's id plus this screen's game
                    // id and title.
                    putString("forum_id", data.id) // Pass the selected forum ID
                    putString("game_id", gameId)
                    putString("dynamicTitle", gameTitle)
                }
            }
        })
        binding.rvForums.setupRecyclerView {
            adapter = gameForumListAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // The retry action reloads without any search text, whatever is in the search box.
        binding.rvForums.setOnRetry(true) {
            viewModel.getGameForumList(GameForumListRequest(gameId = gameId), true)
        }

        // Load the first page
        viewModel.getGameForumList(
            GameForumListRequest(
                gameId = gameId,
            )
        )
    }

    override fun observeViewModel() {

        viewModel.forumListState.observe(this) {
            // Failures and responses with any status other than 1 leave the list, the stored media
            // path and the counts unchanged.
            it?.let { data ->
                if (data is ApiResult.Success) {
                    if ((data.data as? BaseResponse)?.status == 1) {
                        val listOfForumData = (data.data as? BaseResponse)?.data as? List<GameForumListData>
                        // The body's data is handed to the adapter as the item list. The
                        // statistics line below reads as topic count, topics label, a bar, then
                        // thread count and threads label, so 4 and 9 give "4 <topics> | 9
                        // <threads>".
                        gameForumListAdapter.setItems(listOfForumData!!)

                        // Keep the media path
                        (data.data as? BaseResponse)?.mediaPath?.let { mediaPath ->
                            NavConstants.lastMessage = mediaPath
                        }
                        // Update forum statistics


                        binding.tvForumStatistics.setText(
                            "${(data.data as? BaseResponse)?.topicCount} ${getString(R.string.lbl_topics)} | " +
                                    "${(data.data as? BaseResponse)?.threadCount} ${getString(R.string.lbl_threads)}"
                        )
                    }
                }
            }
        }

    }

    override fun setupListeners() {

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every change to the text, so each keystroke empties the list and
                // sends a new request with the whole current text.
                gameForumListAdapter.clear()
                viewModel.getGameForumList(
                    GameForumListRequest(
                        searchEntity = s.toString(),
                        gameId = gameId
                    )
                )
            }

        })
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    override fun onResume() {
        super.onResume()

        // Asks for a fresh layout pass of the whole screen each time the fragment resumes.
        binding.root.requestLayout()
    }
}
