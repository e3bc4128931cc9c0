package app.ui.inject;

import com.app.clivi.ui.profile.AddGamesFragment;

// Implemented by the Hilt component to inject AddGamesFragment.
public interface AddGamesInjector{
                            /**
                             * Called once per fragment instance from onAttach, guarded by the
                             * injected flag in AddGamesHiltFragment.
                             */
                            public void injectAddGamesFragment(AddGamesFragment fragment);
}
