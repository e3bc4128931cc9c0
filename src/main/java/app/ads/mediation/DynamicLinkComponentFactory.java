/*
 * Component factory whose c hands the container to FirebaseDynamicLinkRegistrar.a; the two static
 * helpers do not depend on it.
 */
package app.ads.mediation;

import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import java.util.Map;

import ng.n_2;

import vj.e_2;
import vj.r;

public final class DynamicLinkComponentFactory implements e_2 {

    /**
     * Int arithmetic that wraps on overflow: varInt 1, a map hash of 2 and newInt 31 give (1 + 2)
     * * 31 = 93.
     */
    public static int combineHash(Map map, int varInt, int newInt) {
        int hash = (varInt + map.hashCode()) * newInt;
        return hash;
    }

    public static void validateRequest(q.e_2 target, String str, int level) {
        target.getClass();
        n_2.d(str);
        ug.b_2.t(level);
    }

    @Override
    public Object c(r container) {
        return FirebaseDynamicLinkRegistrar.a(container);
    }

}
