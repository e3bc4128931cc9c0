// Stand-in: a handle of the ads SDK's pool (internal, no served package holds it) that ads/ItemPool
// keeps as its current one; no member of it is called.
package ads;

public class PoolHandle {
}
