/*
 * Shows the user's teams in a two-column grid and opens team creation or team details on tap.
 * setupViews builds the list, wires both refresh paths to the view model's loadMyTeams and starts
 * the first load. observeViewModel renders each state of myTeamsLiveData into that same list view,
 * without pagination. Item taps come back from the adapter through the click interface this
 * fragment implements.
 */
package app.ui.myteams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.media.BaseFragment
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.request.team.MyTeamData
import com.app.clivi.ui.teams.myteams.MyTeamListViewModel
import databinding.FragmentMyTeamsBinding
import app.live.DebouncedClickListener
import app.belsavo.viewstate.AppNavigator
import app.di.AppFragmentComponent
import tournament.HiltScreenFragment

class MyTeamsFragment : HiltScreenFragment<FragmentMyTeamsBinding>(),
    MyTeamAdapter.OnTeamClickListener {

    val viewModel by viewModels<MyTeamListViewModel>()

    override fun inject(component: AppFragmentComponent) = component.injectMyTeamsFragment(this)

    /**
     * Debounced, so repeated quick taps do not navigate more than once; only the create-team
     * button's id leads anywhere, and any other id is ignored.
     */
    private val createTeamClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnCreateTeam -> {
                    AppNavigator.navigate(
                        this@MyTeamsFragment,
                        R.id.action_teams_to_createTeamFragment
                    )
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyTeamsBinding {
        // The parent is passed only for layout params; attachToParent stays false because the
        // fragment host adds the view itself.
        return FragmentMyTeamsBinding.inflate(inflater, container, false)
    }

    override fun setupListeners() {
        // Add click listeners here
        binding.btnCreateTeam.setOnClickListener(createTeamClickListener)


    }

    override fun setupViews() {
        binding.rvMyTeams.setupRecyclerView {
            // Set adapter
            adapter = MyTeamAdapter(this@MyTeamsFragment)

            // Set layout manager
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            // Span count 2 puts two teams on each row.
            layoutManager = gridLayoutManager
        }
        binding.rvMyTeams.setupRefresh(showShimmer = true) {
            viewModel.loadMyTeams()
        }
        // Swipe refresh loads with isSearch set instead of a plain load, so the pull gesture's own
        // indicator is shown rather than the full loader.
        binding.rvMyTeams.setOnSwipeRefreshLayout{
            viewModel.loadMyTeams(isSearch = true)
        }

        // First load when the views are built; without it the grid stays empty until the user
        // refreshes.
        viewModel.loadMyTeams()

    }

    override fun observeViewModel() {
        // The list state is rendered by the extension; the loaded teams need no extra handling
        viewModel.myTeamsLiveData.handleListApiView(
            this,binding.rvMyTeams,showPagination = false
        ){ }
    }


    override fun onTeamClick(data : MyTeamData) {
        AppNavigator.navigate(
            this@MyTeamsFragment,R.id.action_teams_to_teamDetailsFragment
            ) {
            // The details screen gets the tapped team's id under key_team_id, and a null teamId
            // throws here.
            putString("key_team_id", data.teamId!!)
        }

    }

}
