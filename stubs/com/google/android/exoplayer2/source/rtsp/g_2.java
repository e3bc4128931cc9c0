// Stand-in: ExoPlayer's RTSP message channel under its shrunk name (exoplayer-rtsp is not served), as
// app/feed/CallbackRunnable writes a message through its sender: whether the channel is closed (D), its
// message listener (y) and the sender's output stream. Called members only.
package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;

public final class g_2 {
    public boolean D;
    public Object y;

    /** The channel's sender: writes messages to the socket's output stream. */
    public static final class f_2 {
        public final OutputStream y;
        public final g_2 this$0;

        public f_2(g_2 channel, OutputStream outputStream) {
            this.this$0 = channel;
            this.y = outputStream;
        }
    }
}
