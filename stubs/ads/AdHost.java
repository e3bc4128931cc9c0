// Stand-in: the ads SDK's host of an ad's events (internal, no served package holds it) that
// ads/AdEventListener posts to; it keeps what was posted, in order.
package ads;

import java.util.ArrayList;
import java.util.List;

public class AdHost {
    public final List<Object> events = new ArrayList<>();

    public void post(Object event) {
        events.add(event);
    }
}
