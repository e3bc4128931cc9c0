// Stand-in: the ads SDK's reward event (internal, no served package holds it) that ads/AdEventListener
// posts: the reward, the ad unit and the request id.
package ads;

public final class RewardEvent {
    public final AdReward reward;
    public final String adUnitId;
    public final String requestId;

    public RewardEvent(AdReward reward, String adUnitId, String requestId) {
        this.reward = reward;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }
}
