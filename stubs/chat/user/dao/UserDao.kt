// Stand-in for the Stream chat SDK 5.x (not served by any registry): the DAO interface of its stored
// users, which UserDaoImpl implements.
package chat.user.dao

interface UserDao {
    suspend fun insertUsers(users: ArrayList<UserEntity>)

    suspend fun insertUser(user: UserEntity)

    suspend fun getUsers(ids: List<String>): List<UserEntity>

    suspend fun getUser(id: String): UserEntity?

    suspend fun deleteAll()
}
