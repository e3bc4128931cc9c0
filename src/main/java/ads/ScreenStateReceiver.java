/*
 * Broadcast receiver that keeps its tracker's unlocked flag in step with screen events.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateTracker owner;

    public ScreenStateReceiver(ScreenStateTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // USER_PRESENT sets unlocked to true and SCREEN_OFF sets it to false; any other action
        // leaves the flag unchanged.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.owner.unlocked = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            this.owner.unlocked = false;
        }
    }
}
