/*
 * Runs one of two async steps, chosen by kind. Kind 0 stores the captured response info on the
 * incoming callback and passes the callback to the pipeline's adapter loader, along with a factory
 * callback and a loader callback. Any other kind records the captured parse context as an
 * already-done future at the head of the parser's history. It then unwraps the JSON reply into its
 * ads array.
 */
package ads;

import callbacks.FactoryCallback;

import com.google.android.gms.internal.ads.zzake;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseTask implements AsyncTransform {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public AdResponseTask(int i, Object owner, Object argument) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final ListenableTask apply(Object obj) throws zzake, JSONException {
        // Owner and argument are cast differently in each branch, so a task built with the wrong
        // pair for its kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    AdLoadPipeline pipeline = (AdLoadPipeline) this.owner;
                    ResponseInfo responseInfo = (ResponseInfo) this.argument;
                    Callback callback = (Callback) obj;
                    callback.responseInfo = responseInfo;
                    AdapterLoader loader = pipeline.loader;
                    LoadRequest loadRequest = new LoadRequest(callback);
                    AdapterFactory factory = (AdapterFactory) loader.source;
                    return loader.load(callback, new FactoryCallback(6, factory), new LoaderCallback(4, loader), loadRequest);
                }
            default:
                {
                    AdResponseParser parser = (AdResponseParser) this.owner;
                    ParseContext context = (ParseContext) this.argument;
                    JSONObject object = (JSONObject) obj;
                    FutureQueue history = parser.history;
                    DoneFuture done = FutureUtils.immediate(context);
                    // The history queue is locked while the entry is added. The context is
                    // recorded before the success check, so it stays in the history even when the
                    // reply then fails.
                    synchronized (history) {
                        history.pending.addFirst(done);
                    }
                    // A missing or false success flag throws zzake. A missing json object or ads
                    // array throws JSONException from getJSONObject or getJSONArray.
                    if (!object.optBoolean("success")) {
                        throw new zzake("process json failed");
                    }
                    return FutureUtils.immediate(object.getJSONObject("json").getJSONArray("ads"));
                }
        }
    }
}
