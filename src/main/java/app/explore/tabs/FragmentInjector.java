package app.explore.tabs;

// Injects the dependencies of a GameTabFragment.
public interface FragmentInjector {
	/**
	 * Called once per fragment from onAttach.
	 */
	void injectFragment(GameTabFragment fragment);
}
