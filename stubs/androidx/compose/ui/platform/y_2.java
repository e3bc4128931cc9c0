// Stand-in: a shrunk class of the ads SDK (internal, under a shrunk name no served package holds) that
// ads/DependencyProvider2.of takes as its module; no member of it is called.
package androidx.compose.ui.platform;

public class y_2 {
}
