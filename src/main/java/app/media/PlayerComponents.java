/*
 * A second bundle of single-method callbacks in the same shape as MediaDelegate. Each method
 * stands alone and there is no state: codec scoring, JSON parsing by delegation, a one-element
 * extractor array, an event set rebuilt from bundled integers, activity results tagged with 500,
 * and message-list handlers that throw until they are replaced.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.SparseBooleanArray;

import app.results.ActivityResults;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.p;
import com.google.android.exoplayer2.v_2;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import lw.m_2;

import pf.e0_2;

import ub.n_2;

import xd.l_2;

public final class PlayerComponents implements androidx.activity.result.b_2, n_2.a_2, com.google.android.exoplayer2.f_2.a_2, l_2, MediaCodecUtil.e_2, pf.f_2, fk.a_2.a_3, MessageListView.l_2, MessageListView.w_2 {

    @Override
    public final int f(Object obj) {
        com.google.android.exoplayer2.mediacodec.d_2 it = (com.google.android.exoplayer2.mediacodec.d_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        String str = it.a;
        // Names starting with "OMX.google" or "c2.android" score 1. "OMX.MTK.AUDIO.DECODER.RAW"
        // scores -1 when e0_2.a is below 26, so it scores -1 at 25 and 0 at 26. Every other name
        // scores 0.
        return (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) ? (e0_2.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0 : 1;
    }

    @Override
    public final void accept(Object obj) {
        ((p.b_2) obj).b.a();
    }

    @Override
    public final Object e(JsonReader jsonReader) {
        return fk.a_2.b(jsonReader);
    }

    @Override
    public final xd.h_2[] b(Uri uri, Map map) {
        return buildExtractors();
    }

    public final xd.h_2[] buildExtractors() {
        // A new single-element array is returned on each call, and the arguments of b are ignored.
        return new xd.h_2[]{new ee.e_2()};
    }

    @Override
    public final void c(Message message) {
        m_2<Object>[] properties = MessageListView.e1;
        // Default pin handler that always throws, so a replacement must be set before it is used.
        throw new IllegalStateException("onMessagePinHandler must be set.");
    }

    @Override
    public final com.google.android.exoplayer2.f_2 g(Bundle bundle) {
        v_2.a_2 events = v_2.a_2.z;
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
        // A bundle without the "0" key yields the shared z instance instead of a new object.
        if (integerArrayList == null) {
            return v_2.a_2.z;
        }
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        for (int i = 0; i < integerArrayList.size(); i++) {
            // Each listed integer becomes a true key, and duplicates collapse into one entry, so
            // [3, 1, 3] gives keys 1 and 3.
            sparseBooleanArray.append(integerArrayList.get(i).intValue(), true);
        }
        return new v_2.a_2(new pf.i_2(sparseBooleanArray));
    }

    @Override
    public final void a(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int i = BaseFragment.companionId;
        // Same forwarding as MediaDelegate, but tagged with 500 instead of 400.
        ActivityResults.handler.f(500, result.y, result.z);
    }

    @Override
    public final void d(Message message, nc.a_2 action) {
        m_2<Object>[] properties = MessageListView.e1;
        ew.m_2.f(message, "<anonymous parameter 0>");
        // Default Giphy handler that always throws, so a replacement must be set before it is
        // used.
        throw new IllegalStateException("onSendGiphyHandler must be set.");
    }

    @Override
    public final void i(boolean enabled) {
        // Only enabling acts here. A false call does not reset rb.a_2.b.
        if (enabled) {
            rb.a_2 instance = rb.a_2.a;
            if (zb.a_2.b(rb.a_2.class)) {
                return;
            }
            try {
                // The flag is set before the b call, so it stays true even if that call fails.
                rb.a_2.b = true;
                rb.a_2.a.b();
            } catch (Throwable th) {
                zb.a_2.a(rb.a_2.class, th);
            }
        }
    }
}
