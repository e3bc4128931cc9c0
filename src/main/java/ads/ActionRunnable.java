/*
 * Runs one of several deferred actions, picked by actionId, on a target cast to the type that
 * action expects. Action 1 is the longest path. It fetches an in-app preview status over the
 * network and stores the returned fields on the shared preview helper. Then it shows a message or
 * opens a link. The other actions delegate to a callback, remove a stored entry, set a tracker
 * state or report a rewarded-video load failure.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    public final int actionId;
    public final Object target;

    public ActionRunnable(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch's cast relies on whoever built this runnable pairing the id with a matching
        // target; a mismatched pair fails with ClassCastException.
        switch (this.actionId) {
            case 0:
                ((DeferredCallback) this.target).invoke();
                return;
            case 1:
                InAppPreviewRequest request = (InAppPreviewRequest) this.target;
                // getClass() throws NullPointerException here if the request is null; the same
                // idiom guards preview below.
                request.getClass();
                InAppPreviewHelper preview = services.AdServices.instance.inAppPreview;
                Context context = request.context;
                String previewId = request.previewId;
                String versionString = request.versionString;
                preview.getClass();
                StringFlag hostFlag = AdFlags.PREVIEW_HOST;
                // The request URL and the later link URL use the same preview id and version, but
                // each comes from a different host flag read at call time.
                String response = InAppPreviewHelper.request(context, preview.buildUrl(context, FlagRegistry.instance.store.get(hostFlag), previewId, versionString).toString(), versionString);
                boolean loaded = false;
                if (!TextUtils.isEmpty(response)) {
                    String trimmed = response.trim();
                    try {
                        JSONObject jsonObject = new JSONObject(trimmed);
                        String gct = jsonObject.optString("gct");
                        preview.status = jsonObject.optString("status");
                        // loaded becomes true only after the JSON has parsed, so a malformed body
                        // falls through to the failure message.
                        synchronized (preview.lock) {
                            preview.gct = gct;
                            loaded = true;
                        }
                    } catch (JSONException e) {
                        util.AdLog.error("Fail to get in app preview response json.", e);
                    }
                } else {
                    util.AdLog.log(3);
                }
                // optString gives an empty string for a missing status, which matches no branch,
                // so a loaded response with an unknown status shows nothing.
                if (!loaded) {
                    InAppPreviewHelper.showMessage(context, "In-app preview failed to load because of a system error. Please try again later.", true, true);
                } else if ("2".equals(preview.status)) {
                    util.AdLog.log(3);
                    InAppPreviewHelper.showMessage(context, "There was no creative pushed from DFP to the device.", false, false);
                } else if ("1".equals(preview.status)) {
                    util.AdLog.log(3);
                    AdUtils utils = services.AdServices.instance.utils;
                    StringFlag linkHostFlag = AdFlags.PREVIEW_LINK_HOST;
                    AdUtils.openLink(context, preview.buildUrl(context, FlagRegistry.instance.store.get(linkHostFlag), previewId, versionString));
                } else if ("0".equals(preview.status)) {
                    util.AdLog.log(3);
                    InAppPreviewHelper.showMessage(context, "The device is successfully linked for creative preview.", false, true);
                }
                return;
            case 2:
                // Drops the first character before removing the key, so "xkey" removes the entry
                // "key"; an empty string throws StringIndexOutOfBoundsException.
                String key = ((String) this.target).substring(1);
                services.AdServices.instance.appState.getStore().remove(key);
                return;
            case 3:
                ((DeferredAction) this.target).perform();
                return;
            case 4:
                ((StateTracker) this.target).setState(3);
                return;
            default:
                // Any id other than 0 to 4 lands here; a null listener means no notification, and
                // a RemoteException is logged and swallowed.
                RewardedVideoListenerHolder holder = (RewardedVideoListenerHolder) this.target;
                if (holder.listener != null) {
                    try {
                        holder.listener.onRewardedVideoAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        util.AdLog.error("Could not notify onRewardedVideoAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
        }
    }
}
