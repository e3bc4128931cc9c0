// Stand-in: the ads SDK's loader of a request's context (internal, no served package holds it) that
// ads/ModuleProvider builds: its context, version, response handler and executor.
package ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextLoader {
    public final Context context;
    public final VersionInfo versionInfo;
    public final ResponseHandler handler;
    public final Executor executor;

    public ContextLoader(Context context, VersionInfo versionInfo, ResponseHandler handler, Executor executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.handler = handler;
        this.executor = executor;
    }
}
