/*
 * Computes a message's positions inside a run of messages from one user, from its neighbours. TOP
 * starts a run, BOTTOM ends one, MIDDLE means both neighbours share its user. A lone message with
 * null previous and next gets [TOP, BOTTOM].
 */
package messagelist;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessagePositionsCalculator implements ChatViewModel.PositionHandler {
    @Override
    public final ArrayList computePositions(Message previousMessage, Message message, Message nextMessage, boolean forceTop) {
        Intrinsics.checkNotNullParameter(message, "message");
        User nextUser = null;
        User previousUser = previousMessage != null ? previousMessage.getUser() : null;
        User user = message.getUser();
        if (nextMessage != null) {
            nextUser = nextMessage.getUser();
        }
        ArrayList arrayList = new ArrayList();
        // breaksGroup on the previous message, or forceTop, starts a new run even when the user
        // matches; users are compared with areEqual, so two null users count as the same.
        if (previousMessage == null || !Intrinsics.areEqual(previousUser, user) || ChatViewModel.PositionHandler.Companion.breaksGroup(previousMessage) || forceTop) {
            arrayList.add(kc.b_2.d_2.TOP);
        }
        // MIDDLE ignores breaksGroup, so one message can carry TOP, MIDDLE and BOTTOM together.
        if (previousMessage != null && nextMessage != null && Intrinsics.areEqual(previousUser, user) && Intrinsics.areEqual(nextUser, user)) {
            arrayList.add(kc.b_2.d_2.MIDDLE);
        }
        // A following message that breaksGroup ends the run here even when the user matches.
        if (nextMessage == null || !Intrinsics.areEqual(nextUser, user) || ChatViewModel.PositionHandler.Companion.breaksGroup(nextMessage)) {
            arrayList.add(kc.b_2.d_2.BOTTOM);
        }
        return arrayList;
    }
}
