package com.app.clivi.ui.tournament.list

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import loading.LoadingIndicator
import network.ApiResult

/**
 * How the full tournament list shows a page call on its layout: the first page of a body replaces
 * the rows, and its items and the list's adapter go to onResult; a failure shows its message in
 * place of an empty list.
 */
internal fun <T> ApiResult<T>.handleListApiView(
    page: Int,
    layout: ApiViewStateConstraintLayout,
    onResult: (List<Any?>?, BaseListAdapter<Any?>?) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    val adapter = layout.recyclerView?.adapter as? BaseListAdapter<Any?>
    when (this) {
        is ApiResult.Loading -> Unit
        is ApiResult.Success -> {
            LoadingIndicator.hide(layout.context)
            val body = data as? BaseResponse<*>
            if ((body?.page ?: 1) <= 1) adapter?.clearItems()
            onResult(body?.data as? List<Any?>, adapter)
            // The page has arrived, so scrolling to the end may ask for the next one.
            layout.scrollListener?.onLoadComplete()
        }
        is ApiResult.Prepare, ApiResult.Empty -> Unit
        else -> {
            LoadingIndicator.hide(layout.context)
            if ((adapter?.itemCount ?: 0) == 0) {
                layout.showEmptyState(
                    image = R.drawable.ic_no_record,
                    message = message ?: layout.getString(R.string.error_something_went_wrong),
                    buttonText = R.string.button_refresh
                )
            }
        }
    }
}

/** The rows changed as a whole. */
internal fun BaseListAdapter<Any?>.notifyDataChanged() = notifyDataSetChanged()

/** Adds a page of rows after those shown. */
internal fun BaseListAdapter<Any?>.setItems(list: List<Any?>) = addItems(list)

/** Shows a state (picture, message, button) in place of the list. */
internal fun ApiViewStateConstraintLayout.setErrorState(
    imageDrawableRes: Int,
    message: String?,
    buttonTitleRes: Int,
    onClick: (() -> Unit)?,
    showOnlyButton: Boolean
) = showEmptyState(image = imageDrawableRes, message = message, buttonText = buttonTitleRes, action = onClick)

/** Shows the list again with the rows it holds. */
internal fun ApiViewStateConstraintLayout.setViewState(items: List<Any?>) = showContent()

/** Asks for the next page (reload) when the list is scrolled to its end. */
internal fun ApiViewStateConstraintLayout.setupReload(enabled: Boolean, reload: () -> Unit) =
    setupRefresh(enabled) { reload() }
