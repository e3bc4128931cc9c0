// Stand-in: the ads SDK's ad request info (internal, shrunk to this name in the first commit; no served
// package holds it) that ads/ModuleProvider builds: request id, version, format, its json, whether native.
package ads;

import org.json.JSONObject;

public final class ChatRequest {
    public final String requestId;
    public final VersionInfo versionInfo;
    public final String format;
    public final JSONObject json;
    public final boolean isNative;

    public ChatRequest(String requestId, VersionInfo versionInfo, String format, JSONObject json, boolean isNative) {
        this.requestId = requestId;
        this.versionInfo = versionInfo;
        this.format = format;
        this.json = json;
        this.isNative = isNative;
    }
}
