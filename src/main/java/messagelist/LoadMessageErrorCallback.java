/*
 * Callback that puts a loaded message into the view model's loadedMessage LiveData on success, or
 * logs an ERROR with the error text and its cause on failure.
 */
package messagelist;

import androidx.lifecycle.MutableLiveData;

import app.logging.LogFilter;
import app.logging.LogLevel;
import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMessageErrorCallback implements xn.a_2.a_3 {
    public final ChatViewModel viewModel;

    public LoadMessageErrorCallback(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void d(np.b_2 result) {
        ChatViewModel chatViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.d()) {
            ((MutableLiveData) chatViewModel.loadedMessage).setValue(result.a());
            return;
        }
        co.a_2 error = result.b();
        l5.g_2 logger = chatViewModel.logger;
        LogFilter filter = (LogFilter) logger.A;
        LogLevel level = LogLevel.ERROR;
        String tag = (String) logger.y;
        if (filter.isLoggable(level, tag)) {
            // Text is built as prefix, error.a, then the cause's message; with no Throwable,
            // StringBuilder appends the word null, giving "... Cause: null".
            StringBuilder builder = new StringBuilder("Could not load message: ").append(error.a).append(". Cause: ");
            Throwable th = error.b;
            builder.append(th != null ? th.getMessage() : null);
            ((Logger2) logger.z).log(level, tag, builder.toString(), null);
        }
    }
}
