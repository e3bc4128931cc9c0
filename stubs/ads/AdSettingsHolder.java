// Stand-in: the ads SDK's holder of its settings (internal, no served package holds it) that
// ads/DependencyProvider2 reads.
package ads;

public class AdSettingsHolder {
    public AdSettings settings;
}
