/*
 * Forwards AdListener callbacks to a replaceable delegate, which may be null. Each read and call
 * of the delegate happens while holding lock. For load success and load failure, the holder's
 * video controller is refreshed from the ad manager first, and only then is the delegate told. The
 * other three callbacks only forward.
 */
package ads;

import android.os.RemoteException;

public final class DelegatingAdListener extends com.google.android.gms.ads.AdListener {
    public com.google.android.gms.ads.AdListener delegate;
    /**
     * Every access to delegate in this class is made while holding this monitor.
     */
    public final Object lock = new Object();
    public final AdViewHolder holder;

    @Override
    public final void onAdClicked() {
        synchronized (lock) {
            if(delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        // The controller stays null when there is no ad manager or the remote call fails, so the
        // holder's delegate is then set to null rather than left stale.
        RemoteVideoController videoController = null;
        AdManager adManager = holder.adManager;
        if (adManager != null) {
            try {
                videoController = adManager.getVideoController();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
        // Updated before the delegate hears of the failure, so code in the delegate sees the
        // refreshed controller.
        holder.videoControllerHolder.setDelegate(videoController);
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdFailedToLoad(i);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (lock) {
            if(delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        RemoteVideoController videoController = null;
        AdManager adManager = holder.adManager;
        if (adManager != null) {
            try {
                videoController = adManager.getVideoController();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
        // Same order as for a failed load: controller first, then the delegate's callback.
        holder.videoControllerHolder.setDelegate(videoController);
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (lock) {
            if(delegate != null) {
                delegate.onAdOpened();
            }
        }
    }
    public DelegatingAdListener(AdViewHolder _holder) {
        holder = _holder;
    }

}
