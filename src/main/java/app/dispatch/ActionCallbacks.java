/*
 * Adapts one captured owner object to several callback interfaces at once. Each method casts owner
 * to a different type, so only the methods that match the owner's runtime type can be called, and
 * the others throw ClassCastException. The methods share no state besides owner.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.dispatch.i0_2;

public final class ActionCallbacks implements o.a_2, oh.e_2, pf.m_2.a_2, wd.b_2, oh.a_2, oh.c_2, eb.b_2,
        MessageListHeaderView.b_2 {
    public final Object owner;

    public ActionCallbacks(Object owner) {
        this.owner = owner;
    }

    public final void a() {
        at.b_2 fragment = (at.b_2) this.owner;
        int i = at.b_2.I0;
        ew.m_2.f(fragment, "this$0");
        fragment.U2().e(zc.s_2.c_2.a_2.a);
    }

    @Override
    public final Object apply(Object p0) {
        i0_2 database = (i0_2) this.owner;
        r3.a_2 db = (r3.a_2) p0;
        // database.a() runs first. A writable handle then comes from database.d.q0() and is passed
        // to database.e.e before G0() picks F() or i(). p0 itself is not used.
        database.a();
        r3.a_2 writable = database.d.q0();
        database.e.e(writable);
        if (writable.G0()) {
            writable.F();
        } else {
            writable.i();
        }
        return null;
    }

    @Override
    public final void b(Object obj) {
        Activity activity = (Activity) this.owner;
        mk.f_2 links = (mk.f_2) obj;
        ew.m_2.f(activity, "$this_shareLink");
        ew.m_2.e(links, "(shortLink, flowchartLink)");
        // Only the short link becomes the shared text. String.valueOf turns a null Uri into the
        // text "null" instead of throwing.
        Uri shortLink = links.k();
        links.j();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Sharing URL");
        intent.putExtra("android.intent.extra.TEXT", String.valueOf(shortLink));
        // Wrapping the intent in a chooser makes the system show an app picker titled "Share URL"
        // every time.
        activity.startActivity(Intent.createChooser(intent, "Share URL"));
    }

    @Override
    public final Object d(oh.g_2 task) {
        oh.h_2 emitter = (oh.h_2) this.owner;
        ExecutorService executorService = ck.l0_2.a;
        // A successful task passes its result to emitter.d. Otherwise the exception goes to
        // emitter.c, and requireNonNull throws NullPointerException if a failed task reports none.
        if (task.m()) {
            emitter.d(task.i());
        } else {
            Exception exception = task.h();
            Objects.requireNonNull(exception);
            emitter.c(exception);
        }
        return null;
    }

    @Override
    public final void h(oh.g_2 task) {
        cl.n0_2.a_2 pending = (cl.n0_2.a_2) this.owner;
        int z = cl.m0_2.z;
        // The task outcome is not inspected, so pending.b.d(null) runs on every completion.
        pending.b.d(null);
    }

    @Override
    public final void invoke(Object obj) {
        sd.f0_2 playbackInfo = (sd.f0_2) this.owner;
        com.google.android.exoplayer2.v_2.b_2 listener = (com.google.android.exoplayer2.v_2.b_2) obj;
        int i = com.google.android.exoplayer2.j_2.H;
        boolean g = playbackInfo.g;
        listener.b();
        listener.P0(playbackInfo.g);
    }

    @Override
    public final com.google.android.exoplayer2.drm.d_2 f(com.google.android.exoplayer2.p mediaItem) {
        // mediaItem is ignored, and every item gets the same owner instance.
        return (com.google.android.exoplayer2.drm.d_2) this.owner;
    }
}
