package app.explore.tabs;

// Injects the dependencies of a SearchPostsFragment.
public interface ViewModelFragmentInjector {
	/**
	 * Called once per fragment from onAttach.
	 */
	void injectViewModelFragment(SearchPostsFragment fragment);
}
