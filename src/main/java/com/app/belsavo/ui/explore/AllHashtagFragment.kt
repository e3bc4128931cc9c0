/*
 * Shows a list of hashtags in one of two modes chosen by the fragment arguments: trending hashtags
 * across games, or the hashtags of a single game. setupViews reads the arguments, prepares the
 * list view, sets the toolbar title and starts the matching load. observeViewModels hands the
 * fragment to separate observer objects that react to each view model's state. Tapping a hashtag
 * opens its post list. The action button opens a one-item Report menu whose callback builds a
 * dialog from that hashtag.
 */
package com.app.clivi.ui.explore

import u7.HashtagAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.game.AllHashtagByGameRequest
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.ui.game.GameListViewModel
import com.app.clivi.ui.game.gamedetails.GameDetailViewModel
import com.app.clivi.ui.general.ReportRemoveViewModel
import com.app.clivi.ui.home.HomeActivity
import app.binding.EmptyStateBinding
import app.explore.AllHashtagStateObserver
import app.explore.HashtagBundleWriter
import app.explore.HashtagListStateObserver
import app.explore.HashtagObserver
import app.explore.HashtagViewStateObserver
import app.explore.HiltBaseFragment
import app.explore.LoadGameDataAction
import com.skydoves.powermenu.OnMenuItemClickListener
import app.explore.RecyclerSetupAction
import menu.DialogResult
import app.belsavo.viewstate.AppNavigator
import app.feed.emoji.MenuDialogs.showPowerMenu

class AllHashtagFragment : HiltBaseFragment<EmptyStateBinding>(),
	HashtagAdapter.HashtagActionListener {

	val gameListViewModel by viewModels<GameListViewModel>()
	val reportRemoveViewModel by viewModels<ReportRemoveViewModel>()
	val gameDetailViewModel by viewModels<GameDetailViewModel>()

	var gameId: String? = null
	var displayGameNameWithHashtag: Boolean = true

	/**
	 * Each observer receives the fragment itself, so the UI updates live in those observer
	 * classes.
	 */
	override fun observeViewModels() {
		gameDetailViewModel.apply {
			hashtagLiveData.observe(this@AllHashtagFragment, HashtagViewStateObserver<Any?>(this@AllHashtagFragment))
		}

		gameListViewModel.apply {
			hashtagData.observe(
				this@AllHashtagFragment,
				HashtagListStateObserver<Any?>(this@AllHashtagFragment)
			)
			allGameData.observe(this@AllHashtagFragment, AllHashtagStateObserver(this@AllHashtagFragment))
		}

		reportRemoveViewModel.apply {
			removeHashtagState.observe(this@AllHashtagFragment, HashtagObserver(this@AllHashtagFragment))
		}
	}

	override fun setupViews() {
		// The comparison with true makes missing arguments count as false, so the initial true
		// value only lasts until this line runs.
		displayGameNameWithHashtag = arguments?.getBoolean("display_game_name_with_hashtag", false) == true
		gameId = arguments?.getString("key_game_id")

		binding.rootHashtagList.setupRecyclerView(RecyclerSetupAction(this))
		// The list view is the same layout view that inflateBinding returns as the root.
		binding.rootHashtagList.setupLoadAction(false, LoadGameDataAction(this))

		if (displayGameNameWithHashtag){
			val title = resources.getString(R.string.lbl_trending_hashtags)
			// The host must be a HomeActivity, otherwise this cast throws.
			val activity = this.activity as HomeActivity
			activity.setToolbarTitle(title)
			gameListViewModel.loadHashtags()
		}else {
			val title = resources.getString(R.string.lbl_hashtags)
			val activity = this.activity as HomeActivity
			activity.setToolbarTitle(title)

			// If no game id was passed, nothing is loaded in this mode.
			gameId?.let { gameDetailViewModel.loadHashtags(AllHashtagByGameRequest(it)) }
		}
	}

	companion object {
		const val DEFAULT_INT = 0
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EmptyStateBinding {
		val view = inflater.inflate(R.layout.fragment_all_hashtag_list, container, false)
			?: throw NullPointerException("rootView")
		// The layout's root must be an ApiViewStateConstraintLayout, and it is passed twice, as
		// the binding root and as the hashtag list.
		val root = view as ApiViewStateConstraintLayout
		return EmptyStateBinding(root, root)
	}

	fun onAfterViewInit() {}

	override fun onHashtagClick(data: HashtagData?, view: View) {
		gotoHashtagPostListFragment(data, view)
	}

	private fun gotoHashtagPostListFragment(data: HashtagData?, view: View) {
		AppNavigator.navigate(
			fragment = this@AllHashtagFragment,
			action = R.id.all_hashtag_list_to_hashtagPostListFragment,
			bundle = HashtagBundleWriter(hashtag = data!!)
		)
	}

	override fun onHashtagActionClick(data: HashtagData?, view: View) {
		val menuList = mutableListOf<DialogResult>()
		// Only one entry is added, so the Report item is always at menu position 0.
		menuList.add(DialogResult("Report", "Report", R.drawable.ic_report))

		// The font resource must resolve, because the non-null assertion throws if it does not.
		val typeFace = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)!!

		showPowerMenu(
			requireContext(), view, menuList,
			MultiCallback(data),
			typeFace
		)
	}

	inner class MultiCallback(private var data: HashtagData?) : OnMenuItemClickListener<DialogResult> {
		override fun onItemClick(position: Int, item: DialogResult?) {
			// Only position 0 is handled, and any other position is ignored.
			when (position) {
				0 -> {
					// If the hashtag is null, the menu click does nothing.
					data?.buildDialog(
						this@AllHashtagFragment,
						item?.getTitle() ?: ""
					)
				}
			}
		}

		fun onPowerMenuDismissed() {
		}
	}
}
