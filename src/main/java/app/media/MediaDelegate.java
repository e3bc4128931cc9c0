/*
 * Groups several single-method callbacks in one class. Each callback stands alone, and mode is
 * read only by i, where it picks the branch. The callbacks encode an event to bytes, score a codec
 * by its name, parse a JSON object through a builder, supply a one-element extractor array, pass
 * activity results on with 400 and rebuild an object from a bundled parcelable list. They also
 * supply message-list handlers that throw until they are replaced.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.results.ActivityResults;

import cl.v_2;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.common.collect.r0_2;

import ek.q_2;

import gb.r;

import hb.p;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import lw.m_2;

import te.y_2;

import ub.h0_2;
import ub.n_2;

import xd.l_2;

public final class MediaDelegate implements androidx.activity.result.b_2, n_2.a_2, l_2, MediaCodecUtil.e_2, com.google.android.exoplayer2.f_2.a_2, fk.a_2.a_3, ed.e_2, MessageListView.z_2, MessageListView.n_2 {
    /**
     * Read only by i, where 1 runs the task-submitting branch and every other value runs the
     * flag-setting branch.
     */
    public final int mode;

    public MediaDelegate(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        dl.b_2 event = (dl.b_2) obj;
        event.getClass();
        sk.h_2 encoder = v_2.a;
        encoder.getClass();
        // Bytes are collected in memory, and the buffer grows as the encoder writes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            if (false) {
                throw (IOException) null;
            }
            encoder.a(event, stream);
        } catch (IOException ignored) {
        }
        // An IOException is swallowed, so the caller gets whatever was written before the failure,
        // possibly an empty array.
        return stream.toByteArray();
    }

    @Override
    public final int f(Object obj) {
        com.google.android.exoplayer2.mediacodec.d_2 codecInfo = (com.google.android.exoplayer2.mediacodec.d_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Reads one JSON object into the builder. For {"name":"x","importance":2,"extra":1}, the
     * builder gets name "x" and importance 2, and "extra" is skipped.
     */
    @Override
    public final Object e(JsonReader jr) {
        try {
            rk.d_2 encoding = fk.a_2.a;
            q_2.a_2 builder = new q_2.a_2();
            jr.beginObject();
            while (jr.hasNext()) {
                String fieldName = jr.nextName();
                fieldName.getClass();
                switch (fieldName) {
                    case "frames":
                        // The frames value is read as a collection, with each element parsed by a
                        // p built with 3.
                        builder.c = fk.a_2.c(jr, new p(3));
                        continue;
                    case "name": {
                        String string = jr.nextString();
                        // A JSON null name is rejected with a NullPointerException carrying the
                        // message "Null name".
                        if (string == null) {
                            throw new NullPointerException("Null name");
                        }
                        builder.a = string;
                        continue;
                    }
                    case "importance":
                        builder.b = jr.nextInt();
                        continue;
                    default:
                        // Unknown keys are skipped value and all, so extra fields do not break
                        // parsing.
                        jr.skipValue();
                        continue;
                }
            }
            jr.endObject();
            return builder.a();
        } catch (Throwable thrown) {
            // Any failure, checked ones such as reader IOExceptions included, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final xd.h_2[] b(Uri uri, Map map) {
        return buildExtractors();
    }

    public final xd.h_2[] buildExtractors() {
        // The uri and headers are ignored, and a new one-element array is returned on each call.
        return new xd.h_2[]{new ee.h_2()};
    }

    @Override
    public final void d(Message message) {
        m_2<Object>[] properties = MessageListView.e1;
        ew.m_2.f(message, "it");
        // Default handler that always throws, so a message list using it must have its own retry
        // handler set before a retry happens.
        throw new IllegalStateException("onMessageRetryHandler must be set.");
    }

    @Override
    public final void a(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int i = BaseFragment.companionId;
        // Passes the result's two fields to the shared handler, tagged with 400.
        ActivityResults.handler.f(400, result.y, result.z);
    }

    @Override
    public final void c() {
        m_2<Object>[] properties = MessageListView.e1;
        throw new IllegalStateException("lastMessageReadHandler must be set.");
    }

    @Override
    public final com.google.android.exoplayer2.f_2 g(Bundle bundle) {
        n3.a_2 creator = com.google.android.exoplayer2.m_2.f0;
        // The key is 0 written in base 36, which is "0", and it must match the key the object was
        // saved under.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        com.google.common.collect.v_2.b_2 empty = com.google.common.collect.v_2.z;
        // Each parcelable is turned back into an element using the creator. The list is then
        // copied into a typed array for the wrapper.
        List list = pf.b_2.b(creator, parcelableArrayList, r0_2.C);
        return new y_2((com.google.android.exoplayer2.m_2[]) list.toArray(new com.google.android.exoplayer2.m_2[0]));
    }

    @Override
    public final void i(boolean enabled) {
        switch (mode) {
            case 1:
                // Mode 1 acts only when enabled, so disabling here changes nothing.
                if (enabled) {
                    pb.d_2 instance = pb.d_2.a;
                    if (!zb.a_2.b(pb.d_2.class)) {
                        try {
                            ib.a_2 task = new ib.a_2(1);
                            h0_2 utility = h0_2.a;
                            try {
                                // The task runs on the executor from r.c(), and a rejected submit
                                // is ignored rather than reported.
                                r.c().execute(task);
                            } catch (Exception ignored) {
                            }
                        } catch (Throwable th) {
                            // Any other failure in this branch is handed to zb.a_2.a together with
                            // the class.
                            zb.a_2.a(pb.d_2.class, th);
                        }
                    }
                }
                return;
            default: {
                ob.e_2 instance = ob.e_2.a;
                // Both branches store the enabled value itself in the flag. For example, i(false)
                // leaves it false, and a true call followed by a false call also leaves it false.
                if (enabled) {
                    jb.i_2 state = jb.c_2.a;
                    if (!zb.a_2.b(jb.c_2.class)) {
                        try {
                            jb.c_2.e.set(true);
                        } catch (Throwable th) {
                            zb.a_2.a(jb.c_2.class, th);
                        }
                    }
                } else {
                    jb.i_2 state = jb.c_2.a;
                    if (!zb.a_2.b(jb.c_2.class)) {
                        try {
                            jb.c_2.e.set(false);
                        } catch (Throwable th) {
                            zb.a_2.a(jb.c_2.class, th);
                        }
                    }
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so no check happens at run time and the
        // original throwable propagates as it is.
        throw (T) thrown;
    }
}
