// Stand-in: a Dagger module of the ads SDK (internal, no served package holds it) that holds the
// context ads/NonNullSupplier hands out.
package ads;

import android.content.Context;

public class ContextModule {
    public Context context;
}
