package app.createinstant;

import com.app.clivi.ui.home.createinstant.CreateInstantFragment;

/**
 * <p>Injector interface for {@link CreateInstantFragment}
 */
public interface CreateInstantInjector {

    /**
     * Fills the injected members of the fragment; it is called once per fragment instance.
     */
    void inject(CreateInstantFragment fragment);

}
