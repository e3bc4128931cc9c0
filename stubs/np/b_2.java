// Stand-in for the Stream chat SDK 5.x (not served by any registry): its Result under the shrunk name
// and member names that the message list's callbacks use: the chat stand-in's Result, with d() for
// success, c() for error, a() the data and b() the error.
package np;

import io.getstream.chat.android.client.utils.Result;

public final class b_2<T> extends Result<T> {

    public b_2(T data, co.a_2 error) {
        super(data, error);
    }

    public boolean d() {
        return isSuccess();
    }

    public boolean c() {
        return isError();
    }

    public T a() {
        return data();
    }

    public co.a_2 b() {
        return (co.a_2) error();
    }
}
