package app.ui.inject;

import com.app.clivi.ui.profile.FolderDetailsListFragment;

// Implemented by the Hilt component to inject FolderDetailsListFragment.
public interface FolderDetailsListInjector{
                            /**
                             * Called once per fragment instance from onAttach, guarded by the
                             * injected flag in FolderDetailsListHiltFragment.
                             */
                            public void injectFolderDetailsListFragment(FolderDetailsListFragment fragment);
}
