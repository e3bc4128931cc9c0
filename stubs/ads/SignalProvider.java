// Stand-in: a signal source of the ads SDK (internal, no served package holds it) that
// ads/EmptySignalProvider implements.
package ads;

public interface SignalProvider {
    FutureResult getSignals();

    FutureResult getFallbackSignals();
}
