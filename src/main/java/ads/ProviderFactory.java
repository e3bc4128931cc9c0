/*
 * A factory that, on each get(), reads three providers and passes their values to one of four
 * constructors chosen by kind: click reporter, signal task, device info task or URL pinger. The
 * providers are read in order, first, second and third, and a new object is built on every call.
 */
package ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory implements InstanceFactory {
    public final int kind;
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;

    /**
     * The kind comes last in the parameter list, but it is the first field set.
     */
    public ProviderFactory(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    /**
     * Always uses kind 3, which falls to the default branch and builds a UrlPinger.
     */
    public static ProviderFactory create(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3) {
        return new ProviderFactory(provider, provider2, provider3, 3);
    }

    @Override
    public final Object get() {
        // Kinds 0 to 2 have their own cases; any other kind builds a UrlPinger. Each cast must
        // match what the providers supply for that kind, or the call throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    ViewabilityTracker tracker = (ViewabilityTracker) first.get();
                    ClickEventSet clickEvents = (ClickEventSet) second.get();
                    EventDispatcher dispatcher = (EventDispatcher) third.get();
                    return new ClickReporter(tracker, clickEvents, dispatcher);
                }
            case 1:
                {
                    Executor executor = (Executor) first.get();
                    QueryBuilder queryBuilder = (QueryBuilder) second.get();
                    SignalCollector collector = (SignalCollector) third.get();
                    return new SignalTask(executor, queryBuilder, collector);
                }
            case 2:
                {
                    Context context = (Context) first.get();
                    Executor executor = (Executor) second.get();
                    InfoCollector infoCollector = (InfoCollector) third.get();
                    return new DeviceInfoTask(context, executor, infoCollector, 0);
                }
            default:
                {
                    String str = (String) first.get();
                    BackgroundExecutor backgroundExecutor = (BackgroundExecutor) second.get();
                    PingSender pingSender = (PingSender) third.get();
                    return new UrlPinger(str, backgroundExecutor, pingSender);
                }
        }
    }
}
