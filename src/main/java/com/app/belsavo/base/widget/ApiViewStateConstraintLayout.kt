/*
 * Switches a constraint layout between its own children and a state panel built in code. It
 * records each child's visibility, so showContent restores exactly what the state hid. A layout
 * inflated with no children builds its own SwipeRefreshLayout with a RecyclerView inside, which
 * the recyclerView, paging and refresh members then find. The many showState, showEmptyView and
 * showErrorView forms all end in showEmptyState. The setup calls fill a few stored pieces:
 * retryAction, onReload and the scroll listener. The state's button takes the state's own action
 * first, then onReload, then retryAction when the state is a retry.
 */
package com.app.clivi.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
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

    /**
     * Created on the first showEmptyState and reused after that. It is also a child, so the child
     * loops must skip it.
     */
    private var stateView: LinearLayout? = null

    /** The pull-to-refresh layouts that disableViews turned off: enableViews turns back on these alone. */
    private val swipeOffForCall = HashSet<View>()

    /** The children that the state hid, with the visibility each had: showContent brings back these alone. */
    private val hiddenByState = HashMap<View, Int>()

    /** The list this layout shows, when it holds one (directly or in its pull-to-refresh layout). */
    val recyclerView: RecyclerView?
        get() = (children.firstOrNull { it is RecyclerView }
            ?: swipeRefreshLayout?.children?.firstOrNull { it is RecyclerView }) as RecyclerView?

    fun setupRecyclerView(setup: RecyclerView.() -> Unit) {
        // Does nothing when the layout holds no list.
        recyclerView?.let(setup)
    }

    /**
     * A layout that is given no children of its own is a list: it gets its pull-to-refresh layout
     * with the list inside (pull-to-refresh stays off until a screen sets it up).
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super has added the XML children, so only a layout declared with no body gets
        // the generated list.
        if (childCount == 0) {
            val swipe = SwipeRefreshLayout(context).apply { isEnabled = false }
            swipe.addView(RecyclerView(context).apply {
                // A RecyclerView with no layout manager shows no rows, so a vertical linear one is
                // set.
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            })
            addView(swipe, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /** Enables every view of the layout but those of skipIds. */
    @JvmOverloads
    fun enableViews(skipIds: List<Int> = emptyList()) = setViewsEnabled(true, skipIds)

    /**
     * Records which pull-to-refresh layouts it turns off, so that enableViews can turn back on
     * only those.
     */
    @JvmOverloads
    fun disableViews(skipIds: List<Int> = emptyList()) = setViewsEnabled(false, skipIds)

    private fun setViewsEnabled(enabled: Boolean, skipIds: List<Int>) {
        // Only direct children are switched, not their descendants. The state panel is never
        // disabled, so its button stays tappable while a call runs.
        children.filter { it.id !in skipIds && it !== stateView }.forEach {
            // A SwipeRefreshLayout that is already off is not recorded and stays off after
            // enableViews. For example, disable then enable with an enabled swipe turns it back
            // on, but a swipe the screen left off is not touched.
            if (it !is SwipeRefreshLayout) it.isEnabled = enabled
            else if (!enabled) { if (it.isEnabled) swipeOffForCall.add(it); it.isEnabled = false }
            else if (swipeOffForCall.remove(it)) it.isEnabled = true
        }
    }

    /**
     * Shows the content; items, when there are any, replace those of the list. The screens call it
     * with an empty list once they have put their rows in the list themselves: those rows stay.
     */
    @JvmOverloads
    fun showContent(items: List<Any?>? = null) {
        stateView?.visibility = View.GONE
        // Brings each hidden child back to its earlier visibility, so an INVISIBLE child returns
        // INVISIBLE, not VISIBLE. Clearing the map makes a second showContent restore nothing.
        hiddenByState.forEach { (child, visibility) -> child.visibility = visibility }
        hiddenByState.clear()
        // Null or empty items leave the adapter's rows as they are, and an adapter that is not a
        // BaseListAdapter is never touched.
        if (!items.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (recyclerView?.adapter as? BaseListAdapter<Any?>)?.apply {
                // Replaces rather than appends, so a later page passed here drops the earlier
                // ones. setItems appends instead.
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
        // A child tagged "keep" (a screen's add button) stays shown beside the state.
        children.filter { it !== state && it.tag != "keep" && it.visibility != View.GONE }
            .forEach { hiddenByState[it] = it.visibility; it.visibility = View.GONE }
        // Children that were already GONE are not recorded, so showContent leaves them gone. A
        // second showEmptyState while a state is shown finds the children already GONE, so the
        // first record is kept.
        state.visibility = View.VISIBLE
        (state.getChildAt(0) as ImageView).apply {
            // The panel's parts are read by index (0 image, 1 text, 2 button), the order in which
            // createStateView adds them.
            visibility = if (image != null) View.VISIBLE else View.GONE
            image?.let { setImageResource(it) }
        }
        (state.getChildAt(1) as TextView).text =
            listOfNotNull(title, subtitle, message).joinToString("\n")
        (state.getChildAt(2) as Button).apply {
            // Picks the button's action: the given action, else onReload, else retryAction only
            // when isRetry is true. For example, with no action, no onReload and isRetry false,
            // the result is null.
            val onTap = action ?: onReload ?: retryAction.takeIf { isRetry }
            // The button shows only when it has both a label and something to run; a label alone
            // leaves it hidden.
            visibility = if (buttonText != null && onTap != null) View.VISIBLE else View.GONE
            buttonText?.let { setText(it) }
            // The click listener is replaced on every call, so an earlier state's action never
            // fires.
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

    /**
     * Built with a fixed child order that showEmptyState reads by index. It adds itself to this
     * layout and fills it with MATCH_PARENT params.
     */
    private fun createStateView(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context))
        addView(TextView(context).apply { gravity = Gravity.CENTER })
        addView(Button(context))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this@ApiViewStateConstraintLayout.addView(this)
    }


    /*
     * The list members the explore and game screens call, under the names they call
     * them: pull-to-refresh, paging, the list's items and the states.
     */

    /** The pull-to-refresh layout of this list, when it holds one. */
    val swipeRefreshLayout: SwipeRefreshLayout?
        get() = findSwipeRefresh(this)

    /**
     * Searches the whole subtree depth-first and returns the first SwipeRefreshLayout found. The
     * getter runs this search on every access.
     */
    private fun findSwipeRefresh(view: View): SwipeRefreshLayout? {
        if (view is SwipeRefreshLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findSwipeRefresh(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** The action that the state's button runs (Try again, Refresh) when a state gives none. */
    private var retryAction: (() -> Unit)? = null

    /** Turns pull-to-refresh on or off; a pull, or the state's button, runs onRefresh. */
    fun setupSwipeRefresh(isEnabled: Boolean, onRefresh: () -> Unit) {
        // When the layout holds no swipe layout this part does nothing, but retryAction is still
        // set, so the state's button can reload.
        swipeRefreshLayout?.apply {
            this.isEnabled = isEnabled
            setOnRefreshListener { onRefresh() }
        }
        retryAction = onRefresh
    }

    fun enableRefresh(isEnabled: Boolean, onRefresh: () -> Unit) = setupSwipeRefresh(isEnabled, onRefresh)

    fun setOnRetry(isEnabled: Boolean, onRetry: () -> Unit) {
        // Turning it off clears the retry action, so a state that relies on isRetry then shows no
        // button.
        retryAction = if (isEnabled) onRetry else null
    }

    /** Asks for the next page when the list is scrolled to its end (setupPaging). */
    var scrollListener: PagingScrollListener? = null
        private set

    /** Pages the list: scrolling to its end runs loadMore. */
    fun setupPaging(isEnabled: Boolean, loadMore: () -> Unit) {
        // Removes the earlier listener first, so repeated setupPaging calls do not stack
        // listeners.
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        // The listener is attached to the list that exists now; a list found only later is not
        // watched.
        scrollListener = PagingScrollListener(isEnabled, loadMore).also { recyclerView?.addOnScrollListener(it) }
    }

    fun setupLoadAction(isEnabled: Boolean, loadMore: () -> Unit) = setupPaging(isEnabled, loadMore)

    /** Shows the list; the given items, when there are any, are added to it. */
    fun setItems(items: List<Any?>) {
        // showContent with no items clears any state and keeps the existing rows, then the items
        // are appended. For example, a page of 20 added after 20 rows gives 40.
        showContent()
        if (items.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (recyclerView?.adapter as? BaseListAdapter<Any?>)?.addItems(items)
        }
    }

    fun setList(items: List<Any?>) = setItems(items)

    fun setupList(items: List<Any?>) = setItems(items)

    fun showData(items: List<Any?>) = setItems(items)

    /** A state with its texts given as string resources or text; the button runs the retry action. */
    fun showState(
        iconRes: Int,
        titleText: Int = 0,
        messageRes: Int? = null,
        message: String? = null,
        btnRes: Int? = null,
        buttonClickListener: (() -> Unit)? = null,
        isNoInternet: Boolean = false
    ) = showEmptyState(
        image = iconRes,
        title = if (titleText != 0) context.getString(titleText) else null,
        message = message ?: messageRes?.let { context.getString(it) },
        buttonText = btnRes,
        action = buttonClickListener ?: retryAction,
        isRetry = isNoInternet
    )

    /** The game post list's form: a heading, the message as text or resource, closeButton for the offline variant. */
    fun showState(
        text: String? = null,
        drawable: Int,
        headingMessage: Int? = null,
        textRes: Int? = null,
        buttonMessage: Int? = null,
        closeButton: Boolean = false
    ) = showEmptyState(
        image = drawable,
        title = headingMessage?.let { context.getString(it) },
        message = text ?: textRes?.let { context.getString(it) },
        buttonText = buttonMessage,
        action = retryAction,
        isRetry = closeButton
    )

    /**
     * The people list's form, called with named arguments: the message as text or resource, a
     * retry action; showSettings marks the offline variant. Its message is a CharSequence, which
     * tells it apart from the lives tab's form below.
     */
    fun showState(
        message: CharSequence? = null,
        icon: Int,
        title: Int? = null,
        messageRes: Int? = null,
        buttonText: Int? = null,
        onRetry: (() -> Unit)? = null,
        showSettings: Boolean = false
    ) = showEmptyState(
        image = icon,
        title = title?.let { context.getString(it) },
        message = message?.toString() ?: messageRes?.let { context.getString(it) },
        buttonText = buttonText,
        action = onRetry ?: retryAction,
        isRetry = showSettings
    )

    /** The lives tab's form: the message as a resource or as text (error), the button shown on request. */
    fun showState(
        error: String?,
        drawableRes: Int,
        title: Int?,
        message: Int?,
        buttonText: Int?,
        onButtonClick: (() -> Unit)?,
        showButton: Boolean
    ) = showEmptyState(
        image = drawableRes,
        title = title?.let { context.getString(it) },
        message = error ?: message?.let { context.getString(it) },
        buttonText = if (showButton) buttonText else null,
        action = onButtonClick ?: retryAction
    )

    /** An error state: its image, title, message and a button that runs the retry action. */
    fun showErrorView(
        iconRes: Int,
        titleRes: Int,
        messageRes: Int? = null,
        message: String? = null,
        buttonString: Int? = null,
        hasNoInternet: Boolean = false
    ) = showState(iconRes, titleRes, messageRes = messageRes, message = message, btnRes = buttonString, isNoInternet = hasNoInternet)

    /**
     * Pages the list: when it is scrolled down to its end, onRefresh runs with true (load the
     * next page).
     */
    fun setupRefresh(showShimmer: Boolean = false, onRefresh: (Boolean) -> Unit) {
        // onRefresh always receives true.
        val listener = PagingScrollListener { onRefresh(true) }
        scrollListener = listener
        recyclerView?.addOnScrollListener(listener)
    }

    /** What the retry button of a failed call's state does. */
    fun setRetryListener(showShimmer: Boolean = false, action: () -> Unit) {
        // Used by later states that bring no action of their own and mark a retry, and by the
        // showState forms that fall back to retryAction.
        retryAction = action
    }

    /** Pages the list: once it is scrolled to its end, action loads the next page. */
    fun setOnLoadMoreListener(action: () -> Unit) {
        val listener = PagingScrollListener(action)
        scrollListener = listener
        recyclerView?.addOnScrollListener(listener)
    }

    /** A state whose title and subtitle are string resources. */
    fun showStateView(
        image: Int?, title: Int?, subtitle: Int?, message: String?,
        buttonText: Int?, action: (() -> Unit)?, isRetry: Boolean
    ) = showEmptyState(image, title?.let(::getString), subtitle?.let(::getString), message, buttonText, action, isRetry)

    /** Nothing to show: an image, a title and a button. */
    fun showEmptyView(
        image: Int? = null, bottomSpace: Boolean = false, title: String? = null, message: String? = null,
        buttonRetryText: Int? = null, action: (() -> Unit)? = null
    ) = showEmptyState(image, title, null, message, buttonRetryText, action)

    /** A pull on the swipe layout that holds this one (or that it holds) runs onRefresh. */
    fun setOnSwipeRefreshLayout(onRefresh: () -> Unit) {
        // A SwipeRefreshLayout parent is preferred over one inside this layout.
        val swipe = (parent as? SwipeRefreshLayout) ?: swipeRefreshLayout
        // A parent swipe keeps its own enabled state. An inner one is turned on here, because the
        // generated one starts off.
        if (parent !is SwipeRefreshLayout) swipe?.isEnabled = true
        swipe?.setOnRefreshListener {
            // The spinner is hidden at once, before onRefresh runs, not when the reload finishes.
            swipe.isRefreshing = false
            onRefresh()
        }
        // onReload is set only when it is empty, so a reload set earlier through setOnReload keeps
        // priority.
        if (onReload == null) onReload = onRefresh
    }

    /**
     * The static form passes no label and no action when refresh is disabled, so the state shows
     * no button.
     */
    companion object {
        /** The list screens' static form: the button is shown when refresh is enabled. */
        fun showState(
            viewState: ApiViewStateConstraintLayout,
            tvTopSrc: Int,
            isRefreshEnable: Boolean,
            statusMessage: String?,
            buttonRefreshText: Int
        ) = viewState.showEmptyState(
            image = tvTopSrc,
            message = statusMessage,
            buttonText = if (isRefreshEnable) buttonRefreshText else null,
            action = if (isRefreshEnable) viewState.retryAction else null
        )
    }
    /** The screen's reload: the state's button runs it when the state brings no action of its own. */
    var onReload: (() -> Unit)? = null

    /** The state's Refresh button reloads the list; [showShimmer] asks for the loader meanwhile. */
    fun setOnReload(showShimmer: Boolean, onRefresh: () -> Unit) {
        // Later states with no action of their own use this for their button, before any
        // retryAction.
        onReload = onRefresh
    }

    /** Loads the next page once the list is scrolled to its end, one page at a time. */
    fun setupPagination(showLoader: Boolean, onLoadMore: () -> Unit) {
        // Kept in pageLoadListener so the screen can call onDataLoaded itself, for example after a
        // failed page inserts no rows. The adapter must already be set: with none, no observer is
        // registered, and loading stays true until onDataLoaded is called.
        val listener = PageLoadListener().also { pageLoadListener = it }
        // A page that arrives changes the list, which lets the next one load.
        recyclerView?.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // A full change or any insertion clears loading, so the next scroll to the end can
            // load again.
            override fun onChanged() = listener.onDataLoaded()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = listener.onDataLoaded()
        })
        setupRefresh(showLoader) {
            // Ignores scrolls to the end while a page is loading. For example, three quick scrolls
            // to the end call onLoadMore once until rows arrive.
            if (!listener.loading) {
                listener.loading = true
                onLoadMore()
            }
        }
    }

    /** The list's paging listener; the screen tells it when a page has arrived. */
    var pageLoadListener: PageLoadListener? = null

    class PageLoadListener {
        /**
         * True from the page request until the rows arrive or the screen calls onDataLoaded.
         */
        var loading = false

        fun onDataLoaded() {
            loading = false
        }

        fun onDataChanged() = onDataLoaded()
    }

    fun setupLoadMore(showLoader: Boolean, onLoadMore: () -> Unit) = setupPagination(showLoader, onLoadMore)

    fun setOnRefreshListener(showShimmer: Boolean, onRefresh: () -> Unit) = setOnReload(showShimmer, onRefresh)

    /**
     * Asks for the next page (onLoadMore) when a downward scroll shows the last row of the list
     * (the folder screens).
     */
    abstract class ScrollListener(private val layoutManager: LinearLayoutManager?) : RecyclerView.OnScrollListener() {
        abstract fun onLoadMore(view: RecyclerView)

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            // The manager given to the constructor is used first, then the list's own. A manager
            // that is not linear means no paging.
            val manager = layoutManager ?: view.layoutManager as? LinearLayoutManager ?: return
            // Fires on every downward scroll event while the last row is visible, so one page can
            // trigger onLoadMore more than once. For example, with 20 items, a last visible
            // position of 19 meets 19 and fires.
            if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - 1) onLoadMore(view)
        }
    }
}
