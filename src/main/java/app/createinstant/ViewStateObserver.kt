/*
 * Forwards lifecycle Observer updates to one view or fragment, chosen by the integer type fixed at
 * construction. onChanged casts target and data to the pair that type expects and hands the value
 * on: game lists, API view states, attachments, capabilities, channel headers, loading flags or
 * search states. A target that does not fit its type throws ClassCastException on the first
 * change, and any type outside 0 to 6 is treated as a search-results update.
 */
package app.createinstant

import android.widget.TextView
import androidx.compose.ui.platform.t0_2
import androidx.lifecycle.Observer
import network.ApiResult
import app.binding.CreateInstantBinding
import app.binding.EmojiStoreBinding
import app.belsavo.viewstate.MiscUtils
import app.emoji.EmojiStoreTrendingHandler
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.home.createinstant.CreateInstantFragment
import com.app.clivi.ui.home.emojistore.EmojiStoreFragment
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView
import io.getstream.chat.android.ui.message.input.MessageInputView
import io.getstream.chat.android.ui.message.list.MessageListView
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView
import io.getstream.chat.android.ui.search.list.SearchResultListView

class ViewStateObserver(val type: Int, val target: Any) : Observer<Any?>
{
    override fun onChanged(data: Any?)
    {
        // Casting a null data to a non-null type here, such as Boolean or Channel, throws.
        when (type)
        {
            0 ->
            {
                val self = target as CreateInstantFragment
                var list = data as List<GameListData>?

                self.gameListAdapter?.reset()
                (self.binding as CreateInstantBinding).inputField.requestFocus()
                // The adapter is reset and the input focused before the games are set; the list
                // must be an ArrayList or the cast fails.
                self.gameListAdapter?.setGames(list as ArrayList<GameListData>)
            }

            1 ->
            {
                val self = target as EmojiStoreFragment
                val result = data as ApiResult<*>

                val binding = self.binding as EmojiStoreBinding

                // The ApiResult is not inspected here; MiscUtils.handleViewState decides what
                // contentView shows.
                MiscUtils.handleViewState(
                    result,
                    binding.contentView,
                    null,
                    EmojiStoreTrendingHandler(self),
                    6
                )
            }

            2 ->
            {
                val self = target as zc.s_2
                val list = data as List<*>?

                self.r.j(list)
            }

            3 ->
            {
                val self = target as MediaAttachmentGridView
                self.setAttachments(data as List<Attachment>)
            }

            4 ->
            {
                val self = target as MessageInputView
                self.setOwnCapabilities(data as Set<String>)
            }

            5 ->
            {
                val self = target as MessageListHeaderView
                val channel = data as Channel
                val formatter =
                    yr.a_2.k_4.a(yr.a_2.a_5, yr.a_2.b_5[5]) as ns.a_2

                val userName = formatter.a(channel, nn.b_2.b_3.c().k())

                self.setTitle(userName)

                self.setAvatar(channel)
                val context = self.context
                val user = yr.a_2.p.r()

                // Direct only when the cid contains "!members", there are exactly two members and
                // the current user is one of them; a three-member "!members" channel is not
                // direct.
                val isDirect = channel.cid.contains("!members") && channel.members.size == 2 && channel.members.any { it.user.id == user?.id }

                val subtitle = when {
                    // The subtitle is built from the first member whose id differs from the
                    // current user's.
                    isDirect -> t0_2.j(channel.members.first { it.user.id != user?.id }.user, context)
                    else -> {
                        context.resources.getQuantityString(
                            R.plurals.stream_ui_message_list_header_member_count,
                            channel.memberCount,
                            channel.memberCount,
                        ).let {
                            // With 5 members and 2 watchers, the online string wraps the
                            // member-count text and 2; with 0 watchers the count text stands
                            // alone.
                            if (channel.watcherCount > 0) {
                                context.getString(
                                    R.string.stream_ui_message_list_header_member_count_online,
                                    it,
                                    channel.watcherCount,
                                )
                            } else {
                                it
                            }
                        }
                    }
                }

                self.setOnlineStateSubtitle(
                    subtitle
                )
            }

            6 ->
            {
                val self = target as MessageListView
                self.setLoadingMore(data as Boolean)
            }

            else ->
            {
                val self = target as SearchResultListView
                val searchState = data as xu.a_2.a_3

                // When d is set, child 2 is shown and the list emptied; the query, count text and
                // pagination are left as they were.
                if (searchState.d)
                {
                    self.setDisplayedChild(2)
                    self.A.B(emptyList())

                    self.B.c = false
                } else
                {
                    val query = searchState.a
                    val messages = searchState.c

                    // True when there are no messages: then child 1 and the empty text with the
                    // query are shown, otherwise child 0 and the count text.
                    val hasMessages = messages.isEmpty()
                    self.setDisplayedChild(if (hasMessages) 1 else 0)

                    if (!hasMessages)
                    {
                        self.y.g.text = self.resources.getQuantityString(
                            R.plurals.stream_ui_search_results_count,
                            messages.size,
                            messages.size,
                        )
                    } else
                    {
                        (self.y.e_4 as TextView).text = self.context.getString(R.string.stream_ui_search_results_empty, query)
                    }

                    self.A.B(messages)
                    // Pagination stays on only while e is false and messages exist, so an empty
                    // result turns it off.
                    self.setPaginationEnabled(!searchState.e && searchState.c.isNotEmpty())
                }
            }

        }
    }
}
