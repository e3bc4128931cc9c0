/*
 * Bundles view-state handling for API results, 4x4 float matrix math, ad overlay launching and
 * several interface implementations. handleViewState maps each ApiResult variant onto the loading
 * indicator, the layout's enabled views and MessageUtils.showErrorSnackbar. transformRect builds
 * on transformPoint, which reads the matrix in column-major order and divides by w. identityMatrix
 * and setIdentity produce the identity form of those matrices.
 */
package app.belsavo.viewstate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.ApiResult
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import eh.qa_2
import eh.ra_2
import extensions.getString
import io.getstream.chat.android.client.models.ChannelConfig
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import kh.t0_2
import kh.v0_2
import kotlin.math.max
import kotlin.math.min
import loading.LoadingIndicator
import org.json.JSONObject
import vo.b_2
import ads.aw_2
import ads.jn_2
import ads.kf_2
import ads.pw_2
import ads.t6_2
import ads.u6_2
import yf.q_2

object MiscUtils : t0_2, t6_2, aw_2, b_2 {
    /**
     * Every variant except Loading hides the indicator and re-enables the layout's views except
     * skipIds. The failure variants also show a snackbar, which is skipped when layout or its
     * context is null.
     */
    fun handleViewState(result: ApiResult, layout: ApiViewStateConstraintLayout?, skipIds: List<Int> = listOf(), isSuccess: (Any?)-> Unit = NoOpCallback) {
        when(result) {
            is ApiResult.Loading -> { LoadingIndicator.show(layout?.context) }
            is ApiResult.Success<*> -> {
                (isSuccess)(result.data)
                layout?.enableViews(skipIds)
                LoadingIndicator.hide()
            }
            is ApiResult.Failure -> {
                layout?.enableViews(skipIds)
                LoadingIndicator.hide()
                // A null result.message falls back to alert_message_error through
                // showErrorSnackbar's defaults.
                layout?.context?.let { MessageUtils.showErrorSnackbar(it, layout, result.message) }
            }
            is ApiResult.Error -> {
                layout?.enableViews(skipIds)
                LoadingIndicator.hide()
                layout?.context?.let { MessageUtils.showErrorSnackbar(it, layout, result.message) }
            }
            is ApiResult.Unauthorized -> {
                layout?.enableViews(skipIds)
                LoadingIndicator.hide()
                layout?.context?.let { MessageUtils.showErrorSnackbar(it, layout, result.message) }
            }
            is ApiResult.NoInternet -> {
                layout?.enableViews(skipIds)
                LoadingIndicator.hide()
                layout?.context?.let { MessageUtils.showErrorSnackbar(it, layout, layout.getString(R.string.no_internet_message)) }
            }
        }
    }

    fun setIdentity(matrix: FloatArray) {
        for (i in 0..3) {
            for (k in 0..3) {
                // Writes only the first 16 entries; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                matrix[i * 4 + k] = if (i == k) 1f else 0f
            }
        }
    }

    /**
     * Returns a fresh array equal to what setIdentity writes.
     */
    fun identityMatrix(): FloatArray
    {
        val m = FloatArray(16)
        m[0]=1f;m[1]=0f;m[2]=0f;m[3]=0f
        m[4]=0f;m[5]=1f;m[6]=0f;m[7]=0f
        m[8]=0f;m[9]=0f;m[10]=1f;m[11]=0f
        m[12]=0f;m[13]=0f;m[14]=0f;m[15]=1f
        return m
    }

    fun transformPoint(point: Long, matrix: FloatArray): Long {
        val x: Float = p0.c_2.b(point)
        val y: Float = p0.c_2.c(point)
        var w = matrix[3] * x + matrix[7] * y + matrix[15]
        // A zero w is kept as zero rather than inverted, which scales finite outputs to (0, 0).
        w = if (w == 0.0f) 0.0f else 1.0f / w
        // For example, an identity matrix with matrix[12] = 5 and matrix[13] = -2 maps (1, 1) to
        // (6, -1).
        val ox = (matrix[0] * x + matrix[4] * y + matrix[12]) * w
        val oy = (matrix[1] * x + matrix[5] * y + matrix[13]) * w
        return e.g_2.b(ox, oy)
    }

    fun transformRect(matrix: FloatArray, rect: p0.b_2) {
        val topLeft = transformPoint(e.g_2.b(rect.a, rect.b), matrix)
        val bottomLeft = transformPoint(e.g_2.b(rect.a, rect.d), matrix)
        val topRight = transformPoint(e.g_2.b(rect.c, rect.b), matrix)
        val bottomRight = transformPoint(e.g_2.b(rect.c, rect.d), matrix)
        // The rectangle is overwritten in place with the bounding box of the four transformed
        // corners. Mirroring x turns a = 1, c = 3 into a = -3, c = -1, so a ≤ c still holds.
        rect.apply {
            a = min(min(p0.c_2.b(topLeft), p0.c_2.b(bottomLeft)),
                    min(p0.c_2.b(topRight), p0.c_2.b(bottomRight)))
            b = min(min(p0.c_2.c(topLeft), p0.c_2.c(bottomLeft)),
                    min(p0.c_2.c(topRight), p0.c_2.c(bottomRight)))
            c = max(max(p0.c_2.b(topLeft), p0.c_2.b(bottomLeft)),
                    max(p0.c_2.b(topRight), p0.c_2.b(bottomRight)))
            d = max(max(p0.c_2.c(topLeft), p0.c_2.c(bottomLeft)),
                    max(p0.c_2.c(topRight), p0.c_2.c(bottomRight)))
        }
    }

    fun launchAdOverlay(activity: Context, adOverlayInfo: AdOverlayInfoParcel, isCallbackcallOnOverlayOpened: Boolean) {
        if (adOverlayInfo.I == 4 && adOverlayInfo.A == null) {
            val active = adOverlayInfo.z
            active?.n()
            val adsLoader = q_2.B.a
            ci.c_2.y(activity, adOverlayInfo.y, adOverlayInfo.G)
            return
        }

        val intent = Intent()

        intent.setClassName(activity, "com.google.android.gms.ads.AdActivity")
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfo.K.B)
        intent.putExtra("shouldCallOnOverlayOpened", isCallbackcallOnOverlayOpened)
        // The overlay info travels as a parcelable inside a one-entry Bundle, stored under the
        // same key as the outer extra.
        val bundle = Bundle(1)
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfo)
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)

        if (activity !is Activity) {
            // This value is Intent.FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is
            // started from a context that is not an Activity.
            intent.addFlags(268435456)
        }
        val adsLoader2 = q_2.B.c
        kf_2.d(activity, intent)
    }

    val ZERO_OPTION: jn_2 = jn_2(0)

    val ADD_GROUP_ATTRS = intArrayOf(R.attr.isAddGroupChannel)

    val WAVE_ATTRS = intArrayOf(
        R.attr.waveAnimDuration,
        R.attr.waveBackgroundColor,
        R.attr.waveCornerRadius,
        R.attr.waveGap,
        R.attr.waveMaxWidth,
        R.attr.waveProgressColor
    )

    override fun E(value: Any?) {
        (value as pw_2).a()
    }

    override fun a(): Any? {
        v0_2.a
        return (qa_2.z.y.a() as ra_2).b()
    }

    /**
     * The suspend overrides here do nothing and return at once.
     */
    override suspend fun b() {}

    override suspend fun d(collection: Collection<ChannelConfig>) {}

    override fun h(json: JSONObject): Any? {
        val charset: Charset = u6_2.a
        // The whole JSON text is encoded with u6_2.a and held in memory.
        return ByteArrayInputStream(json.toString().toByteArray(u6_2.a))
    }

    override suspend fun s(config: ChannelConfig) {}

    override suspend fun w() {}

    /**
     * Returns null for every channel type.
     */
    override fun i(channelType: String): ChannelConfig? = null
}
