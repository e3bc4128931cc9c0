// Stand-in: a Dagger module of the ads SDK (internal, no served package holds it) that holds the
// view ads/NonNullSupplier hands out.
package ads;

import android.view.View;

public class ViewModule {
    public View view;
}
