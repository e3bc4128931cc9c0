/*
 * Builds one of two objects on each get(), chosen by kind: kind 0 a ChatRequest, any other kind a
 * ContextLoader. The four provider fields are read by position, so their names describe only the
 * default branch; in kind 0 they supply client config, version info, the JSON body and the format
 * string.
 */
package ads;

import android.content.Context;

import java.util.concurrent.Executor;

import org.json.JSONObject;

import services.Logger2;

public final class ModuleProvider implements Factory {
    public final int kind;
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider clientProvider;
    public final Provider executorProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ClientConfig clientConfig = (ClientConfig) this.contextProvider.get();
                VersionInfo versionInfo = (VersionInfo) this.configProvider.get();
                JSONObject object = (JSONObject) this.clientProvider.get();
                String format = (String) this.executorProvider.get();
                // equals is called on the literal, so a null format yields false rather than
                // throwing; only the exact string "native" marks the request native.
                boolean isNative = "native".equals(format);
                DeviceUtils deviceUtils = Logger2.instance.deviceUtils;
                String requestId = DeviceUtils.requestId();
                return new ChatRequest(requestId, versionInfo, format, object, isNative);
            }
            default:
                return new ContextLoader((Context) this.contextProvider.get(),
                        (VersionInfo) this.configProvider.get(),
                        (ResponseHandler) this.clientProvider.get(),
                        (Executor) this.executorProvider.get());
        }
    }

    public ModuleProvider(Provider a, VersionInfoProvider configuration, Provider request, Provider exe, int k) {
        this.kind = k;
        this.contextProvider = a;
        this.configProvider = configuration;
        this.clientProvider = request;
        this.executorProvider = exe;
    }

    /**
     * create fixes kind 0, so its result builds ChatRequest instances.
     */
    public static ModuleProvider create(Provider r, VersionInfoProvider a, Provider json, Factory format) {
        return new ModuleProvider(r, a, json, format, 0);
    }
}
