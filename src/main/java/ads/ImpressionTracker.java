/*
 * Ties an ad session's overlay view to impression and click tracking. setOverlay installs the
 * overlay and starts visibility tracking, trackVisibility records at most one impression, and
 * clearOverlay undoes that setup. A wrapper kept in sessionState links the web ad to an overlay
 * service: injectScript creates it, and sendLayout and trackClicks reuse it. Synchronized methods
 * guard the overlay and the impression flag, while reads of shared session fields lock on
 * sessionState.
 */
package ads;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbew;

import async.AsyncConfigTask;
import dynamic.ObjectWrapper;
import dynamic.WrappedObject;
import logging.AdLogger;
import platform.Logger2;
import app.signin.ActionRunnable;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Tracks impressions of an ad session and binds its views to the current overlay.
 */
public final class ImpressionTracker extends BaseTracker {
    public final EventProvider<VideoEvent> videoEventAdapter;
    public final EventProvider<ClickEvent> clickEventAdapter;
    public final EventProvider<TouchEvent> touchEventAdapter;
    public final EventProvider<GmsgEvent> gmsgEventAdapter;
    public final EventProvider<UpdateEvent> updateEventAdapter;
    public final MediaCallback mediaCallback;
    public final VersionInfo versionInfo;
    public final AdConfig adConfig;
    public final VisibilityTracker visibilityTracker;
    public final VisibilityGate visibilityGate;
    public final ClickHandler clickHandler;
    public final AdUtils adUtils;
    public final Context context;
    public final AdDispatcher dispatcher;
    public final AdRenderer renderer;
    public final Executor executor;
    public final SessionState sessionState;

    /**
     * Set by setOverlay and cleared by clearOverlay; attachOverlay adds the wrapper view only
     * while this is non-null.
     */
    public OverlayView currentOverlay;

    /**
     * Once true it stays true for this instance, so trackVisibility does nothing and restoreState
     * returns true without reading the bundle.
     */
    public boolean impressionRecorded;

    public ImpressionTracker(
            TrackerConfig trackerConfig,
            Executor executor,
            SessionState sessionState,
            VisibilityTracker visibilityTracker,
            AdConfig adConfig,
            VisibilityGate visibilityGate,
            ClickHandler clickHandler,
            EventProvider<VideoEvent> videoEventAdapter,
            EventProvider<ClickEvent> clickEventAdapter,
            EventProvider<TouchEvent> touchEventAdapter,
            EventProvider<GmsgEvent> gmsgEventAdapter,
            EventProvider<UpdateEvent> updateEventAdapter,
            MediaCallback mediaCallback,
            AdUtils adUtils,
            VersionInfo versionInfo,
            Context context,
            AdDispatcher dispatcher,
            AdRenderer renderer) {
        super(trackerConfig);
        this.executor = executor;
        this.sessionState = sessionState;
        this.visibilityTracker = visibilityTracker;
        this.adConfig = adConfig;
        this.visibilityGate = visibilityGate;
        this.clickHandler = clickHandler;
        this.videoEventAdapter = videoEventAdapter;
        this.clickEventAdapter = clickEventAdapter;
        this.touchEventAdapter = touchEventAdapter;
        this.gmsgEventAdapter = gmsgEventAdapter;
        this.updateEventAdapter = updateEventAdapter;
        this.mediaCallback = mediaCallback;
        this.adUtils = adUtils;
        this.versionInfo = versionInfo;
        this.context = context;
        this.dispatcher = dispatcher;
        this.renderer = renderer;
    }

    public final synchronized void attachOverlay(
            View clickTargetView,
            View impressionView,
            Map<String, WeakReference<View>> assets,
            Map<String, WeakReference<View>> clickableAssets,
            boolean overrideFetching) {
        // The wrapper view is added only when an overlay, a wrapper, a container and a supported
        // gate all exist. A zzbew failure is reported, and the tracker still attaches afterwards.
        if (currentOverlay != null && adConfig.adWrapper != null) {
            FrameLayout container = currentOverlay.getContainer();
            if (container != null && adConfig.gate.isSupported()) {
                try {
                    container.addView(adConfig.adWrapper.getView());
                } catch (zzbew e) {
                    AdLogger.reportError();
                }
            }
        }

        this.visibilityTracker.attach(
                clickTargetView,
                impressionView,
                assets,
                clickableAssets,
                overrideFetching);
    }

    /** Sets the current overlay view. */
    public final synchronized void setOverlay(OverlayView overlay) {
        this.currentOverlay = overlay;

        // The config task is handed to the config executor, so it may run after this method
        // returns.
        adConfig.executor.execute(new AsyncConfigTask(3, adConfig, overlay));

        // The overlay itself is passed as both the click listener and the touch listener for its
        // asset maps.
        visibilityTracker.start(
                overlay.getRootView(),
                overlay.getClickMap(),
                overlay.getTouchMap(),
                overlay,       // OnClickListener
                overlay);      // OnTouchListener

        // Viewability tracking runs only when its flag is on and a viewability helper exists.
        if (FlagRegistry.instance.flags.get(IntentFlags.VIEWABILITY).booleanValue()) {
            Viewability v = adUtils.viewability;
            if (v != null) v.track(overlay.getRootView());
        }

        // Register the media callback if present
        if (overlay.getMediaHolder() != null) {
            MediaHolder holder = overlay.getMediaHolder();
            // The callback is added before notifyState(3) is sent, so it is already registered
            // when state 3 is announced; clearOverlay removes the same callback.
            holder.callbacks.add(mediaCallback);
            holder.notifyState(3);
        }
    }

    public final void sendLayout(FrameLayout aFrameLayout) {
        ObjectWrapper iObjectWrapper;
        // The wrapper is read under the sessionState lock and then used outside it.
        synchronized (sessionState) {
            iObjectWrapper = sessionState.wrapper;
        }
        if (visibilityGate.isEnabled() && iObjectWrapper != null && aFrameLayout != null) {
            OverlayManager overlayManager = Logger2.services.overlayManager;
            // Nothing is registered unless the layout flag is on and the overlay manager is ready;
            // both are read under OverlayManager.lock.
            synchronized (OverlayManager.lock) {
                if (!FlagRegistry.instance.flags.get(IntentFlags.OVERLAY_LAYOUT).booleanValue()
                        || !OverlayManager.ready) {
                    return;
                }
            }
            try {
                // A RemoteException or NullPointerException from the remote call is only logged as
                // a warning.
                overlayManager.service.registerLayout(iObjectWrapper, new WrappedObject<>(aFrameLayout));
            } catch (RemoteException | NullPointerException e) {
                AdLogger.logWarning("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Creates a new overlay wrapper for the primary web ad, or for the secondary one when there is
     * no primary, and stores it in sessionState. With runScript false the wrapper is created but
     * not started.
     */
    public final void injectScript(String code, boolean runScript) {
        if (!visibilityGate.isEnabled()) {
            return;
        }

        WebAdHost primaryWebAd;
        synchronized (sessionState) {
            primaryWebAd = sessionState.webAd;
        }

        // The secondary web ad is read without taking the sessionState lock.
        WebAdHost secondaryWebAd = sessionState.getSecondary();
        if (primaryWebAd == null && secondaryWebAd == null) {
            return;
        }
        boolean hasPrimary = primaryWebAd != null;
        boolean hasSecondary = secondaryWebAd != null;

        WebAdHost targetWebAd = null;
        String contentType = null;
        // With a primary web ad, contentType stays null; only the fallback to the secondary passes
        // javascript.
        if (!hasPrimary) {
            if (!hasSecondary) {
                contentType = null;
            } else {
                contentType = "javascript";
                targetWebAd = secondaryWebAd;
            }
        } else {
            targetWebAd = primaryWebAd;
        }

        // The both-null case returned above, so a target is always set here; a target without a
        // web view ends the call.
        if (targetWebAd.getWebView() == null) {
            return;
        }

        if (Logger2.services.overlayManager.isReady(context)) {
            // The map id joins the two versions with a dot; for example, sdk 12 and apk 3 give
            // 12.3.
            String mapId =
                    versionInfo.sdkVersion + "." + versionInfo.apkVersion;
            ObjectWrapper newOverlayWrapper =
                    Logger2.services.overlayManager.createWrapper(
                            mapId, targetWebAd.getWebView(), contentType, code);

            // A null wrapper leaves the previous one in sessionState untouched.
            if (newOverlayWrapper == null) {
                return;
            } else {
                synchronized (sessionState) {
                    sessionState.wrapper = newOverlayWrapper;
                }
            }
            targetWebAd.attach(newOverlayWrapper);

            // When a secondary web ad exists, its view is also bound to the new wrapper, even if
            // the primary was the target.
            if (hasSecondary) {
                View secondaryView = secondaryWebAd.getView();
                if (secondaryView != null) {
                    Logger2.services.overlayManager.bind(
                            newOverlayWrapper, secondaryView);
                }
            }

            if (runScript) {
                Logger2.services.overlayManager.start(newOverlayWrapper);
            }
        }
    }

    /**
     * Returns true if an impression has already been recorded or the bundle restores one.
     */
    public final synchronized boolean restoreState(Bundle state) {
        if (impressionRecorded) {
            return true;
        }
        // The restored result becomes the flag, so a true restore also blocks later
        // trackVisibility records.
        impressionRecorded = visibilityTracker.restore(state);
        return impressionRecorded;
    }

    @Override
    public final synchronized void onResume() {
        // The work is queued on the executor before the base class handles the resume.
        this.executor.execute(new ActionRunnable(3, this));
        super.onResume();
    }

    @Override
    public final void onPause() {
        executor.execute(new PauseRunnable(5, this));

        // The pause task is always queued; visibility work is queued only when the session state
        // is not 7.
        if (sessionState.getState() != 7) {
            executor.execute(new VisibilityRunnable(2, this.visibilityTracker));
        }
        super.onPause();
    }

    /**
     * Binds the given view to the current overlay wrapper while a web ad is present.
     */
    public final void trackClicks(View containerView) {
        ObjectWrapper olWrapper;
        boolean overlayAvailable;

        // The wrapper and the web ad's presence are read in two separate locked sections, so the
        // pair may come from different moments.
        synchronized (sessionState) {
            olWrapper = sessionState.wrapper;
        }

        synchronized (sessionState) {
            overlayAvailable = sessionState.webAd != null;
        }

        // Binding needs the gate enabled, a wrapper, a web ad and a non-null view.
        if (this.visibilityGate.isEnabled()
                && olWrapper != null
                && overlayAvailable) {
            if (containerView != null) {
                Logger2.services.overlayManager.bind(olWrapper, containerView);
            }
        }
    }

    /**
     * Records an impression once: right away when requested, otherwise, if the fallback flag
     * is on, as soon as any asset view is visible.
     */
    public final synchronized void trackVisibility(View adView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> clickableAssets, boolean impressionIsTracking) {
        // Skip if already recorded
        if (impressionRecorded) return;
        boolean isVisible = false;
        // Decide visibility strategy
        if (impressionIsTracking) {
            // An explicit request counts as visible without checking any view.
            isVisible = true;
        } else if (FlagRegistry.instance.flags.get(IntentFlags.VISIBILITY_FALLBACK).booleanValue() && assets != null) {
            // Cleared weak references and hidden views are skipped; the first visible asset ends
            // the search.
            for (Map.Entry<String, WeakReference<View>> entry : assets.entrySet()) {
                View view = entry.getValue().get();
                if (view != null && isVisible(view)) {
                    isVisible = true;
                    break;
                }
            }
        }
        // Only track visible ads
        if (!isVisible) return;
        // Recording happens before the flag is set, and both happen inside this synchronized
        // method.
        visibilityTracker.record(adView, assets, clickableAssets);
        // Prevent duplicates
        impressionRecorded = true;
    }

    public static boolean isVisible(View v) {
        // A view counts as visible when it is shown through its ancestors and some part of it is
        // on screen, as getGlobalVisibleRect reports.
        return v.isShown() && v.getGlobalVisibleRect(new Rect(), null);
    }

    /** Clears the current overlay. */
    public final synchronized void clearOverlay(OverlayView overlayView) {
        View rootView = overlayView.getRootView();
        overlayView.getImpressionMap();
        this.visibilityTracker.remove(rootView);
        // The container is made non-clickable and emptied, which also removes any wrapper view
        // that attachOverlay added.
        if (overlayView.getContainer() != null) {
            overlayView.getContainer().setClickable(false);
            overlayView.getContainer().removeAllViews();
        }
        if (overlayView.getMediaHolder() != null) {
            overlayView.getMediaHolder().callbacks.remove(mediaCallback);
        }
        // Cleared whether or not overlayView is the current overlay.
        this.currentOverlay = null;
    }
}
