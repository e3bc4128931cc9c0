// Stand-in: a Dagger module of the ads SDK (internal, no served package holds it) holding the extra
// listeners that ads/ValueProvider hands out.
package ads;

import java.util.HashSet;

public class Lifecycle {
    public HashSet extraListeners;
}
