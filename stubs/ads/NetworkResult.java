// Stand-in: the ads SDK's network response (its bundled volley's NetworkResponse, internal): status
// code and body.
package ads;

public class NetworkResult {
    public final int statusCode;
    public final byte[] data;

    public NetworkResult(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
