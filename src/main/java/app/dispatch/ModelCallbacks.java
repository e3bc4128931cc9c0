/*
 * Callbacks that carry one int mode, but only g() branches on it. Modes 3, 4 and 7 rebuild three
 * kinds of player objects from a Bundle, and every other mode builds a qf.b_2. The remaining
 * methods ignore mode: one reports a timeout error to a player listener, one message-list hook
 * throws, and the others delegate or do nothing.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.Collections;
import java.util.Map;

public final class ModelCallbacks implements o.a_2, ub.n_2.a_2, pf.m_2.a_2, com.google.android.exoplayer2.f_2.a_2, xd.l_2,
        fk.a_2.a_3, MessageListView.d0_2, MessageListView.g0_2 {
    public final int mode;

    public ModelCallbacks(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a(Message message, android.support.v4.media.a_2 option) {
        lw.m_2<Object>[] properties = MessageListView.e1;
        // Always throws IllegalStateException, whatever message or option is passed.
        throw new IllegalStateException("onModeratedMessageOptionSelected must be set");
    }

    @Override
    public final xd.h_2[] b(Uri uri, Map map) {
        return c();
    }

    public final xd.h_2[] c() {
        return new xd.h_2[]{new ie.a_2()};
    }

    @Override
    public final com.google.android.exoplayer2.f_2 g(Bundle bundle) {
        switch (this.mode) {
            case 3:
                {
                    // Keys come from Integer.toString(n, 36), so 0 and 1 become "0" and "1".
                    // Whether the int under "0" equals 1 (a missing key reads -1) goes to pf.a_2.b
                    // before the speed is read.
                    pf.a_2.b(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                    float speed = bundle.getFloat(Integer.toString(1, 36), -1.0F);
                    // Exactly -1.0F, which is also the default for a missing key, selects the
                    // no-argument constructor. Any other float, including 0, is passed on.
                    return speed == -1.0F ? new com.google.android.exoplayer2.t_2()
                            : new com.google.android.exoplayer2.t_2(speed);
                }
            case 4:
                {
                    te.y_2 trackGroup = (te.y_2) pf.b_2.c(te.y_2.B,
                            bundle.getBundle(com.google.android.exoplayer2.e0_2.a_2.b(0)));
                    // A null result from pf.b_2.c fails here with NullPointerException, before y
                    // is read.
                    trackGroup.getClass();
                    // Both fallback arrays have length trackGroup.y. With y = 3, int[3] and
                    // boolean[3] go to ej.f_2.a alongside the stored arrays, and a missing index
                    // reads -1.
                    int[] trackSupport = ej.f_2.a(bundle.getIntArray(com.google.android.exoplayer2.e0_2.a_2.b(1)),
                            new int[trackGroup.y]);
                    int trackIndex = bundle.getInt(com.google.android.exoplayer2.e0_2.a_2.b(2), -1);
                    boolean[] trackSelected = ej.f_2.a(
                            bundle.getBooleanArray(com.google.android.exoplayer2.e0_2.a_2.b(3)),
                            new boolean[trackGroup.y]);
                    return new com.google.android.exoplayer2.e0_2.a_2(trackGroup, trackSupport, trackIndex, trackSelected);
                }
            case 7:
                {
                    Bundle trackGroupBundle = bundle.getBundle(Integer.toString(0, 36));
                    // A missing track-group bundle fails here with NullPointerException, before
                    // B.g is called.
                    trackGroupBundle.getClass();
                    te.y_2 trackGroup = (te.y_2) te.y_2.B.g(trackGroupBundle);
                    int[] trackIndices = bundle.getIntArray(Integer.toString(1, 36));
                    // A missing index array uses the single-argument constructor, and an empty
                    // array becomes an empty list. Otherwise gj.a_2.a_3 spans the whole array: {2,
                    // 5} gives (0, 2, array).
                    return trackIndices == null ? new mf.l_2.a_2(trackGroup)
                            : new mf.l_2.a_2(trackGroup,
                            trackIndices.length == 0 ? Collections.emptyList()
                            : new gj.a_2.a_3(0, trackIndices.length, trackIndices));
                }
            default:
                // Reads three ints that default to -1 and a byte array that stays null when
                // absent, under keys qf.b_2.b(0) to qf.b_2.b(3).
                return new qf.b_2(bundle.getInt(qf.b_2.b(0), -1), bundle.getInt(qf.b_2.b(1), -1),
                        bundle.getInt(qf.b_2.b(2), -1), bundle.getByteArray(qf.b_2.b(3)));
        }
    }

    @Override
    public final void i(boolean z) {
        if (z) {
            // True sets the static gb.r.o. False only reads gb.r.a and leaves the flag unchanged.
            gb.r.o = true;
        } else {
            gb.r instance = gb.r.a;
        }
    }

    @Override
    public final void invoke(Object obj) {
        com.google.android.exoplayer2.v_2.b_2 listener = (com.google.android.exoplayer2.v_2.b_2) obj;
        int i = com.google.android.exoplayer2.j_2.H;
        // Each call builds a new ExoTimeoutException(1) and wraps it as ExoPlaybackException type
        // 2 with code 1003.
        ExoTimeoutException timeout = new ExoTimeoutException(1);
        listener.M0(new ExoPlaybackException(2, timeout, 1003));
    }

    @Override
    public final Object apply(Object p0) {
        // p0 must be an r3.e_2, and its b0() result is returned as is.
        return ((r3.e_2) p0).b0();
    }

    @Override
    public final Object e(JsonReader reader) {
        return fk.a_2.d(reader);
    }

    @Override
    public final void h(String str) {
        // Reads MessageListView.e1 only; the string is ignored.
        lw.m_2<Object>[] properties = MessageListView.e1;
    }
}
