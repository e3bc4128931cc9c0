// Stand-in: the ads SDK's script engine (internal, no served package holds it) that ads/RequestFactory
// builds: the context, version and base url it runs for, with its client factory and executor.
package ads;

import android.content.Context;

public final class ScriptEngine {
    public final Context context;
    public final VersionInfo versionInfo;
    public final String baseUrl;
    public androidx.fragment.app.w0_2 clientFactory;
    public sync.SyncStatusConverter executor;

    public ScriptEngine(Context context, VersionInfo versionInfo, String baseUrl) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.baseUrl = baseUrl;
    }
}
