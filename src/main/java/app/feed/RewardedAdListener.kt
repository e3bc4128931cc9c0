package app.feed

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.app.clivi.data.models.request.home.AdsDisplayedRequest
import com.app.clivi.data.models.request.home.SuperCommentRequest

/**
 * Forwards rewarded-ad callbacks to the feed fragment; only the closed and loaded callbacks carry behaviour, the rest
 * are left empty on purpose.
 */
internal class RewardedAdListener(private val fragment: BaseFeedFragment<*>) : RewardedVideoAdListener {

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoAdClosed() {
        fragment.rewardedAd?.destroy(fragment.requireActivity())
        // A fresh rewarded ad replaces the old one, which is handed the activity first, so each
        // cycle works on its own instance.
        fragment.rewardedAd = MobileAds.getRewardedVideoAdInstance(fragment.requireActivity())
        // pageIndex counts the ads still to show; a start of 3 gives loads after the first two
        // closes, and the third close posts the super comment.
        fragment.pageIndex -= 1
        if (fragment.pageIndex != 0 && fragment.pageIndex > 0) {
            fragment.loadRewardedAd()
        } else {
            // Reached once pageIndex is zero or below: the super comment is sent with the stored
            // commentText, and the ad display is then reported.
            fragment.commentsViewModel.addSuperComment(
                    SuperCommentRequest(fragment.commentText, fragment.pageCount, 2)
            )
            fragment.homeViewModel.markAdsDisplayed(
                    AdsDisplayedRequest(fragment.pageSize, fragment.commentText)
            )
        }
    }

    override fun onRewardedVideoAdLoaded() {
        // No ads left to show, so a loaded ad is ignored.
        if (fragment.pageIndex == 0 || fragment.pageIndex <= 0) {
            return
        }
        // shows the loaded ad
        val ad = fragment.rewardedAd
        if (ad != null && ad.isLoaded) {
            ad.show()
        }
    }

    override fun onRewarded(reward: RewardItem) {
    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewardedVideoAdLeftApplication() {
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
    }

    override fun onRewardedVideoCompleted() {
    }

    companion object {
        /** Requests the next ad of the cycle for the fragment's ad unit, with this listener. */
        fun load(fragment: BaseFeedFragment<*>) {
            val ad = fragment.rewardedAd ?: MobileAds.getRewardedVideoAdInstance(fragment.requireActivity()).also {
                fragment.rewardedAd = it
            }
            ad.rewardedVideoAdListener = RewardedAdListener(fragment)
            // Registers this device id on the request builder before the request is built.
            val request = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()
            ad.loadAd(fragment.adUnitId, request)
        }
    }
}
