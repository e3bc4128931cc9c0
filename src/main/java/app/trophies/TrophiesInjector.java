package app.trophies;

import com.app.clivi.ui.teams.eteamdetails.trophies.TrophiesFragment;

/**
 * <p>Injector interface for {@link TrophiesFragment}
 */
public interface TrophiesInjector
{

    /**
     * Fills the injected members of the fragment; it is called once per fragment instance.
     */
    void inject(TrophiesFragment fragment);

}
