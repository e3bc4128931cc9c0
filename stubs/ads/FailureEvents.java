// Stand-in: the ads SDK's failure events (internal, no served package holds it) that ads/AdEventRelay hears.
package ads;

public interface FailureEvents {
    void onAdFailedToLoadCode(int errorCode);

    void onAdFailed(int errorCode);
}
