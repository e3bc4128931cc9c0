/*
 * Creates threads named "AdWorker(NG) #1", "#2" and so on; the atomic counter keeps the numbers
 * unique when threads are made concurrently.
 */
package ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AdWorker(NG) #" + this.threadCount.getAndIncrement());
    }
}
