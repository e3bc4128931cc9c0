/*
 * Shows teams in a 3D carousel with a header for the selected team, plus horizontal lists of open
 * and closed teams, and turns taps into navigation, follow or unfollow requests and external
 * social links. Data arrives through LiveData from three view models scoped to this fragment. The
 * carousel list loads details for its first team, and each carousel selection loads details for
 * the selected team. The details response is stored in teamDetails, which the follow and GG coins
 * buttons read, and a successful follow response calls loadTeams again. The two lateinit
 * MyTeamAdapter fields are touched by observers, so setupRecyclerViews must assign them before
 * those lists are emitted.
 */
package app.team

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import images.ImageLoader
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.handleViewState
import app.live.DebouncedClickListener
import app.ui.myteams.MyTeamAdapter
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.team.MyTeamData
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.databinding.FragmentETeamsBinding
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.teams.eteams.ETeamsViewModel
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager

class ETeamsFragment : BaseFragment(), MyTeamAdapter.OnTeamClickListener {

    // Binding created once and reused for every createBinding call
    private var cachedBinding: FragmentETeamsBinding? = null

    /**
     * Casts the base class's viewBinding to this screen's binding type; the !! throws if it is
     * read before viewBinding is set.
     */
    override val binding: FragmentETeamsBinding
        get() = viewBinding!! as FragmentETeamsBinding

    /**
     * Both adapters are assigned in setupRecyclerViews; reading them earlier, as the list
     * observers do, throws UninitializedPropertyAccessException.
     */
    lateinit var myOpenTeamListAdapter: MyTeamAdapter
    lateinit var myCloseTeamListAdapter: MyTeamAdapter

    var teamDetails: MyTeamDetailsData? = null

    /**
     * viewModels ties these instances to this fragment, so they are kept across configuration
     * changes and cleared when the fragment is finally destroyed.
     */
    val eTeamsViewModel by viewModels<ETeamsViewModel>()
    val teamDetailsViewModel by viewModels<MyTeamDetailsViewModel>()
    private val generalViewModel by viewModels<GeneralViewModel>()

    override fun inject(component: app.di.AppFragmentComponent) = component.injectETeamsFragment(this)

    /**
     * Only the first call inflates. Every later call returns that same binding, so the inflater
     * and parent matter only on the first call, and views and listeners already set on the binding
     * stay in place.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        var eTeamsBinding = cachedBinding
        if (eTeamsBinding == null) {
            eTeamsBinding = FragmentETeamsBinding.inflate(inflater, parent, false)
            cachedBinding = eTeamsBinding
        }
        return eTeamsBinding
    }

    override fun setClickListeners() {
        with(binding) {
            btnETeamAddGGCoins.setOnClickListener(clickListener)
            btnETeamFollow.setOnClickListener(clickListener)
            ivETeamFacebook.setOnClickListener(clickListener)
            ivETeamInstagram.setOnClickListener(clickListener)
            ivETeamLinkedin.setOnClickListener(clickListener)
            ivETeamNext.setOnClickListener(clickListener)
            ivETeamPrevious.setOnClickListener(clickListener)
            ivETeamTiktok.setOnClickListener(clickListener)
            ivETeamTwitter.setOnClickListener(clickListener)
            ivETeamYoutube.setOnClickListener(clickListener)
            ivQuarterBottomLeft.setOnClickListener(clickListener)
            ivQuarterBottomRight.setOnClickListener(clickListener)
            ivQuarterTopLeft.setOnClickListener(clickListener)
            ivQuarterTopRight.setOnClickListener(clickListener)
            tvViewAllOtherOpenTeams.setOnClickListener(clickListener)
            tvViewAllOtherClosedTeams.setOnClickListener(clickListener)
        }
    }

    override fun observeViewModels() {
        eTeamsViewModel.openTeamsLiveData.observe(this, Observer {
            it?.handleViewState(
                root = binding.rootETeams,
                ignoreIds = listOf(R.id.tvNoRecordFound, R.id.clETeamTopSection),
                function = {
                    res {
                        data?.takeIf { it.isNotEmpty() }?.run {
                            // Replaces the empty adapter installed during setup with one holding
                            // the received teams.
                            binding.crvETeams.adapter = ETeamListAdapter(this)
                            // Only the first team's details load here, so after a refresh the
                            // header and follow button show item 0 even if the carousel was on
                            // another team. An empty list loads none.
                            teamDetailsViewModel.getTeamDetails(this[0].teamId.orEmpty())
                        }
                    }
                }
            )
        })

        eTeamsViewModel.teamsLiveData.observe(this, Observer {
            if (it != null) {
                // Items are cleared on every non-null emission before handleListApiView receives
                // it. A null emission leaves the current list untouched, and the open-teams
                // observer below follows the same rule.
                myCloseTeamListAdapter.items.clear()
                it.handleListApiView(
                    binding.rvClosedTeams,
                    listOf(R.id.tvNoRecordFound, R.id.clETeamTopSection)
                )
            }
        })

        eTeamsViewModel.myTeamsLiveData.observe(this, Observer {
            if (it != null) {
                myOpenTeamListAdapter.items.clear()
                it.handleListApiView(
                    binding.rvOpenTeams,
                    listOf(R.id.tvNoRecordFound, R.id.clETeamTopSection)
                )
            }
        })

        generalViewModel.followState.observe(this, Observer {
            it?.run {
                handleViewState(
                    root = binding.rootETeams,
                    ignoreIds = listOf(R.id.tvNoRecordFound, R.id.clETeamTopSection),
                    function = {
                        res {
                            // A successful follow or unfollow triggers loadTeams. The button text
                            // itself is set only in the teamDetailsState observer.
                            eTeamsViewModel.loadTeams()
                        }
                    }
                )
            }
        })

        teamDetailsViewModel.teamDetailsState.observe(this, Observer {
            it?.run {
                handleViewState(
                    root = binding.rootETeams,
                    ignoreIds = listOf(R.id.tvNoRecordFound, R.id.clETeamTopSection),
                    function = {
                        res {
                            // teamDetails is what the follow and GG coins buttons read. Until this
                            // response arrives it is null, and a follow click then treats the team
                            // as not followed.
                            teamDetails = data
                            // Only an explicit true shows the followed label; false or null
                            // details show the follow label.
                            if (data?.isFollowTeam == true) {
                                binding.btnETeamFollow.setText(R.string.label_followed)
                            } else {
                                binding.btnETeamFollow.setText(R.string.label_follow)
                            }
                        }
                    }
                )
            }
        })
    }

    override fun setupRecyclerViews() {

        //-- Setting The Adapter For Carousel RecyclerView --//
        with(binding.crvETeams) {
            adapter = ETeamListAdapter(null)
        }

        //-- Configuring The Carousel RecyclerView --//
        with(binding.crvETeams) {
            set3DItem(true)
            setAlpha(true)
            setIntervalRatio(0.7f)
            // With user scrolling turned off, the next and previous buttons move the carousel
            // through smoothScrollToPosition.
            setIsScrollingEnabled(false)
            setItemSelectListener(object : CarouselLayoutManager.OnSelected {
                override fun onItemSelected(position: Int) {
                    // Show the selected team's logo and load its details
                    val logo = binding.ivETeamLogo
                    ImageLoader.loadImage(
                        NavConstants.imageBaseUrl,
                        (binding.crvETeams.adapter as ETeamListAdapter).items[position]?.teamImage,
                        logo
                    )

                    // The selected item and its teamId must both be non-null here, because !!
                    // throws a NullPointerException otherwise.
                    teamDetailsViewModel.getTeamDetails((binding.crvETeams.adapter as ETeamListAdapter).items[position]?.teamId!!)
                }
            })
        }

        //-- Setting The Layout Manager For Partner RecyclerView --//
        binding.rvETeamPartners.run {
            // Partner items are laid out three per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
        }

        //-- Setting The Adapter For RecyclerView --//
        myOpenTeamListAdapter = MyTeamAdapter(this)
        // Horizontal and not reversed, so the first item sits at the start edge.
        with(binding.rvOpenTeams) {
            setupRecyclerView {
                adapter = myOpenTeamListAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
        }

        //-- Setting The Adapter For RecyclerView --//
        myCloseTeamListAdapter = MyTeamAdapter(this)
        with(binding.rvClosedTeams) {
            setupRecyclerView {
                adapter = myCloseTeamListAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // Handles clicks from all the views registered in setClickListeners, dispatching on
            // the view id.
            when (view.id) {

                // The quarters are numbered clockwise from the top right: top right is 1, bottom
                // right 2, bottom left 3 and top left 4. That number is passed on to
                // TeamDetailsBundleWriter.
                R.id.ivQuarterTopLeft -> {
                    openTeamDetails(4)
                }
                R.id.ivQuarterTopRight -> {
                    openTeamDetails(1)
                }
                R.id.ivQuarterBottomRight -> {
                    openTeamDetails(2)
                }
                R.id.ivQuarterBottomLeft -> {
                    openTeamDetails(3)
                }

                // Both view-all links open the same destination. Only the isOpenTeams argument
                // differs: true here and false for closed teams.
                R.id.tvViewAllOtherOpenTeams -> {
                    AppNavigator.navigate(
                        this@ETeamsFragment,
                        R.id.action_teams_to_otherTeamsFragment,
                        { putBoolean("isOpenTeams", true) }
                    )
                }
                R.id.tvViewAllOtherClosedTeams -> {
                    AppNavigator.navigate(
                        this@ETeamsFragment,
                        R.id.action_teams_to_otherTeamsFragment,
                        { putBoolean("isOpenTeams", false) }
                    )
                }

                // key_team_id is null when the team details have not arrived yet.
                R.id.btnETeamAddGGCoins -> {
                    AppNavigator.navigate(
                        this@ETeamsFragment,
                        R.id.action_teams_to_addGGCoinsFragment,
                        { putString("key_team_id", teamDetails?._id) }
                    )

                }
                // isFollow sends the opposite of the shown state. If isFollowTeam is true, false
                // is sent (unfollow); if it is false or teamDetails is null, true is sent
                // (follow).
                R.id.btnETeamFollow -> {
                    generalViewModel.followUnFollowTeam(
                        FollowUnFollowRequest(
                            teamId = teamDetails?._id,
                            isFollow = teamDetails?.isFollowTeam != true
                        )
                    )
                }

                // Example with 4 items: at selectedPosition 1 the carousel scrolls to 2, while 3
                // is the last index, so nothing happens. The !! throws if the carousel has no
                // adapter.
                R.id.ivETeamNext -> {
                    if (
                        binding.crvETeams.adapter?.itemCount!! > 1 && (
                                binding.crvETeams.selectedPosition != binding.crvETeams.adapter?.itemCount!! - 1
                                )
                    ) {
                        binding.crvETeams.smoothScrollToPosition(binding.crvETeams.selectedPosition + 1)
                    }
                }
                // At position 0 there is nothing before it, so no scroll happens. A carousel with
                // one item never moves with either button.
                R.id.ivETeamPrevious -> {
                    if (
                        binding.crvETeams.adapter?.itemCount!! > 1 && (
                                binding.crvETeams.selectedPosition != 0
                                )
                    ) {
                        binding.crvETeams.smoothScrollToPosition(binding.crvETeams.selectedPosition - 1)
                    }
                }

                // Each social icon carries its target address in its view tag, which openLink
                // reads.
                R.id.ivETeamFacebook,
                R.id.ivETeamYoutube,
                R.id.ivETeamInstagram,
                R.id.ivETeamTwitter,
                R.id.ivETeamTiktok,
                R.id.ivETeamLinkedin -> {
                    openLink(view)
                }
            }
        }

        private fun openLink(view: View) {
            val url = view.tag.toString()
            var uri = Uri.parse(view.tag.toString())
            // if http or https is not available then appending it with url
            if (!url.startsWith("http://") && !url.startsWith("https://")) uri =
                Uri.parse("http://$url")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // CATEGORY_BROWSABLE limits matching to activities that accept links from a browsable
            // context, such as a web browser.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(uri.toString())
            // Launched from the host activity; if no installed activity handles the intent,
            // startActivity throws ActivityNotFoundException.
            this@ETeamsFragment.requireActivity().startActivity(intent)
        }
    }

    /**
     * Passes this fragment and the quarter number to TeamDetailsBundleWriter, which supplies the
     * arguments for the team details destination.
     */
    private fun openTeamDetails(index: Int) {
        //--- Navigating to the Team Details Screen ---//
        AppNavigator.navigate(
            this@ETeamsFragment,
            R.id.action_teams_to_eTeamDetailsFragment,
            TeamDetailsBundleWriter(this@ETeamsFragment, index)
        )
    }

    /**
     * Repeats the carousel setup from setupRecyclerViews, including an empty
     * ETeamListAdapter(null), then starts the three loads. Their results come back through the
     * observers registered in observeViewModels.
     */
    override fun initViews() {
        //-- Setting The Adapter For Carousel RecyclerView --//
        with(binding.crvETeams) {
            adapter = ETeamListAdapter(null)
        }

        //-- Configuring The Carousel RecyclerView --//
        with(binding.crvETeams) {
            set3DItem(true)
            setAlpha(true)
            setIntervalRatio(0.7f)
            setIsScrollingEnabled(false)
            setItemSelectListener(object : CarouselLayoutManager.OnSelected {
                override fun onItemSelected(position: Int) {
                    // Show the selected team's logo and load its details
                    val logo = binding.ivETeamLogo
                    ImageLoader.loadImage(
                        NavConstants.imageBaseUrl,
                        (binding.crvETeams.adapter as ETeamListAdapter).items[position]?.teamImage,
                        logo
                    )

                    teamDetailsViewModel.getTeamDetails((binding.crvETeams.adapter as ETeamListAdapter).items[position]?.teamId!!)
                }

            })
        }

        //-- Reloading The Carousel, Closed And Open Team Lists --//
        eTeamsViewModel.getClubs()
        // The results of getClubs and getNonPartnerClubs are not read in this class.
        eTeamsViewModel.getNonPartnerClubs()

        eTeamsViewModel.loadTeams()
    }

    /**
     * Unlike the quarter images, a team list item passes its own teamId directly under key_team_id
     * to the same details destination.
     */
    override fun onTeamClick(data: MyTeamData) {
        AppNavigator.navigate(
            fragment = this,
            action = R.id.action_teams_to_eTeamDetailsFragment,
            bundle = { putString("key_team_id", data?.teamId) }
        )
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
