// Stand-in: the ads SDK's click event (internal, no served package holds it) that ads/AdEventRelay hears.
package ads;

public interface ClickEvents {
    void onAdClicked();
}
