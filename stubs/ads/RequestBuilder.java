// Stand-in: a part of the ads SDK's ad loading (internal, no served package holds it) that
// ads/ServiceFactory hands to the load pipeline, and whose request values ads/ResultCallable reads
// into a request callback.
package ads;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.concurrent.Future;

public class RequestBuilder {
    public AdRequestParams requestParams;
    public String adFormat;
    public String adSize;
    public String adUnit;
    public ApplicationInfo appInfo;
    public Provider<? extends Future<?>> deviceInfoProvider;
    public RequestSettings settings;
    public Bundle extras;
}
