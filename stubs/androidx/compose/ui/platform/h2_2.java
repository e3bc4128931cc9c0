// Stand-in: the ads SDK's error listener of a request (internal, under a shrunk name no served package
// holds) that ads/RequestQueueHolder gives each request: a failure completes the request's future.
package androidx.compose.ui.platform;

import ads.ResponseFuture;

public final class h2_2 {
    public final String url;
    public final ResponseFuture<?> future;

    public h2_2(String url, ResponseFuture<?> future) {
        this.url = url;
        this.future = future;
    }

    public void onErrorResponse(Exception error) {
        future.setException(error);
    }
}
