/*
 * Wraps a hidden AdWebView and exposes it through two binding interfaces, for loading scripts,
 * URLs and JavaScript and for exchanging messages with page code. Load and evaluate calls go
 * through runOnUiThread, which runs the task at once on the main thread and otherwise posts it to
 * the UI handler. Handler and listener registrations are adapted and forwarded to the web view,
 * while send calls delegate to JsMessages. The web view is created once in the constructor.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbew;

import java.util.Map;

import org.json.JSONObject;

public final class WebViewWrapper implements HeaderBinding, PollItemBinding {

    public final AdWebView webView;

    public WebViewWrapper(Context context, VersionInfo versionInfo, AdSignals signals) throws zzbew {
        AdWebViewFactory factory = services.Logger2.instance.webViewFactory;
        ViewSize viewSize = new ViewSize(0, 0, 0);
        // Built with a zero ViewSize and an empty string argument, and the next line marks the
        // view as not drawing itself.
        this.webView = AdWebViewFactory.create(context, viewSize, "", false, false, signals, versionInfo, null, null, new RequestInfo(), null, false);
        this.webView.getView().setWillNotDraw(true);
    }

    public static void runOnUiThread(final Runnable runnable) {
        ThreadChecker threadChecker = ClientSingletons.instance.threadChecker;
        boolean onMainThread = ThreadChecker.isMainThread();
        // On the main thread the task finishes before this returns, but otherwise it runs later,
        // so callers cannot assume it has completed.
        if (onMainThread) {
            runnable.run();
        } else {
            UiThreadUtil.uiHandler.post(runnable);
        }
    }

    @Override
    public final void loadScriptHtml(String s) {
        // For s = "a.js" this yields a page whose head holds a single script tag with src="a.js"
        // and whose body is empty.
        final String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", s);
        runOnUiThread(new HtmlTask(0, this, html));
    }

    @Override
    public final JsBridge getBridge() {
        // Each call returns a new bridge bound to this wrapper.
        return new JsBridge(this);
    }

    @Override
    public final void evaluateJs(String s) {
        final String js = s;
        runOnUiThread(new tasks.ScriptTask(this, js, 1));
    }

    @Override
    public final void registerHandler(String s, MessageHandler<? super JsContext> handler) {
        // Handlers are wrapped in a HandlerMatcher, while listeners below are wrapped in a
        // ListenerAdapter that also holds this wrapper.
        adapters.HandlerMatcher matcher = new adapters.HandlerMatcher(handler);
        this.webView.registerHandler(s, matcher);
    }

    @Override
    public final void registerListener(String s, MessageHandler<? super JsContext> handler) {
        ListenerAdapter adapter = new ListenerAdapter(this, handler);
        this.webView.registerListener(s, adapter);
    }

    @Override
    public final void loadUrl(String s) {
        final String url = s;
        runOnUiThread(new tasks.UrlTask(this, url, 2));
    }

    @Override
    public final void setOnLoadListener(listeners.OnLoadListener listener) {
        this.webView.getWebViewClient().setLoadListener(new LoadListenerAdapter(listener));
    }

    @Override
    public final void loadPlainUrl(String s) {
        final String url = s;
        runOnUiThread(new PlainUrlTask(this, url, 0));
    }

    @Override
    public final void destroy() {
        this.webView.destroy();
    }

    @Override
    public final boolean isDestroyed() {
        return this.webView.isDestroyed();
    }

    @Override
    public final void sendMessage(String s, String s1) {
        messaging.JsMessages.sendMessage(this, s, s1);
    }

    @Override
    public final void sendJson(String s, JSONObject object) {
        messaging.JsMessages.sendJson(this, s, object);
    }

    @Override
    public final void sendEvent(String s, JSONObject object) {
        messaging.JsMessages.sendEvent(this, s, object);
    }

    @Override
    public final void setOpenableUrls(String s, Map map) {
        messaging.JsMessages.sendMap(this, "openableURLs", map);
    }
}
