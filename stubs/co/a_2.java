// Stand-in for the Stream chat SDK 5.x (not served by any registry): its ChatError under the shrunk
// name that the message list's callbacks use, with the message as a and the cause as b.
package co;

import io.getstream.chat.android.client.errors.ChatError;

public class a_2 extends ChatError {
    public final String a;
    public final Throwable b;

    public a_2(String message, Throwable cause) {
        super(message, cause);
        this.a = message;
        this.b = cause;
    }
}
