// Stand-in: a value type of the ads SDK (internal, no served package holds it) that ads/AdPair holds;
// no member of it is called.
package ads;

public class AdValue {
}
