// Stand-in: the ads SDK's request settings (internal, no served package holds it) that
// ads/ResultCallable takes a snapshot of: a copy of the values held now.
package ads;

import android.os.Bundle;

public class RequestSettings {
    public final Bundle values = new Bundle();

    public Bundle snapshot() {
        return new Bundle(values);
    }
}
