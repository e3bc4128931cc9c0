/*
 * Observer that copies each non-null MessageListItemWrapper it receives into the
 * MessageListItemLiveData held as target.
 */
package app.chat.header;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import messageitems.MessageListItemWrapper;
import messagelivedata.MessageListItemLiveData;

/**
 * Forwards values to a LiveData (the typing-user kind of the message list header belongs to the
 * chat library's header view and is not part of the app).
 */
public final class ChannelStateObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ChannelStateObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        // Every kind takes the default branch, so kind does not change what happens.
        switch (this.kind) {
            default: {
                MutableLiveData liveData = (MessageListItemLiveData) this.target;
                MessageListItemWrapper wrapper = (MessageListItemWrapper) value;
                // Null values are dropped, so the LiveData keeps its last wrapper.
                if (wrapper != null) {
                    // LiveData delivers onChanged on the main thread, which setValue requires, and
                    // the observers of liveData are notified from here.
                    liveData.setValue(wrapper);
                }
                return;
            }
        }
    }
}
