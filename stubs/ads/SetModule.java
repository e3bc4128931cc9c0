// Stand-in: a Dagger module of the ads SDK (internal, no served package holds it) that holds the
// set ads/NonNullSupplier hands out.
package ads;

import java.util.HashSet;

public class SetModule {
    public HashSet values;
}
