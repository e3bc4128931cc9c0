// Stand-in for the Stream chat SDK 5.x (not served by any registry): the rows that a message list
// shows at once (messageitems.MessageListItemWrapper) under the shrunk name of the message list's
// state; a_2(0), as its callers build it, is the wrapper with its defaults: no rows, no one typing.
package xc;

import messageitems.MessageListItemWrapper;

public final class a_2 extends MessageListItemWrapper {

    public a_2(int flags) {
        super();
    }
}
