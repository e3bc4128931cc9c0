// Stand-in: the ads SDK's screen-state tracker (an internal class no served package holds); it
// holds the flag that ads/ScreenStateReceiver sets on unlock and clears on screen off.
package ads;

public class ScreenStateTracker {
    public boolean unlocked;
}
