// Stand-in: Facebook login's LoginClient.Request under its shrunk name (LoginClient is package-private
// in the served facebook-login 8.2.0, so its Request cannot be named outside it), as app/feed/CallbackRunnable
// hands it to the login method handler. Facebook sign-in is not rebuilt; called members only.
package ec.r;

public class d_2 {
}
