// Stand-in: the ads SDK's options base of its ad-shield client (internal, no served package holds it)
// that ads/AdShieldOptions extends: the three values it compares.
package ads;

public abstract class AdShieldOptionsBase {
    public abstract String getClientVersion();

    public abstract boolean shouldGetAdvertisingId();

    public abstract boolean isGooglePlayServicesAvailable();
}
