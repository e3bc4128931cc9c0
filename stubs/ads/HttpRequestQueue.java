// Stand-in: the ads SDK's request queue (its bundled volley's RequestQueue, internal) that
// ads/RequestQueueHolder starts and adds to: one worker thread sends each request through the network
// and hands the result or the failure to the request.
package ads;

import java.util.concurrent.LinkedBlockingQueue;

public final class HttpRequestQueue {
    public final FileCache cache;
    public final HttpNetwork network;
    private final LinkedBlockingQueue<AdHttpRequest> pending = new LinkedBlockingQueue<>();

    public HttpRequestQueue(FileCache cache, HttpNetwork network) {
        this.cache = cache;
        this.network = network;
    }

    /**
     * Unlike volley's RequestQueue, with a cache thread, four network threads and main-thread
     * delivery, this starts one thread that delivers results.
     */
    public void start() {
        Thread worker = new Thread(() -> {
            while (true) {
                AdHttpRequest request;
                try {
                    request = pending.take();
                } catch (InterruptedException e) {
                    return;
                }
                try {
                    request.deliver(network.intercept(request));
                } catch (RuntimeException e) {
                    request.deliverError(e);
                }
            }
        }, "ad-requests");
        worker.setDaemon(true);
        worker.start();
    }

    public void add(AdHttpRequest request) {
        pending.add(request);
    }
}
