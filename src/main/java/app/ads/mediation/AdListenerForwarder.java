/*
 * Relays ad events from an adapter to a remote mediation listener. Every callback reads the
 * listener the adapter currently holds through the static zza accessor and runs the same guard
 * sequence. It then calls one method on the listener's z object, passing a new b_2 that wraps the
 * adapter. A RemoteException from that call is logged and swallowed, while a null listener fails
 * with NullPointerException before any remote call.
 */
package app.ads.mediation;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import dg.c_2;

import app.ads.e_2;

import ng.n_2;

import vg.b_2;

import ads.cc_2;
import ads.rs_2;
import ads.uc_2;
import ads.yc_2;

public final class AdListenerForwarder implements c_2 {
    /**
     * Owner of the listener; it is read through zza on every event and not cached here, so a
     * listener swapped on the adapter is used by the next callback.
     */
    public final AbstractAdViewAdapter adapter;

    public AdListenerForwarder(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }

    /**
     * Y is the only event that forwards an argument besides the wrapper: the int code goes to c2
     * unchanged.
     */
    @Override
    public final void Y(int code) {
        rs_2 listener = (rs_2) AbstractAdViewAdapter.zza(this.adapter);
        // getClass() acts as a null check: with no listener on the adapter this throws
        // NullPointerException, which the catch below does not cover.
        listener.getClass();
        n_2.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            ((uc_2) listener.z).c2(new b_2<>(this.adapter), code);
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void c0() {
        rs_2 listener = (rs_2) AbstractAdViewAdapter.zza(this.adapter);
        listener.getClass();
        n_2.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            ((uc_2) listener.z).D5(new b_2<>(this.adapter));
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void m0() {
        rs_2 listener = (rs_2) AbstractAdViewAdapter.zza(this.adapter);
        listener.getClass();
        n_2.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            ((uc_2) listener.z).X0(new b_2<>(this.adapter));
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
        // Runs after the forward whether or not it raised RemoteException, passing null to the
        // adapter's two-argument zza.
        AbstractAdViewAdapter.zza(this.adapter, null);
    }

    @Override
    public final void n0() {
        rs_2 listener = (rs_2) AbstractAdViewAdapter.zza(this.adapter);
        listener.getClass();
        n_2.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            ((uc_2) listener.z).L1(new b_2<>(this.adapter));
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void o0() {
        rs_2 listener = (rs_2) AbstractAdViewAdapter.zza(this.adapter);
        listener.getClass();
        n_2.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            ((uc_2) listener.z).w1(new b_2<>(this.adapter));
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void p0(e_2 reward) {
        rs_2 listener = (rs_2) AbstractAdViewAdapter.zza(this.adapter);
        listener.getClass();
        n_2.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            uc_2 remote = (uc_2) listener.z;
            b_2 wrapper = new b_2<>(this.adapter);
            // A null reward item leaves type null, and a failing getType is logged and also leaves
            // it null without stopping the amount lookup.
            cc_2 rewardItem = (cc_2) reward.z;
            String type = null;
            if (rewardItem != null) {
                try {
                    type = rewardItem.getType();
                } catch (RemoteException e) {
                    ug.b_2.K("Could not forward getType to RewardItem", e);
                }
            }
            // Reread from reward.z; a null item or failing s0 leaves amount at 0, so if getType
            // fails and s0 returns 5 the listener gets type null and amount 5.
            rewardItem = (cc_2) reward.z;
            int amount = 0;
            if (rewardItem != null) {
                try {
                    amount = rewardItem.s0();
                } catch (RemoteException e) {
                    ug.b_2.K("Could not forward getAmount to RewardItem", e);
                }
            }
            // Only a RemoteException from r4 itself reaches the outer catch, since both getter
            // failures were handled above.
            remote.r4(wrapper, new yc_2(type, amount));
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void y() {
        rs_2 listener = (rs_2) AbstractAdViewAdapter.zza(this.adapter);
        listener.getClass();
        n_2.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            ((uc_2) listener.z).M0(new b_2<>(this.adapter));
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void z() {
        rs_2 listener = (rs_2) AbstractAdViewAdapter.zza(this.adapter);
        listener.getClass();
        n_2.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            ((uc_2) listener.z).v5(new b_2<>(this.adapter));
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }
}
