package app.media

import app.belsavo.viewstate.MessageUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.u_2
import com.google.android.exoplayer2.v_2
import mf.k_2
import qf.t_2
import te.z_2

/**
 * Receives player callbacks and turns only the callback that carries state code 1 into a
 * user-facing message; every other callback is deliberately a no-op.
 */
class PlayerEventListener(val playerHolder: BaseFragment<a4.a_2>) : v_2.d_2 {

    // Reports a playback error to the user when the player sends code 1.
    override fun u1(state: Int, flag: Boolean) {
        // Only state 1 is acted on; the flag argument and all other states are ignored.
        when (state) {
            1 -> {
                playerHolder.let {
                    // The binding is null when the fragment's view is gone, so no snackbar is
                    // shown then rather than failing.
                    val rootLayout = it.binding?.root
                    if (rootLayout != null) {
                        MessageUtils.showFragmentSnackbar(
                            fragment = it,
                            view = rootLayout,
                            message = "Error occurred while playing the video."
                        )
                    }
                }
            }
        }
    }

    /**
     * The remaining overrides are required by the listener interface and intentionally do nothing.
     */
    override fun B(value: v_2.a_2) {
    }

    override fun H(value: Int) {
    }

    override fun L(value: Int, first: v_2.e_2, second: v_2.e_2) {
    }

    override fun L1(flag: Boolean) {
    }

    override fun M0(error: ExoPlaybackException) {
    }

    override fun N(value: q_2) {
    }

    override fun P(flag: Boolean) {
    }

    override fun P0(flag: Boolean) {
    }

    override fun V0(value: Int, flag: Boolean) {
    }

    override fun X(value: v_2.c_2) {
    }

    override fun b() {
    }

    override fun b0(first: z_2, second: k_2) {
    }

    override fun d() {
    }

    override fun d0(value: Int) {
    }

    override fun e(flag: Boolean) {
    }

    override fun f(list: List<*>) {
    }

    override fun h(value: t_2) {
    }

    override fun i() {
    }

    override fun j(value: ke.a_2) {
    }

    override fun k() {
    }

    override fun k1() {
    }

    override fun n(value: Int) {
    }

    override fun n1(value: Int) {
    }

    override fun p1(item: p?, value: Int) {
    }

    override fun r(value: ud.d_2) {
    }

    override fun s1() {
    }

    override fun w0() {
    }

    override fun y0(first: Int, second: Int) {
    }

    override fun z(value: e0_2) {
    }

    override fun z0(value: u_2) {
    }
}
