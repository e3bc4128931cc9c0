// Stand-in: an item of the ads SDK's pool (internal, no served package holds it) that ads/ItemPool keeps
// in its slots; no member of it is called.
package ads;

public class PoolItem {
}
