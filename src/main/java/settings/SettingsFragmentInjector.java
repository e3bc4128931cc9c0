/*
 * BaseSettingsFragment casts its generated component to this on first attach to inject.
 */
package settings;

import com.app.clivi.ui.profile.settings.SettingsFragment;

/**
 * Lets the generated component inject the settings fragment.
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
