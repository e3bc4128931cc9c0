package app.verifyemail;

import com.app.clivi.ui.auth.verifyemail.VerifyEmailFragment;

/**
 * <p>Injector interface for {@link VerifyEmailFragment}
 */
public interface VerifyEmailInjector
{

    /**
     * Fills the injected members of the fragment; it is called once per fragment instance.
     */
    void inject(VerifyEmailFragment fragment);

}
