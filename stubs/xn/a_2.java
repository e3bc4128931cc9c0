// Stand-in for the Stream chat SDK 5.x (not served by any registry): its Call under the shrunk name
// that the message list's callbacks use (the chat stand-in's Call), with the callback type a_3,
// whose d receives a call's result.
package xn;

import io.getstream.chat.android.client.call.Call;

public interface a_2<T> extends Call<T> {

    interface a_3 {
        void d(np.b_2 result);
    }
}
