/*
 * A Runnable whose type, fixed at construction, picks one of three jobs for three untyped
 * operands. Type 0 refreshes one feed row in BaseFeedFragment's adapter. Type 1 runs a request
 * handler and reports its outcome. Any other type writes a byte array through the sender's y
 * field. The operands must match the casts of the chosen type.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.data.models.response.home.FeedListData;
import com.facebook.FacebookException;

import ec.b_2;

import java.util.ArrayList;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                b_2 handler = (b_2) this.first;
                ec.r.d_2 request = (ec.r.d_2) this.second;
                Bundle bundle = (Bundle) this.third;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(bundle, "$values");
                // j runs, then o with the bundle and no error; a FacebookException from either
                // call leads to o with a null bundle and that exception instead.
                try {
                    handler.j(bundle, request);
                    handler.o(request, bundle, null);
                } catch (FacebookException e) {
                    handler.o(request, (Bundle) null, (FacebookException) e);
                }
            } else {
                com.google.android.exoplayer2.source.rtsp.g_2.f_2 sender = (com.google.android.exoplayer2.source.rtsp.g_2.f_2) this.first;
                byte[] bytes = (byte[]) this.second;
                sender.getClass();
                try {
                    sender.y.write(bytes);
                } catch (Exception unused) {
                    if (!sender.this$0.D) {
                        sender.this$0.y.getClass();
                    }
                }
            }
        } else {
            BaseFeedFragment baseFeedFragment = (BaseFeedFragment) this.first;
            ArrayList arrayList = (ArrayList) this.second;
            FeedListData feedListData = (FeedListData) this.third;
            Intrinsics.checkNotNullParameter(baseFeedFragment, "this$0");
            Intrinsics.checkNotNullParameter(arrayList, "$it");
            Intrinsics.checkNotNullParameter(feedListData, "$this_apply");
            RecyclerView.Adapter adapter = baseFeedFragment.feedAdapter;
            if (adapter != null) {
                // The row position is the item's index in the list at run time, not when the
                // runnable was built; a null adapter skips the update.
                adapter.notifyItemChanged(arrayList.indexOf(feedListData));
            }
        }
    }
}
