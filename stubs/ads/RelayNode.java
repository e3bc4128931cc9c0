// Stand-in: the ads SDK's chained event relay (internal, no served package holds it) that ads/AdEventRelay is.
package ads;

public interface RelayNode {
    void setParent(RelayNode parent);
}
