/*
 * Routes a kind code and a target into trimmer, database and player callbacks. a() keeps an
 * ActVideoTrimmer's selected range, labels and menu icon in sync with two incoming range values.
 * apply forwards to database.l(). invoke branches on kind: kind 1 reports playbackInfo fields to a
 * player listener, and any other kind calls a0() on a td.k_2.
 */
package app.dispatch;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.MenuItem;

import com.app.clivi.R;
import com.videotrimmer.library.ui.ActVideoTrimmer;

import io.getstream.chat.android.ui.message.list.MessageListView;

import app.dispatch.i0_2;

public final class TrimmerCallbacks implements o.a_2, pf.m_2.a_2, eb.a_2, MessageListView.j_2 {
    public final int kind;
    public final Object target;

    public TrimmerCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void a(Number number, Number number2) {
        ActVideoTrimmer trimmer = (ActVideoTrimmer) this.target;
        int i = ActVideoTrimmer.C0;
        trimmer.getClass();
        Long startValue = (Long) number;
        long start = startValue;
        // Both Number arguments must be Long, or the casts throw ClassCastException.
        long end = (Long) number2;
        // Only a changed start calls y() with it and hides h0 (4 is View.INVISIBLE) unless u0 is
        // set. Moving just the end skips this.
        if (trimmer.e0 != start) {
            trimmer.y(startValue);
            if (!trimmer.u0) {
                trimmer.h0.setVisibility(4);
            }
        }
        // e0 is overwritten only after the comparison above, which needs the previous start.
        trimmer.e0 = start;
        trimmer.f0 = end;
        trimmer.a0_3.setText(ec.d0_2.e(start));
        trimmer.b0.setText(ec.d0_2.e(end));
        // When p0 is 3, the icon is tinted by range length. With start 2000, end 9000 and t0
        // 10000, the span is 7000 ≤ 10000, giving colorWhite and i0 = true. A 12000 span gives
        // colorWhiteLt and i0 = false.
        if (trimmer.p0 == 3) {
            try {
                MenuItem menuItem = trimmer.g0;
                if (menuItem != null) {
                    if (end - start <= trimmer.t0) {
                        menuItem.getIcon()
                                .setColorFilter(new PorterDuffColorFilter(z1.a_2.b(trimmer, R.color.colorWhite),
                                PorterDuff.Mode.SRC_IN));
                        trimmer.i0 = true;
                    } else {
                        menuItem.getIcon()
                                .setColorFilter(new PorterDuffColorFilter(z1.a_2.b(trimmer, R.color.colorWhiteLt),
                                PorterDuff.Mode.SRC_IN));
                        trimmer.i0 = false;
                    }
                }
            } catch (Exception ex) {
                // Tinting errors are printed and swallowed, so the range and labels already
                // updated stay in place.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        i0_2 database = (i0_2) this.target;
        r3.a_2 db = (r3.a_2) obj;
        // The db argument is unused, and apply always returns null after database.l().
        database.l();
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    sd.f0_2 playbackInfo = (sd.f0_2) this.target;
                    com.google.android.exoplayer2.v_2.b_2 listener = (com.google.android.exoplayer2.v_2.b_2) obj;
                    int i = com.google.android.exoplayer2.j_2.H;
                    boolean l = playbackInfo.l;
                    // Passes playbackInfo.e and playbackInfo.l together in one u1 call.
                    listener.u1(playbackInfo.e, l);
                    return;
                }
            default:
                ((td.k_2) obj).a0();
                return;
        }
    }
}
