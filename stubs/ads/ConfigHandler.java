// Stand-in: a handler of the ads SDK's remote config values (internal, no served package holds it) that
// ads/ContentOptOutHandler implements.
package ads;

import java.util.Map;

public interface ConfigHandler {
    void apply(Map<String, String> remoteConfig);
}
