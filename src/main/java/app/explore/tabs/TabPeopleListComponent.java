package app.explore.tabs;

import com.app.clivi.ui.explore.searchexploretabs.TabPeopleListFragment;

/**
 * Injects the dependencies of a {@link TabPeopleListFragment}.
 */
public interface TabPeopleListComponent {
	/**
	 * Called once per fragment from onAttach.
	 */
	void injectTabPeopleList(TabPeopleListFragment fragment);
}
