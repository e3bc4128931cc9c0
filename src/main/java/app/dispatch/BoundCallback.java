/*
 * Binds two captured values and feeds them into one of three interface methods. Each method casts
 * first and second to its own pair of types.
 */
package app.dispatch;

public final class BoundCallback implements o.a_2, pd.a_2.a_3, ju.a_2 {
    public final Object first;
    public final Object second;

    public BoundCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object p0) {
        String str = (String) this.first;
        Object[] objArr = (Object[]) this.second;
        ((r3.a_2) p0).C(str, objArr);
        return null;
    }

    @Override
    public final void c(String str) {
        wt.e_2 container = (wt.e_2) this.first;
        wt.a_2 owner = (cu.e_2) this.second;
        int i = cu.e_2.D;
        ew.m_2.f(container, "$container");
        ew.m_2.f(owner, "this$0");
        ew.m_2.f(str, "it");
        // The str argument only goes through the check above. What reaches container.b().a is
        // field a of whatever owner.u() returns.
        container.b().a(((kc.b_2.c_2) owner.u()).a);
    }

    @Override
    public final Object e() {
        nd.k_2 store = (nd.k_2) this.first;
        hd.s_2 eventContext = (hd.s_2) this.second;
        // store.c is read at each call, so a replaced store.c is picked up by later calls.
        return store.c.t0(eventContext);
    }
}
