// Stand-in: a named request to the ads SDK's script engine (internal, no served package holds it) that
// ads/RequestFactory creates: the engine, the function name, and how input and output are converted.
package ads;

public final class ScriptRequest<I, O> {
    public final ScriptEngine engine;
    public final String name;
    public final RequestSerializer<I> serializer;
    public final ResponseDeserializer<O> deserializer;

    public ScriptRequest(ScriptEngine engine, String name, RequestSerializer<I> serializer, ResponseDeserializer<O> deserializer) {
        this.engine = engine;
        this.name = name;
        this.serializer = serializer;
        this.deserializer = deserializer;
    }
}
