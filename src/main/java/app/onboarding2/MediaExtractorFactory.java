/*
 * Implements several callback interfaces in one class. Apart from g, which rebuilds an object from
 * a Bundle according to type, the methods return fixed results or only log.
 */
package app.onboarding2;

import android.net.Uri;
import android.os.Bundle;

import com.app.clivi.ui.onboarding.splash.OnboardingActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.c0_2;
import com.google.android.exoplayer2.f_2;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.Map;

import xd.l_2;

public final class MediaExtractorFactory implements oh.d_2, f_2.a_2, l_2, pe.g_2.a_2, MessageInputView.h_2,
         MessageListView.i_2 {
    // Selects which object g builds from the bundle
    public final int type;
    public MediaExtractorFactory(int type) {
        this.type=type;
    }

    @Override
    public xd.h_2[] b(Uri uri, Map map) {
        return createExtractors();
    }
    /**
     * Builds a new one-element array on every call; b ignores its uri and map.
     */
    public xd.h_2[] createExtractors() {
        return new xd.h_2[]{new ae.a_2()};
    }

    @Override
    public boolean a(int i, int i1, int i2, int i3, int i4) {
        return false;
    }

    @Override
    public void d(User user) {
        ew.m_2.f(user, "it");
    }


    @Override
    public f_2 g(Bundle bundle) {
        switch (this.type){
            default:
                mf.f_2.d_2 qos = new mf.f_2.d_2(bundle);
                return new mf.f_2.c_2(qos);
            case 2:
                MediaItem.b_2.a_2 builder = new MediaItem.b_2.a_2();
                // Start defaults to 0 when absent and must be at least 0 for the condition passed
                // to pf.a_2.b to hold.
                long startPositionUs = bundle.getLong(MediaItem.b_2.b(0), 0);
                pf.a_2.b(startPositionUs >= 0);
                builder.a = startPositionUs;
                // Long.MIN_VALUE marks an absent end and is the only negative value that passes
                // the check: a stored -5 fails, while a missing key passes.
                long endPositionUs = bundle.getLong(MediaItem.b_2.b(1), Long.MIN_VALUE);
                pf.a_2.b(endPositionUs == Long.MIN_VALUE || endPositionUs >= 0);
                builder.b = endPositionUs;
                builder.c = bundle.getBoolean(MediaItem.b_2.b(2), false);
                builder.d = bundle.getBoolean(MediaItem.b_2.b(3), false);
                builder.e = bundle.getBoolean(MediaItem.b_2.b(4), false);
                return new MediaItem.c_2(builder);
            case 3:
                // A missing key reads as -1, so the condition is false unless 3 was stored.
                pf.a_2.b(bundle.getInt(c0_2.b(0), -1) == 3);
                boolean arePseudoSurroundMixTypesOverridden = bundle.getBoolean(c0_2.b(1), false);
                // The key-2 flag is read only when key 1 is true; otherwise the no-argument
                // constructor is used.
                if (arePseudoSurroundMixTypesOverridden) {
                    boolean allowAutomaticPseudoSurround = bundle.getBoolean(c0_2.b(2), false);
                    return new c0_2(allowAutomaticPseudoSurround);
                } else {
                    return new c0_2();
                }
        }
    }

    @Override
    public void k(Exception e) {
        String TAG = OnboardingActivity.class.getCanonicalName();
        ew.m_2.f(e,"e");
        // The exception itself is not included in the logged message.
        j00.a_2.a.a(TAG, "getDynamicLink:onFailure");
    }
}
