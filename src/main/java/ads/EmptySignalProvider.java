/*
 * Supplies no signals: both the primary and fallback lookups return an already-completed future
 * holding null.
 */
package ads;

public final class EmptySignalProvider implements SignalProvider {
    @Override
    public final FutureResult getSignals() {
        return FutureHelpers.immediate(null);
    }

    @Override
    public final FutureResult getFallbackSignals() {
        return FutureHelpers.immediate(null);
    }
}
