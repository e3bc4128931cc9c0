/*
 * Fans ad lifecycle, click, failure, video, reward and request events out to remote listeners held
 * in atomic references. Each event callback except onAdImpression first resolves the root of the
 * parent chain with getRoot, then reads that root's listener references. Empty references are
 * skipped. Each remote call has its own try block, so a RemoteException is logged and the
 * remaining listeners are still called. onAdImpression climbs the chain one parent at a time and
 * calls the root's listener there. The parent link must be set through setParent before events
 * arrive if a child relay is to defer to a root.
 */
package ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventRelay extends client.BaseAdListener implements LifecycleEvents, ClickEvents, FailureEvents, VideoEvents, RewardEvents, RelayNode {
    /**
     * Read only by onAdImpression, and only on a relay with no parent; the other events use the
     * root's typed references below.
     */
    public final AtomicReference<client.BaseAdListener> listener = new AtomicReference<>();
    public final AtomicReference<LoadCallback> adListener = new AtomicReference<>();
    public final AtomicReference<ShowCallback> videoListener = new AtomicReference<>();
    public final AtomicReference<Visitor> fullScreenListener = new AtomicReference<>();
    public final AtomicReference<RewardCallback> appEventListener = new AtomicReference<>();
    /**
     * Not called directly: onAppEvent hands it to dispatch.Refs.ifPresent together with an indexed
     * call carrying the reward arguments.
     */
    public final AtomicReference<RewardEventListener> pendingEventListener = new AtomicReference<>();
    /**
     * Likewise only passed to dispatch.Refs.ifPresent, from onRequest.
     */
    public final AtomicReference<RequestListener> renderListener = new AtomicReference<>();
    /**
     * Null marks a root. Because events are resolved to the root, listeners stored on a relay that
     * has a parent are not consulted by any event callback.
     */
    public AdEventRelay parent = null;
    /**
     * Only its closeAction is used, and only the root's config is read, in onAdClosed.
     */
    public final RelayConfig config;
    @Override
    public final void onAdFailedToLoadCode(final int errorCode) {
        final AdEventRelay root = getRoot(this);
        // This failure code reaches only the root's show callback; the load callback and the
        // full-screen visitor hear failures through onAdFailed instead.
        ShowCallback videoController = root.videoListener.get();
        if (videoController != null) {
            // A RemoteException is logged and not rethrown, so the caller of the event never sees
            // the remote failure.
            try {
                videoController.onFailedToLoad(errorCode);
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
    }
    @Override
    public final void onAdLoaded() {
        final AdEventRelay root = getRoot(this);
        ShowCallback videoController = root.videoListener.get();
        if (videoController != null) {
            try {
                videoController.onLoaded();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
        // The visitor is called even if the show callback threw, since the first call's exception
        // is caught above.
        Visitor visitor = root.fullScreenListener.get();
        if (visitor != null) {
            try {
                visitor.onLoaded();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
    }
    @Override
    public final void onAdClicked() {
        final AdEventRelay root = getRoot(this);
        Visitor visitor = root.fullScreenListener.get();
        if (visitor != null) {
            try {
                visitor.onClicked();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
    }
    @Override
    public final void onAdFailed(final int errorCode) {
        final AdEventRelay root = getRoot(this);
        // A failure here goes to the load callback and then the visitor, and not to the show
        // callback.
        LoadCallback loadCallback = root.adListener.get();
        if (loadCallback != null) {
            try {
                loadCallback.onFailed(errorCode);
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
        Visitor visitor = root.fullScreenListener.get();
        if (visitor != null) {
            try {
                visitor.onFailed(errorCode);
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
    }
    @Override
    public final void onAdOpened() {
        final AdEventRelay root = getRoot(this);
        LoadCallback loadCallback = root.adListener.get();
        if (loadCallback != null) {
            try {
                loadCallback.onOpened();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
        Visitor visitor = root.fullScreenListener.get();
        if (visitor != null) {
            try {
                visitor.onOpened();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }

    }
    @Override
    public final void onAdClosed() {
        final AdEventRelay root = getRoot(this);
        // The close action, when present, runs before any listener hears the close; its argument
        // must be a StateCounter or the cast throws ClassCastException.
        ArgConsumer closeAction = root.config.closeAction;
        if (closeAction != null) {
            StateCounter counter = (StateCounter) closeAction.arg;
            // The counter's current value is read and passed back to update while its monitor is
            // held. Other code that locks the same counter cannot change the value in between.
            synchronized(counter) {
                counter.update(counter.value);
            }
        }

        ShowCallback videoController = root.videoListener.get();
        if (videoController != null) {
            try {
                videoController.onClosed();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
        Visitor visitor = root.fullScreenListener.get();
        if (visitor != null) {
            try {
                visitor.onClosed();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
    }
    @Override
    public final void onRequest(final AdRequestParcel request) {
        final AdEventRelay root = getRoot(this);
        // The request is wrapped in an indexed call (index 5) and given with the root's render
        // reference to dispatch.Refs.ifPresent.
        dispatch.Refs.ifPresent(root.renderListener, new callbacks.IndexedCall(5, request));
    }
    @Override
    public final void setParent(final RelayNode parent) {
        // The argument must be an AdEventRelay; any other RelayNode makes this cast throw
        // ClassCastException.
        this.parent = (AdEventRelay) parent;
    }
    @Override
    public final void onAdImpression() {
        // Recurses one level per call instead of using getRoot. With relays A→B→C where C has no
        // parent, A calls B, B calls C, and only C reads its listener.
        if (parent != null) {
            parent.onAdImpression();
            return;
        }

        client.BaseAdListener target = listener.get();
        if (target != null) {
            try {
                target.onAdImpression();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
    }
    @Override
    public final void onAppEvent(final ItemRef item, final String arbitraryString, final String vastResponse) {
        final AdEventRelay root = getRoot(this);
        ShowCallback videoController = root.videoListener.get();
        if (videoController != null) {
            try {
                // A fresh RewardParcel is built for each listener from the item's type and amount;
                // the visitor below receives the item itself.
                videoController.onRewardEarned(new RewardParcel(item.getType(), item.getAmount()));
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
        RewardCallback rewardCallback = root.appEventListener.get();
        if (rewardCallback != null) {
            try {
                // The reward callback also receives the two strings unchanged.
                rewardCallback.onRewarded(new RewardParcel(item.getType(), item.getAmount()), arbitraryString, vastResponse);
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
        Visitor visitor = root.fullScreenListener.get();
        if (visitor != null) {
            try {
                visitor.onRewarded(item);
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
        // Runs last, after the direct listeners, with index 3 and all three event arguments.
        dispatch.Refs.ifPresent(root.pendingEventListener, new invocations.IndexedCall3(3, item, arbitraryString, vastResponse));
    }
    @Override
    public final void onVideoEnd() {
        final AdEventRelay root = getRoot(this);
        Visitor visitor = root.fullScreenListener.get();
        if (visitor != null) {
            try {
                visitor.onVideoEnd();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
    }
    @Override
    public final void onVideoPause() {
        final AdEventRelay root = getRoot(this);
        Visitor visitor = root.fullScreenListener.get();
        if (visitor != null) {
            try {
                visitor.onVideoPause();
            } catch (RemoteException e) {
                logging.Logs.warn("#007 Could not call remote method.", e);
            }
        }
    }

    // Events are delivered through the topmost relay of the parent chain.
    private static AdEventRelay getRoot(final AdEventRelay relay) {
        // Follows parent links until one is null. For A→B→C with C parentless, it returns C; a
        // relay with no parent returns itself. The loop has no other exit, so the links must not
        // form a cycle.
        AdEventRelay root = relay;
        do {
            if(root.parent == null) {
                break;
            }
            root = root.parent;
        }
        while(true);
        return root;
    }
    /**
     * Listeners start empty and parent starts null, so a new relay is its own root until setParent
     * is called.
     */
    public AdEventRelay(final RelayConfig config) {
        this.config = config;
    }

}
