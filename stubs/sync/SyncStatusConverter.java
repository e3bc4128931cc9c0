// Stand-in: the default executor of the ads SDK's script engine, under this name in the first commit
// (internal, no served package holds it) that ads/RequestFactory hands to its engine; no member of it is called.
package sync;

public final class SyncStatusConverter {
}
