package app.feed.detail

import android.os.RemoteException

import com.app.clivi.data.models.request.home.AdsDisplayedRequest
import com.app.clivi.data.models.request.home.SuperCommentRequest
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment

import ads.dg1
import ads.eg1
import ads.pc_2
import ads.rc_2

public class FeedAdsListener(private val commentsFragment: FeedDetailsFragment) : dg.c_2 {

    override fun y() {
    }

    override fun p0(p0: hb.e_2) {
    }

    /**
     * Runs when the ad is dismissed: releases the old interstitial, then builds a new one.
     */
    override fun m0() {
        // Release the current ad and create a new one
        if (commentsFragment.interstitialAd != null) {
            (commentsFragment.interstitialAd as rc_2).a(commentsFragment.requireActivity())
        }
        commentsFragment.interstitialAd = e.i_2.n(commentsFragment.requireActivity())
        // lastKnownHeight serves as a count of remaining ads; each dismissal uses up one.
        commentsFragment.lastKnownHeight--
        if (commentsFragment.lastKnownHeight > 0) {
            commentsFragment.interstitialAd?.let {
                val adUnitId = commentsFragment.adUnitId
                val builder = dg1()
                // Adds a fixed identifier to the request builder's d list before the request is
                // built.
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val request = eg1(builder)
                val ad = it as rc_2
                // Loads the next ad through the ad's remote delegate
                synchronized(ad.c) {
                    val delegate = ad.a
                    if (delegate != null) {
                        try {
                            delegate.z5(pc_2(cz.f_2.r(ad.b, request), adUnitId))
                        } catch (exception: RemoteException) {
                            // A RemoteException is logged and swallowed, so a failed load leaves
                            // the flow running.
                            ug.b_2.L("#007 Could not call remote method.", exception)
                        }
                    }
                }
            }
            commentsFragment.loadInterstitialAd()
        } else {
            // With no ads left, the super comment is posted with type 2 and the displayed ads are
            // recorded.
            commentsFragment.getCommentsViewModel().addSuperComment(
                SuperCommentRequest(
                    commentsFragment.lastCommentId,
                    commentsFragment.lastKnownPosition,
                    2
                )
            )
            commentsFragment.getHomeViewModel().markAdsDisplayed(
                AdsDisplayedRequest(commentsFragment.lastKnownWidth, commentsFragment.lastCommentId)
            )
        }
    }

    override fun n0() {
    }

    override fun z() {
    }

    /**
     * Shows the ad only while some remain and the delegate reports it as loaded.
     */
    override fun o0() {
        // Shows the ad once it is loaded
        if (commentsFragment.lastKnownHeight > 0) {
            var isLoaded = false
            val ad = commentsFragment.interstitialAd
            if (ad != null) {
                val adImpl = ad as rc_2
                synchronized(adImpl.c) {
                    val delegate = adImpl.a
                    if (delegate != null) {
                        try {
                            // isLoaded stays false if there is no ad or no delegate, or if the
                            // remote call fails.
                            isLoaded = delegate.o4()
                        } catch (exception: RemoteException) {
                            ug.b_2.L("#007 Could not call remote method.", exception)
                        }
                    }
                }
            }
            if (isLoaded) {
                val loadedAd = commentsFragment.interstitialAd
                if (loadedAd != null) {
                    val adImpl = loadedAd as rc_2
                    synchronized(adImpl.c) {
                        val delegate = adImpl.a
                        if (delegate != null) {
                            try {
                                delegate.O()
                            } catch (exception: RemoteException) {
                                ug.b_2.L("#007 Could not call remote method.", exception)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun Y(p0: Int) {
    }

    override fun c0() {
    }
}
