/*
 * Sends a Bundle from the adapter's loaded ad to its mediation listener through z0, and sends an
 * empty Bundle when none could be fetched.
 */
package app.ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import dg.a_2;

import ng.n_2;

import ads.ig1;
import ads.rs_2;
import ads.uc_2;
import ads.ue1;

public final class AdViewLoadTask extends a_2 {
    public final AbstractAdViewAdapter adapter;

    public AdViewLoadTask(AbstractAdViewAdapter abstractAdViewAdapter) {
        super();
        this.adapter = abstractAdViewAdapter;
    }

    @Override
    public final void c() {
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        // Needs both the zzb object and the listener; if either is null the task returns without
        // notifying anyone.
        if (AbstractAdViewAdapter.zzb(abstractAdViewAdapter) == null || AbstractAdViewAdapter.zza(abstractAdViewAdapter) == null) {
            return;
        }
        ig1 internalAd = AbstractAdViewAdapter.zzb(abstractAdViewAdapter).a;
        internalAd.getClass();
        Bundle bundle = null;
        // Whatever the remote ad returns, even null, is passed on unchanged.
        boolean fetched = false;
        try {
            ue1 remoteAd = internalAd.e;
            if (remoteAd != null) {
                bundle = remoteAd.p0();
                fetched = true;
            }
        } catch (RemoteException e) {
            // A RemoteException from p0 leaves fetched false, so the listener still gets an empty
            // Bundle rather than nothing.
            ug.b_2.L("#008 Must be called on the main UI thread.", e);
        }
        if (!fetched) {
            bundle = new Bundle();
        }
        rs_2 listener = (rs_2) AbstractAdViewAdapter.zza(abstractAdViewAdapter);
        // Same null check and guard as the forwarder callbacks: a null listener throws
        // NullPointerException, and a failing z0 is only logged.
        listener.getClass();
        n_2.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            ((uc_2) listener.z).z0(bundle);
        } catch (RemoteException e2) {
            ug.b_2.L("#007 Could not call remote method.", e2);
        }
    }
}
