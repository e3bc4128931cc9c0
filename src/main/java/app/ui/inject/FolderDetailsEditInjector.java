package app.ui.inject;

import com.app.clivi.ui.profile.FolderDetailsEditFragment;

// Implemented by the Hilt component to inject FolderDetailsEditFragment.
public interface FolderDetailsEditInjector{
                            /**
                             * Called once per fragment instance from onAttach, guarded by the
                             * injected flag in FolderDetailsEditHiltFragment.
                             */
                            public void injectFolderDetailsEditFragment(FolderDetailsEditFragment fragment);
}
