// Stand-in: the ads SDK's client config (internal, no served package holds it) that ads/ModuleProvider
// gets from its first provider; no member of it is called.
package ads;

public class ClientConfig {
}
