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

    fun setupRecyclerView(setup: (RecyclerView) -> Unit) {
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
            visibility = if (buttonText != null && (action != null || isRetry)) View.VISIBLE else View.GONE
            buttonText?.let { setText(it) }
            setOnClickListener { action?.invoke() }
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

    private fun createStateView(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context))
        addView(TextView(context).apply { gravity = Gravity.CENTER })
        addView(Button(context))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this@ApiViewStateConstraintLayout.addView(this)
    }

    /** The paging listener that setupRefresh attached, if any. */
    var scrollListener: PageScrollListener? = null
        private set

    /**
     * Pages the list (P09): when it is scrolled down to its end, onRefresh runs with true (load the
     * next page).
     */
    fun setupRefresh(showShimmer: Boolean = false, onRefresh: (Boolean) -> Unit) {
        scrollListener = PageScrollListener(onRefresh).also { recyclerView?.addOnScrollListener(it) }
    }

    /**
     * Asks for the next page when the list reaches its end, once: the next ask waits until rows were
     * added (or onDataLoaded says the page has arrived).
     */
    class PageScrollListener(private val onRefresh: (Boolean) -> Unit) : RecyclerView.OnScrollListener() {
        private var askedAtCount = -1

        fun onDataLoaded() {
            askedAtCount = -1
        }

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            val count = view.adapter?.itemCount ?: 0
            if (askedAtCount != -1 && count != askedAtCount) askedAtCount = -1
            if (askedAtCount == -1 && dy > 0 && !view.canScrollVertically(1)) {
                askedAtCount = count
                onRefresh(true)
            }
        }
    }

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
