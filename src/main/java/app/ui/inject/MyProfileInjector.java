package app.ui.inject;

import com.app.clivi.ui.profile.MyProfileFragment;

// Implemented by the Hilt component to inject MyProfileFragment.
public interface MyProfileInjector {

                            /**
                             * Called once per fragment instance from onAttach, guarded by the
                             * injected flag in MyProfileHiltFragment.
                             */
                            public void injectMyProfileFragment(MyProfileFragment fragment);
}
