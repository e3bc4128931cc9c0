// Stand-in: the default client factory of the ads SDK's script engine, shrunk to this name in the first
// commit (no served package holds it) that ads/RequestFactory hands to its engine; no member of it is called.
package androidx.fragment.app;

public final class w0_2 {
}
