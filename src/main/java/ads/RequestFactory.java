/*
 * Builds one ScriptEngine per factory, wired to the shared default client factory and executor,
 * and creates ScriptRequest objects that run against that engine with caller-supplied serializers.
 */
package ads;

import android.content.Context;

public final class RequestFactory {
    /**
     * Static, so every factory's engine is given these same two instances.
     */
    public static final androidx.fragment.app.w0_2 DEFAULT_FACTORY = new androidx.fragment.app.w0_2();
    public static final sync.SyncStatusConverter DEFAULT_EXECUTOR = new sync.SyncStatusConverter();

    public final ScriptEngine engine;

    public RequestFactory(Context context, VersionInfo applicationInfo, String baseUrl) {
        ScriptEngine scriptEngine = new ScriptEngine(context, applicationInfo, baseUrl);
        scriptEngine.clientFactory = DEFAULT_FACTORY;
        scriptEngine.executor = DEFAULT_EXECUTOR;
        this.engine = scriptEngine;
    }

    /**
     * Each call returns a new request, and every request from this factory shares the one engine.
     */
    public final <I, O> ScriptRequest createRequest(String name, RequestSerializer<I> serializer, ResponseDeserializer<O> deserializer) {
        return new ScriptRequest(this.engine, name, serializer, deserializer);
    }
}
