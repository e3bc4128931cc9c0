package app.explore.tabs;

// Injects the dependencies of a SearchInstantsFragment.
public interface BindingFragmentInjector {
	/**
	 * Called once per fragment from onAttach.
	 */
	void injectBindingFragment(SearchInstantsFragment fragment);
}
