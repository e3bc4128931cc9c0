// Stand-in for the Stream chat SDK 5.x (not served by any registry): the DAO interface of its stored
// channel queries, which ChannelQueryDaoImpl implements.
package chat.channelquery

interface ChannelQueryDao {
    suspend fun insert(queryChannelsEntity: HashCodes)

    suspend fun select(id: String): HashCodes?

    suspend fun deleteAll()
}
