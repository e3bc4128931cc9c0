/*
 * Callback whose behaviour is picked by kind. Kind 0 first passes the flag result to the
 * FlagMessage event's handler; when result.c() holds, it also logs an ERROR and posts a
 * FlagMessageError wrapped in bq.a_2 to errorEvents. Any other kind forwards an xn.p call's result
 * to the given callback after mapping it with UserMapper.mapResult and call.c.
 */
package messagelist;

import app.logging.LogFilter;
import app.logging.LogLevel;
import app.logging.Logger2;

import chat.util.UserMapper;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements xn.a_2.a_3 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ResultCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void d(np.b_2 result) {
        switch (kind) {
            case 0:
                // The target has to be a FlagMessage event; any other Event subtype fails the cast
                // at the handler call.
                ChatViewModel.Event event = (ChatViewModel.Event) this.target;
                ChatViewModel viewModel = (ChatViewModel) this.argument;
                Intrinsics.checkNotNullParameter(event, "$event");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                ((ChatViewModel.Event.FlagMessage) event).resultHandler.invoke(result);
                if (result.c()) {
                    l5.g_2 logger = viewModel.logger;
                    LogFilter filter = (LogFilter) logger.A;
                    LogLevel level = LogLevel.ERROR;
                    String tag = (String) logger.y;
                    if (filter.isLoggable(level, tag)) {
                        ((Logger2) logger.z).log(level, tag, android.support.v4.media.d_2.d("Could not flag message: ").append(result.b().a).toString(), null);
                    }
                    // Posted whether or not the log line was written, so observers of errorEvents
                    // learn of the failure even when ERROR logging is filtered out.
                    viewModel.errorEvents.k(new bq.a_2<>(new ChatViewModel.ErrorEvent.FlagMessageError((co.a_2) result.b())));
                    return;
                }
                return;
            default:
                xn.p call = (xn.p) this.target;
                xn.a_2.a_3 callback = (xn.a_2.a_3) this.argument;
                Intrinsics.checkNotNullParameter(call, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(result, "it");
                // a cancelled call delivers nothing
                if (call.d.get()) {
                    result = null;
                }
                if (result != null) {
                    // The callback receives the mapped result, not the raw one.
                    callback.d(UserMapper.mapResult(result, call.c));
                    return;
                }
                return;
        }
    }
}
