package app.forum;

import com.app.clivi.ui.game.forumdetails.ForumDetailsFragment;

/**
 * Implemented by the fragment component; hands the dependency graph to a ForumDetailsFragment.
 */
public interface ForumDetailsInjector {

	/**
	 * Fills the injected fields of the given fragment.
	 */
	void injectFragment(ForumDetailsFragment fragment);

}
