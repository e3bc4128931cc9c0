/*
 * Adapts one stored target to several callbacks: committing input-method content to a View,
 * requesting the next people page when a NestedScrollView reaches its bottom, refreshing a
 * ChatViewModel, notifying a ChatSubscriber and returning a config. Every override except invoke
 * casts target unchecked, so the target passed in must match the callback in use, or a
 * ClassCastException follows.
 */
package app.ui.bind

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.core.widget.NestedScrollView
import messagelist.ChatViewModel
import com.google.android.exoplayer2.l_2
import com.google.android.exoplayer2.source.rtsp.f_2
import compat.ContentPayload
import compat.ViewContentHelper
import app.binding.FragmentPeopleFollowListBinding
import events.EventSource
import io.getstream.chat.android.ui.message.list.MessageListView
import app.onboarding.PeopleFollowListFragment
import sources.ConfigSource
import subscribers.ChatSubscriber
import utils.EditTextUtils
import values.ValueLoader

class ScrollChangeListener(val target: Any) : CommitContentListener, NestedScrollView.c_2,
    EventSource.Callback, l_2.e_2<Any?>, ValueLoader.Provider, f_2.b_2, MessageListView.h_2 {

    override fun commitContent(
        inputConnection: InputContentWrapper,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        target as View
        val sdkInt = Build.VERSION.SDK_INT
        // extras stays the caller's bundle unless the API 25+ permission branch runs, which swaps
        // in a copy.
        var extras = opts
        // Bit 1 asks for read permission on the content URI
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                inputConnection.impl.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e
                )
                // A failed permission request returns false before any payload reaches the view.
                return false
            }
            val contentInfoCompat = inputConnection.impl.getInputContentInfo() as InputContentInfo
            // Copying leaves opts unmodified; a null opts yields a fresh empty Bundle.
            val b = if (extras == null) Bundle() else Bundle(extras)
            b.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfoCompat)
            extras = b
        }
        val clipData = ClipData(
            inputConnection.impl.getDescription(),
            ClipData.Item(inputConnection.impl.getContentUri())
        )
        // API 31 and above use PlatformBuilder, earlier levels LegacyBuilder.
        val builder: ContentPayload.Builder = if (sdkInt >= 31) {
            ContentPayload.PlatformBuilder(clipData, 2)
        } else {
            ContentPayload.LegacyBuilder(clipData, 2)
        }
        builder.setLinkUri(inputConnection.impl.getLinkUri())
        builder.setExtras(extras)
        // True only when performReceiveContent returns null. Example: flags 1 on API 24 skips the
        // permission step and sends opts unchanged.
        return ViewContentHelper.performReceiveContent(target, builder.build()) == null
    }

    override fun b(
        view: NestedScrollView
    ) {
        target as PeopleFollowListFragment
        (target.binding!! as FragmentPeopleFollowListBinding).let { binding ->
            val view: View = binding.stateLayout.getChildAt(binding.stateLayout.childCount - 1)
            // Compares the last child's bottom with the visible bottom edge. Example: bottom 2400,
            // height 900, scrollY 1500 gives 0 and loads; scrollY 1400 gives 100 and nothing
            // happens.
            val diff: Int =
                view.bottom - (binding.stateLayout.height + binding.stateLayout.scrollY)
            // if diff is zero, then the bottom has been reached
            if (diff == 0) {
                val followedArray = target.followedIds.split(",").toTypedArray()
                val followedList = arrayListOf(*followedArray)
                val viewModel = target.viewModel
                val searchText = EditTextUtils.getTrimmedText(binding.edtSearch)
                // Only load the next page once the previous search has stopped
                val searchJob = viewModel.searchJob
                // A null searchJob also skips loading.
                if (searchJob != null && !searchJob.isActive()) {
                    viewModel.getPeopleList(followedList, searchText, true)
                }
            }
        }
    }

    override fun d() {
        target as ChatViewModel
        target.handle(ChatViewModel.Action.Refresh)
    }

    /**
     * Casts the listener argument, not target, and calls its onChanged.
     */
    override fun invoke(listener: Any?) {
        (listener as ChatSubscriber).onChanged()
    }

    override fun e(): Any? {
        return (target as ConfigSource).config()
    }

}
