package app.feed.detail

import com.app.clivi.data.models.request.home.AdsDisplayedRequest
import com.app.clivi.data.models.request.home.SuperCommentRequest
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener

public class FeedAdsListener(private val commentsFragment: FeedDetailsFragment) : RewardedVideoAdListener {

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewarded(p0: RewardItem) {
    }

    /**
     * Runs when the ad is dismissed: releases the old ad, then builds a new one.
     */
    override fun onRewardedVideoAdClosed() {
        // Release the current ad and create a new one
        if (commentsFragment.interstitialAd != null) {
            commentsFragment.interstitialAd?.destroy(commentsFragment.requireActivity())
        }
        commentsFragment.interstitialAd = MobileAds.getRewardedVideoAdInstance(commentsFragment.requireActivity())
        // lastKnownHeight serves as a count of remaining ads; each dismissal uses up one.
        commentsFragment.lastKnownHeight--
        if (commentsFragment.lastKnownHeight > 0) {
            commentsFragment.interstitialAd?.let {
                val adUnitId = commentsFragment.adUnitId
                // Adds a fixed test device to the request before it is built.
                val request = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()
                // Loads the next ad
                it.loadAd(adUnitId, request)
            }
            commentsFragment.loadInterstitialAd()
        } else {
            // With no ads left, the super comment is posted with type 2 and the displayed ads are
            // recorded.
            commentsFragment.commentsViewModel.addSuperComment(
                SuperCommentRequest(
                    commentsFragment.lastCommentId,
                    commentsFragment.lastKnownPosition,
                    2
                )
            )
            commentsFragment.homeViewModel.markAdsDisplayed(
                AdsDisplayedRequest(commentsFragment.lastKnownWidth, commentsFragment.lastCommentId)
            )
        }
    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewardedVideoAdLeftApplication() {
    }

    /**
     * Shows the ad only while some remain and it is loaded.
     */
    override fun onRewardedVideoAdLoaded() {
        // Shows the ad once it is loaded
        if (commentsFragment.lastKnownHeight > 0) {
            // isLoaded stays false if there is no ad.
            val isLoaded = commentsFragment.interstitialAd?.isLoaded == true
            if (isLoaded) {
                commentsFragment.interstitialAd?.show()
            }
        }
    }

    override fun onRewardedVideoAdFailedToLoad(p0: Int) {
    }

    override fun onRewardedVideoCompleted() {
    }
}
