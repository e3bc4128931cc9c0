// Stand-in: the ads SDK's response of a request to its Play service (internal, no served package holds
// it) that ads/MiscUtils waits for: its payload and code.
package ads;

public final class Response {
    public final Object payload;
    public final int version;
    public final int code;

    public Response(Object payload, int version, int code) {
        this.payload = payload;
        this.version = version;
        this.code = code;
    }
}
