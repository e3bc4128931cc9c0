// Stand-in: the ads SDK's device utilities (internal, no served package holds it): a new request id
// for each ad request that ads/ModuleProvider builds.
package ads;

import java.util.UUID;

public class DeviceUtils {
    public static String requestId() {
        return UUID.randomUUID().toString();
    }
}
