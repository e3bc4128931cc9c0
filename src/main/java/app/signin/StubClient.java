/*
 * Client and service connection that reports no scopes, no features, zero from j, null from l and
 * false from d and e, while g and m ignore their arguments.
 */
package app.signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import client.AccountAccessor;
import client.BaseServiceClient;
import client.Checks;
import connection.FeatureInfo;

public final class StubClient implements com.google.android.gms.common.api.a_2.e_2, ServiceConnection {

    @Override
    public void a(String str) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public boolean b() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public String c() {
        Checks.checkNotNull(null);
        throw null;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public Set<Scope> f() {
        // Returns the immutable empty set, so callers cannot add scopes through it.
        return Collections.emptySet();
    }

    @Override
    public void g(ServiceCallbacks callbacks) {

    }

    @Override
    public void h(BaseServiceClient.ProgressReportCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public boolean i() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public int j() {
        return 0;
    }

    @Override
    public FeatureInfo[] k() {
        // A new empty array is returned on each call.
        return new FeatureInfo[0];
    }

    @Override
    public String l() {
        return null;
    }

    @Override
    public void m(AccountAccessor accessor, Set<Scope> set) {

    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
