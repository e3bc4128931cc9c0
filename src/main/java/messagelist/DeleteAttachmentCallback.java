/*
 * Callback for a call result with two behaviours chosen by kind. For kind 0, target is the
 * ChatViewModel and argument the attachment to drop: on success the loaded message's attachment
 * list goes to sv.w_2.J with a SameAttachmentPredicate built on that attachment, then the message
 * is passed to chatClient.E with a MessageUpdateCallback; on failure an error is only logged. For
 * any other kind, target is an xn.x_2 call and argument the callback that gets the final outcome.
 */
package messagelist;

import app.logging.LogFilter;
import app.logging.LogLevel;
import app.logging.Logger2;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.Message;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAttachmentCallback implements xn.a_2.a_3 {
    /**
     * Selects the branch in d: 0 is the attachment path, every other value the chained-call path.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeleteAttachmentCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void d(np.b_2 result) {
        switch (kind) {
            case 0:
                ChatViewModel viewModel = (ChatViewModel) this.target;
                Attachment attachmentToBeDeleted = (Attachment) this.argument;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(attachmentToBeDeleted, "$attachmentToBeDeleted");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only a successful result carries the Message; result.a() is cast without a
                // further check.
                if (result.d()) {
                    Object data = result.a();
                    Message message = (Message) data;
                    sv.w_2.J(message.getAttachments(), new SameAttachmentPredicate(attachmentToBeDeleted));
                    xn.e_2.c(viewModel.chatClient.E(message), new MessageUpdateCallback(viewModel));
                    return;
                }
                l5.g_2 logger = viewModel.logger;
                LogFilter filter = (LogFilter) logger.A;
                LogLevel level = LogLevel.ERROR;
                String tag = (String) logger.y;
                // Logging depends on the logger's filter accepting ERROR for its tag; either way a
                // failed load does nothing else.
                if (filter.isLoggable(level, tag)) {
                    ((Logger2) logger.z).log(level, tag, android.support.v4.media.d_2.d("Could not load message: ").append(result.b()).toString(), null);
                    return;
                }
                return;
            default:
                xn.x_2 call = (xn.x_2) this.target;
                xn.a_2.a_3 callback = (xn.a_2.a_3) this.argument;
                Intrinsics.checkNotNullParameter(call, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(result, "resultA");
                // While call.d reads true, the result is dropped and the callback is never
                // invoked.
                if (!call.d.get()) {
                    if (result.d()) {
                        // On success, the next step is queued on call.c as an xn.w_2 holding the
                        // callback, the call and this result.
                        call.c.enqueue(new xn.w_2(callback, call, result));
                        return;
                    }
                    // On failure the Throwable from the first error is carried into a new error
                    // with a fixed message, call.c is cancelled, and only then is the callback
                    // told.
                    np.b_2 failure = new np.b_2<>(new co.a_2("Error executing callA", result.b().b));
                    call.c.cancel();
                    callback.d(failure);
                    return;
                }
                return;
        }
    }
}
