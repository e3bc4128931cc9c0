/*
 * Turns each ApiResult state into screen feedback for an ApiViewStateConstraintLayout. Loading
 * shows the shared LoadingIndicator, Success hands the body to a callback, and the failure states
 * show an error snackbar built from the result's message. Both overloads and apiStateObserve end
 * in the first handleViewState, and each turns a null skip list into an empty one. The remaining
 * members are unrelated helpers: a 4x4 identity matrix writer and builder, and attribute id
 * arrays.
 */
package app.belsavo.viewstate

import network.ApiResult
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import extensions.getString
import loading.LoadingIndicator

object MiscUtils {
    /**
     * Every terminal result re-enables the layout's views (except skipIds) and hides the loader
     * before any message is shown.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> handleViewState(result: ApiResult<T>, layout: ApiViewStateConstraintLayout?, skipIds: List<Int> = listOf(), onSuccess: (T?)-> Unit = NoOpCallback) {
        // On Success the callback runs first, so if it throws, the views stay disabled and the
        // loader stays up. A null layout still hides the loader but shows no snackbar, and states
        // outside these cases do nothing.
        when(result) {
            is ApiResult.Loading -> { LoadingIndicator.show(layout?.context) }
            is ApiResult.Success -> {
                (onSuccess)(result.data)
                layout?.enableViews(skipIds)
                LoadingIndicator.hide()
            }
            is ApiResult.Failure -> {
                layout?.enableViews(skipIds)
                LoadingIndicator.hide()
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
                // No-internet ignores result.message and always shows the fixed no-internet
                // string.
                layout?.context?.let { MessageUtils.showErrorSnackbar(it, layout, layout.getString(R.string.no_internet_message)) }
            }
            else -> {}
        }
    }

    /** The name some screens give handleViewState; no skip list leaves every view to enable. */
    @JvmStatic
    fun apiStateObserve(result: ApiResult<*>, layout: ApiViewStateConstraintLayout?, skipIds: List<Int>?, onSuccess: (Any?) -> Unit) =
        handleViewState(result, layout, skipIds ?: listOf(), onSuccess)

    /**
     * Every one of the 16 entries is overwritten, so the old contents do not matter; an array
     * shorter than 16 throws ArrayIndexOutOfBoundsException.
     */
    fun setIdentity(matrix: FloatArray) {
        for (i in 0..3) {
            for (k in 0..3) {
                // Writes the 4x4 identity into an existing array of at least 16 entries, in
                // row-major index order i * 4 + k.
                matrix[i * 4 + k] = if (i == k) 1f else 0f
            }
        }
    }

    /**
     * Builds a fresh array on each call, laid out exactly as setIdentity writes it, so callers may
     * change it freely.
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

    val ADD_GROUP_ATTRS = intArrayOf(R.attr.isAddGroupChannel)

    /**
     * The order is fixed: a TypedArray read with this array indexes each attribute by its position
     * here.
     */
    val WAVE_ATTRS = intArrayOf(
        R.attr.waveAnimDuration,
        R.attr.waveBackgroundColor,
        R.attr.waveCornerRadius,
        R.attr.waveGap,
        R.attr.waveMaxWidth,
        R.attr.waveProgressColor
    )

    /**
     * The same for the tournament screens, which hand in an onSuccess typed for the body,
     * leave skipIds out as null and may name their kind of screen (handled alike).
     */
    fun <T> handleViewState(
        result: ApiResult<T>,
        layout: ApiViewStateConstraintLayout?,
        skipIds: List<Int>?,
        onSuccess: (T) -> Unit,
        kind: Int = 0
    ) {
        // The unchecked cast is erased at runtime, so the callback receives whatever body the
        // result carried, null included.
        @Suppress("UNCHECKED_CAST")
        handleViewState(result, layout, skipIds ?: listOf()) { data -> onSuccess(data as T) }
    }
}
