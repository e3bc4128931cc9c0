/*
 * Serves four callback interfaces from one object by casting a single stored target to a different
 * type in each method. An instance therefore works only for the methods whose cast matches what
 * target really is. Two methods write numbers into the f field of a d40 target while flag mh1.Y2
 * is on.
 */
package registry;

import java.util.ArrayList;
import java.util.regex.Matcher;

import ads.aw_2;
import ads.bi0;
import ads.bo0;
import ads.ch0;
import ads.d40;
import ads.eh0;
import ads.eh1;
import ads.ge1;
import ads.jh0;
import ads.mh1;
import ads.p50;
import ads.rf1;
import ads.rt_2;
import ads.sd1;
import ads.tg0;
import ads.uh0;
import ads.wb1;
import ads.xv_2;

public final class StatsCallbackHandler implements aw_2, bo0, tg0, eh0 {
    public final Object target;

    public StatsCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final rt_2 a(ch0 requestContext) {
        return ((jh0) target).b(requestContext);
    }

    @Override
    public final void b(Object obj) {
        bi0 result = (bi0) obj;
        eh1 flag = mh1.Y2;
        // Values are only recorded while the flag is enabled.
        if (ge1.i.f.a(flag).booleanValue()) {
            // Each value is written under its own lock object, e for the int and f for the long,
            // so the two writes are not atomic together.
            p50 stats = ((d40) target).f;
            int i = ((uh0) result.b.z).e;
            synchronized (stats.e) {
                stats.a = i;
            }
            p50 stats2 = ((d40) target).f;
            long j = ((uh0) result.b.z).f;
            synchronized (stats2.f) {
                stats2.b = j;
            }
        }
    }

    @Override
    public final void c(Object obj) {
        sd1 value = (sd1) target;
        ((rf1) obj).l1(value);
    }

    @Override
    public final void g(Throwable throwable) {
        eh1 flag = mh1.Y2;
        // A message is required because the pattern is matched against it.
        if (ge1.i.f.a(flag).booleanValue() && throwable.getMessage() != null) {
            Matcher matcher = d40.g.matcher(throwable.getMessage());
            // matches() requires the whole message to fit the pattern, not just a part of it.
            if (matcher.matches()) {
                String group = matcher.group(1);
                p50 stats = ((d40) target).f;
                // parseInt throws NumberFormatException if the captured text is not a valid int.
                int parseInt = Integer.parseInt(group);
                synchronized (stats.e) {
                    stats.a = parseInt;
                }
            }
        }
    }

    @Override
    public final void E(Object obj) {
        wb1 value = (wb1) target;
        ((xv_2) obj).f0(value);
    }

    /**
     * Here target is a new empty ArrayList.
     */
    public StatsCallbackHandler() {
        this.target = new ArrayList<>();
    }
}
