/*
 * Callback for a message looked up for a reply: on success it sends the view model a ReplyMessage
 * event with the loaded message and the stored cid; on failure it logs an ERROR with the error
 * text and its cause.
 */
package messagelist;

import app.logging.LogFilter;
import app.logging.LogLevel;
import app.logging.Logger2;

import io.getstream.chat.android.client.models.Message;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyMessageCallback implements xn.a_2.a_3 {
    /**
     * Copied into the event as given; d checks it first and throws if it is null.
     */
    public final String cid;
    public final ChatViewModel viewModel;

    public ReplyMessageCallback(ChatViewModel chatViewModel, String cid) {
        this.viewModel = chatViewModel;
        this.cid = cid;
    }

    @Override
    public final void d(np.b_2 result) {
        ChatViewModel chatViewModel = this.viewModel;
        String cid = this.cid;
        Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
        Intrinsics.checkNotNullParameter(cid, "$cid");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.d()) {
            chatViewModel.onEvent(new ChatViewModel.Event.ReplyMessage((Message) result.a(), cid));
            return;
        }
        co.a_2 error = result.b();
        l5.g_2 logger = chatViewModel.logger;
        LogFilter filter = (LogFilter) logger.A;
        LogLevel level = LogLevel.ERROR;
        String tag = (String) logger.y;
        if (filter.isLoggable(level, tag)) {
            StringBuilder builder = new StringBuilder("Could not load message to reply: ").append(error.a).append(". Cause: ");
            Throwable th = error.b;
            // A missing Throwable is written as null, giving "... Cause: null".
            builder.append(th != null ? th.getMessage() : null);
            ((Logger2) logger.z).log(level, tag, builder.toString(), null);
        }
    }
}
