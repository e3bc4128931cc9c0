// Stand-in: the ads SDK's report listener (internal, no served package holds it) that
// ads/DependencyProvider2 binds to the background executor; no member of it is called.
package ads;

public interface ReportListener {
}
