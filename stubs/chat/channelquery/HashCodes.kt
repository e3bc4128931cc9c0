// Stand-in for the Stream chat SDK 5.x (not served by any registry), under the name its callers use:
// the stored channel query (a row of stream_channel_query): its id, filter, sort and the cids it
// returned.
package chat.channelquery

import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.models.Channel
import sorting.SortSpec

class HashCodes(
    @JvmField val id: String,
    @JvmField val filter: FilterObject,
    @JvmField val querySort: SortSpec<Channel>,
    @JvmField val cids: List<String>,
)
