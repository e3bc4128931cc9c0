/*
 * Chat event listener that, for each event received, launches a coroutine in the owning socket's
 * scope, handing the init job, the socket and the event to a DrawableHashes block.
 */
package chat.socket;

import listeners.ChatEventListener;

import jobs.BackgroundJobImpl;
import jobs.BackgroundJob;

import models.ChatEvent;

import coroutines.CoroutineBuildersKt;

public final class InitJobListener implements ChatEventListener {
    public final ChatSocket owner;
    public final BackgroundJob initJob;

    public InitJobListener(ChatSocket owner, BackgroundJobImpl initJob) {
        this.owner = owner;
        this.initJob = initJob;
    }

    @Override
    public void onEvent(ChatEvent it) {
        CoroutineBuildersKt.launch(owner.scope, null, 0, new DrawableHashes(initJob, owner, it, null), 3);
    }
}
