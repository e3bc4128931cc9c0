package com.app.clivi.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.BaseListAdapter

/**
 * A screen's content area that shows what a call brings: its content (the list it holds, filled
 * with the items), or a state (an image, a text and a button, e.g. "No record found" / Refresh)
 * in place of the content. While a call runs its views are disabled.
 */
open class ApiViewStateConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var stateView: LinearLayout? = null

    /** The list this layout shows, when it holds one. */
    val recyclerView: RecyclerView?
        get() = children.firstOrNull { it is RecyclerView } as RecyclerView?

    fun setupRecyclerView(setup: RecyclerView.() -> Unit) {
        recyclerView?.let(setup)
    }

    /** Enables every view of the layout but those of skipIds. */
    @JvmOverloads
    fun enableViews(skipIds: List<Int> = emptyList()) = setViewsEnabled(true, skipIds)

    @JvmOverloads
    fun disableViews(skipIds: List<Int> = emptyList()) = setViewsEnabled(false, skipIds)

    private fun setViewsEnabled(enabled: Boolean, skipIds: List<Int>) {
        children.filter { it.id !in skipIds && it !== stateView }.forEach { it.isEnabled = enabled }
    }

    /** Shows the content; items, when given, replace those of the list. */
    @JvmOverloads
    fun showContent(items: List<Any?>? = null) {
        stateView?.visibility = View.GONE
        children.filter { it !== stateView }.forEach { it.visibility = View.VISIBLE }
        if (items != null) {
            @Suppress("UNCHECKED_CAST")
            (recyclerView?.adapter as? BaseListAdapter<Any?>)?.apply {
                clearItems()
                addItems(items)
            }
        }
    }

    /** Shows a state in place of the content: its image, title, message and button. */
    @JvmOverloads
    fun showEmptyState(
        image: Int? = null,
        title: String? = null,
        subtitle: String? = null,
        message: String? = null,
        buttonText: Int? = null,
        action: (() -> Unit)? = null,
        isRetry: Boolean = false
    ) {
        val state = stateView ?: createStateView().also { stateView = it }
        children.filter { it !== state }.forEach { it.visibility = View.GONE }
        state.visibility = View.VISIBLE
        (state.getChildAt(0) as ImageView).apply {
            visibility = if (image != null) View.VISIBLE else View.GONE
            image?.let { setImageResource(it) }
        }
        (state.getChildAt(1) as TextView).text =
            listOfNotNull(title, subtitle, message).joinToString("\n")
        (state.getChildAt(2) as Button).apply {
            val onTap = action ?: retryAction.takeIf { isRetry }
            visibility = if (buttonText != null && onTap != null) View.VISIBLE else View.GONE
            buttonText?.let { setText(it) }
            setOnClickListener { onTap?.invoke() }
        }
    }

    @JvmOverloads
    fun showState(
        image: Int? = null,
        title: String? = null,
        subtitle: String? = null,
        message: String? = null,
        buttonText: Int? = null,
        action: (() -> Unit)? = null,
        isRetry: Boolean = false
    ) = showEmptyState(image, title, subtitle, message, buttonText, action, isRetry)

    fun getString(resId: Int): String = context.getString(resId)

    /** The list's items, under the name the list tasks give showContent. */
    fun setItems(items: List<Any?>) = showContent(items)

    /** The same, for screens that hold no list yet. */
    fun setupList(items: List<Any?>) = showContent(items)

    companion object {
        /** A state on the given layout, in the form the list tasks call it. */
        @JvmStatic
        fun showState(
            viewState: ApiViewStateConstraintLayout,
            tvTopSrc: Int? = null,
            isRefreshEnable: Boolean = false,
            statusMessage: String? = null,
            buttonRefreshText: Int? = null
        ) = viewState.showEmptyState(tvTopSrc, null, null, statusMessage, buttonRefreshText, null, isRefreshEnable)
    }

    private fun createStateView(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context))
        addView(TextView(context).apply { gravity = Gravity.CENTER })
        addView(Button(context))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this@ApiViewStateConstraintLayout.addView(this)
    }

    /**
     * Pages the list (P09): when it is scrolled down to its end, onRefresh runs with true (load the
     * next page).
     */
    fun setupRefresh(showShimmer: Boolean = false, onRefresh: (Boolean) -> Unit) {
        val listener = PagingScrollListener { onRefresh(true) }
        scrollListener = listener
        recyclerView?.addOnScrollListener(listener)
    }

    private var retryAction: (() -> Unit)? = null

    /** What the retry button of a failed call's state does. */
    fun setRetryListener(showShimmer: Boolean = false, action: () -> Unit) {
        retryAction = action
    }

    /** Pages the list: once it is scrolled to its end, action loads the next page. */
    fun setOnLoadMoreListener(action: () -> Unit) {
        val listener = PagingScrollListener(action)
        scrollListener = listener
        recyclerView?.addOnScrollListener(listener)
    }

    /** Pages the list (set by setupRefresh); a loaded page is reported to it. */
    var scrollListener: PagingScrollListener? = null

    /** The pull-to-refresh layout that holds this one, or that it holds. */
    val swipeRefreshLayout: SwipeRefreshLayout?
        get() = (parent as? SwipeRefreshLayout)
            ?: children.firstOrNull { it is SwipeRefreshLayout } as SwipeRefreshLayout?

    /** A state whose title and subtitle are string resources. */
    fun showStateView(
        image: Int?, title: Int?, subtitle: Int?, message: String?,
        buttonText: Int?, action: (() -> Unit)?, isRetry: Boolean
    ) = showEmptyState(image, title?.let(::getString), subtitle?.let(::getString), message, buttonText, action, isRetry)

    /** A failed call: its image, title and message, with a retry button. */
    fun showErrorView(
        image: Int? = null, title: Int? = null, subtitle: Int? = null, message: String? = null,
        buttonString: Int? = null, action: (() -> Unit)? = null, isRetry: Boolean = true
    ) = showStateView(image, title, subtitle, message, buttonString, action, isRetry)

    /** Nothing to show: an image, a title and a button. */
    fun showEmptyView(
        image: Int? = null, bottomSpace: Boolean = false, title: String? = null, message: String? = null,
        buttonRetryText: Int? = null, action: (() -> Unit)? = null
    ) = showEmptyState(image, title, null, message, buttonRetryText, action)

    /** A pull on the swipe layout that holds this one (or that it holds) runs onRefresh (P09). */
    fun setOnSwipeRefreshLayout(onRefresh: () -> Unit) {
        val swipe = (parent as? SwipeRefreshLayout)
            ?: children.firstOrNull { it is SwipeRefreshLayout } as SwipeRefreshLayout?
        swipe?.setOnRefreshListener {
            swipe.isRefreshing = false
            onRefresh()
        }
    }
}
