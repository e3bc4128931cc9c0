/*
 * Groups an Android Context, version information and request information into one object whose
 * public fields can be read or replaced directly.
 */
package ads;

import android.content.Context;

public final class RequestContext2 {
    public Context context;
    public VersionInfo config;
    public RequestInfo requestInfo;

    public RequestContext2(Context context2, VersionInfo versionInfo, RequestInfo requestInfo, BuilderToken token) {
        this.context = context2;
        this.config = versionInfo;
        this.requestInfo = requestInfo;
    }
}
