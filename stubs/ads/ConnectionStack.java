// Stand-in: the ads SDK's http stack (its bundled volley's HurlStack, internal) that
// ads/RequestQueueHolder builds its network on: performs a request over HttpURLConnection.
package ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class ConnectionStack implements RequestStack {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    @Override
    public NetworkResult perform(NetworkRequest<?> request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                // An out-of-range method code becomes GET here; volley's HurlStack throws
                // IllegalStateException for unknown codes and, for -1, picks POST or GET by
                // whether a body exists.
                connection.setRequestMethod(request.method >= 0 && request.method < METHODS.length ? METHODS[request.method] : "GET");
                if (request instanceof AdHttpRequest) {
                    AdHttpRequest adRequest = (AdHttpRequest) request;
                    for (Map.Entry<String, String> header : adRequest.headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    if (adRequest.body != null) {
                        connection.setDoOutput(true);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(adRequest.body);
                        }
                    }
                }
                int status = connection.getResponseCode();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = stream.read(buffer)) != -1; ) {
                            data.write(buffer, 0, n);
                        }
                    }
                }
                // Response headers are dropped here, unlike HurlStack's response.
                return new NetworkResult(status, data.toByteArray());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
