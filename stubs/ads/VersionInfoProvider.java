// Stand-in: the ads SDK's provider of its version info (internal Dagger factory, no served package
// holds it) that ads/ModuleProvider reads.
package ads;

public interface VersionInfoProvider extends Provider<VersionInfo> {
}
