/*
 * Stateless callbacks that carry one int mode. Only apply branches on it: mode 0 delegates to
 * p0.g(), and any other mode drains a Cursor into a list of hd.s_2 builder results. The other
 * methods ignore mode. One rebuilds a player window object field by field from a Bundle, one hands
 * back a fresh one-element array, one sets a static flag, and the message-list hook always throws.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.ArrayList;
import java.util.Map;

public final class MediaCallbacks implements o.a_2, ub.n_2.a_2, ed.h_2, od.r.a_2, com.google.android.exoplayer2.f_2.a_2,
        pf.m_2.b_2, xd.l_2, MessageListView.q_2 {
    public final int mode;

    public MediaCallbacks(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object p0) {
        switch (this.mode) {
            case 0:
                return ((r3.a_2) p0).g();
            default:
                {
                    Cursor cursor = (Cursor) p0;
                    ed.b_2 encoding = od.r.D;
                    ArrayList list = new ArrayList<>();
                    // Columns are read by position. Column 1 is a string for builder.b, column 2
                    // is an int mapped through rd.a_2.b, and column 3 is a nullable Base64 string.
                    // Column 0 is never read. An empty cursor yields an empty list.
                    while (cursor.moveToNext()) {
                        hd.j_2.a_2 builder = hd.s_2.a();
                        builder.b(cursor.getString(1));
                        builder.c(rd.a_2.b(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // A null column stays null instead of being decoded. Flag 0 is
                        // Base64.DEFAULT, so for example "AQI=" decodes to bytes {1, 2}, while
                        // malformed text throws IllegalArgumentException.
                        builder.b = string == null ? null : Base64.decode(string, 0);
                        list.add(builder.a());
                    }
                    return list;
                }
        }
    }

    @Override
    public final xd.h_2[] b(Uri uri, Map map) {
        // Ignores both the uri and the map, and returns a fresh array from e() on each call.
        return e();
    }

    @Override
    public final void c(Message message) {
        lw.m_2<Object>[] properties = MessageListView.e1;
        ew.m_2.f(message, "it");
        // Always throws IllegalStateException, so this instance cannot handle a deleted message.
        throw new IllegalStateException("onMessageDeleteHandler must be set.");
    }

    public final xd.h_2[] e() {
        return new xd.h_2[]{new he.c0_2()};
    }

    @Override
    public final com.google.android.exoplayer2.f_2 g(Bundle bundle) {
        // Fields are read under keys c(1) through c(13), which must match the keys used when the
        // bundle was written. Missing nested bundles give null, missing time fields give
        // -9223372036854775807L (Long.MIN_VALUE + 1), missing flags give false, and missing
        // positions and indices give 0.
        Bundle itemBundle = bundle.getBundle(com.google.android.exoplayer2.d0_2.c_2.c(1));
        com.google.android.exoplayer2.p mediaItem = itemBundle != null
                ? (com.google.android.exoplayer2.p) com.google.android.exoplayer2.p.D.g(itemBundle) : null;
        long startTimeMs = bundle.getLong(com.google.android.exoplayer2.d0_2.c_2.c(2), -9223372036854775807L);
        long windowStartTimeMs = bundle.getLong(com.google.android.exoplayer2.d0_2.c_2.c(3), -9223372036854775807L);
        long offsetMs = bundle.getLong(com.google.android.exoplayer2.d0_2.c_2.c(4), -9223372036854775807L);
        boolean seekable = bundle.getBoolean(com.google.android.exoplayer2.d0_2.c_2.c(5), false);
        boolean dynamic = bundle.getBoolean(com.google.android.exoplayer2.d0_2.c_2.c(6), false);
        Bundle configurationBundle = bundle.getBundle(com.google.android.exoplayer2.d0_2.c_2.c(7));
        com.google.android.exoplayer2.p.e_2 configuration = configurationBundle != null
                ? (com.google.android.exoplayer2.p.e_2) com.google.android.exoplayer2.p.e_2.E.g(configurationBundle) : null;
        boolean placeholder = bundle.getBoolean(com.google.android.exoplayer2.d0_2.c_2.c(8), false);
        long defaultPositionUs = bundle.getLong(com.google.android.exoplayer2.d0_2.c_2.c(9), 0L);
        long durationUs = bundle.getLong(com.google.android.exoplayer2.d0_2.c_2.c(10), -9223372036854775807L);
        int firstIndex = bundle.getInt(com.google.android.exoplayer2.d0_2.c_2.c(11), 0);
        int lastIndex = bundle.getInt(com.google.android.exoplayer2.d0_2.c_2.c(12), 0);
        long positionUs = bundle.getLong(com.google.android.exoplayer2.d0_2.c_2.c(13), 0L);
        com.google.android.exoplayer2.d0_2.c_2 window = new com.google.android.exoplayer2.d0_2.c_2();
        // Q and a null third argument are passed for every restored window.
        window.d(com.google.android.exoplayer2.d0_2.c_2.Q, mediaItem, null, startTimeMs, windowStartTimeMs, offsetMs,
                seekable, dynamic, configuration, defaultPositionUs, durationUs, firstIndex, lastIndex, positionUs);
        // J is assigned after d(), so the bundled placeholder flag is the final value.
        window.J = placeholder;
        return window;
    }

    @Override
    public final void i(boolean z) {
        if (z) {
            // Only true changes anything, by setting the static gb.r.m. False just reads gb.r.a,
            // so this method never resets the flag.
            gb.r.m = true;
        } else {
            gb.r instance = gb.r.a;
        }
    }

    /**
     * Ignores both arguments and returns without effect, as d below does for its exception.
     */
    @Override
    public final void a(Object obj, pf.i_2 flags) {
        td.k_2 listener = (td.k_2) obj;
    }

    @Override
    public final void d(Exception exc) {}
}
