package app.feed

import android.os.RemoteException
import app.feed.viewmodel.FeedViewModel
import com.app.clivi.data.models.request.home.AdsDisplayedRequest
import com.app.clivi.data.models.request.home.SuperCommentRequest

/**
 * Forwards rewarded-ad callbacks to the feed fragment; only m0 and o0 carry behaviour, the rest
 * are left empty on purpose.
 */
internal class RewardedAdListener(private val fragment: BaseFeedFragment<FeedViewModel>) : dg.c_2 {

    override fun n0() {
    }

    override fun m0() {
        if (fragment.rewardedAd != null) {
            (fragment.rewardedAd as xg.rc_2).a(fragment.requireActivity())
        }
        // A fresh rewarded ad replaces the old one, which is handed the activity first, so each
        // cycle works on its own instance.
        fragment.rewardedAd = e.i_2.n(fragment.requireActivity())
        // pageIndex counts the ads still to show; a start of 3 gives loads after the first two
        // closes, and the third close posts the super comment.
        fragment.pageIndex -= 1
        if (fragment.pageIndex != 0 && fragment.pageIndex > 0) {
            val ad = fragment.rewardedAd
            if (ad != null) {
                val adUnitId = fragment.adUnitId
                val builder = xg.dg1()
                // Registers this device id on the request builder before the request is built, so
                // it must come before the eg1 call.
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val request = xg.eg1(builder)
                val impl = ad as xg.rc_2
                // requests the next ad for the stored ad unit
                synchronized(impl.c) {
                    val delegate = impl.a
                    if (delegate != null) {
                        try {
                            delegate.z5(xg.pc_2(cz.f_2.r(impl.b, request), adUnitId))
                        } catch (ex: RemoteException) {
                            ug.b_2.L("#007 Could not call remote method.", ex)
                        }
                    }
                }
            }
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

    override fun o0() {
        // No ads left to show, so a loaded ad is ignored.
        if (fragment.pageIndex == 0 || fragment.pageIndex <= 0) {
            return
        }

        val ad = fragment.rewardedAd
        // asks the ad whether it has finished loading
        val loaded = if (ad != null) {
            val impl = ad as xg.rc_2
            synchronized(impl.c) {
                val delegate = impl.a
                if (delegate != null) {
                    try {
                        delegate.o4()
                    } catch (ex: RemoteException) {
                        ug.b_2.L("#007 Could not call remote method.", ex)
                        false
                    }
                } else {
                    false
                }
            }
        } else {
            false
        }
        if (loaded) {
            val readyAd = fragment.rewardedAd
            if (readyAd != null) {
                val impl = readyAd as xg.rc_2
                // shows the loaded ad
                synchronized(impl.c) {
                    val delegate = impl.a
                    if (delegate != null) {
                        try {
                            delegate.O()
                        } catch (ex: RemoteException) {
                            ug.b_2.L("#007 Could not call remote method.", ex)
                        }
                    }
                }
            }
        }
    }

    override fun p0(adError: hb.e_2) {
    }

    override fun y() {
    }

    override fun c0() {
    }

    override fun Y(p0: Int) {
    }

    override fun z() {
    }
}
