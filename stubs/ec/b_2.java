// Stand-in: Facebook login's web login method handler under its shrunk name (package-private in the
// served facebook-login 8.2.0), as app/feed/CallbackRunnable runs it on the SDK's executor: j processes the
// values the login page answered with, o completes the login with them or with the error. Facebook
// sign-in is not rebuilt: no service exchanges an authorization code here, so values holding one fail.
// Called members only.
package ec;

import android.os.Bundle;

import com.facebook.FacebookException;

import ec.r.d_2;

public class b_2 {
    /** The values the login completed with, or null when it failed. */
    public Bundle values;
    public FacebookException error;

    public void j(Bundle values, d_2 request) {
        if (values.containsKey("code")) {
            throw new FacebookException("No service exchanges the authorization code");
        }
    }

    public void o(d_2 request, Bundle values, FacebookException error) {
        this.values = values;
        this.error = error;
    }
}
