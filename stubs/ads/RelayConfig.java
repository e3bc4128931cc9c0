// Stand-in: the ads SDK's relay settings (internal, no served package holds it) that ads/AdEventRelay
// reads: the action run when an ad closes.
package ads;

public final class RelayConfig {
    public ArgConsumer closeAction;
}
